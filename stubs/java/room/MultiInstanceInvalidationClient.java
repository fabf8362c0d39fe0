package room;

/** Stand-in for Room's MultiInstanceInvalidationClient (package-private in room-runtime) named by library code in the merged classes. */
public class MultiInstanceInvalidationClient {
}
