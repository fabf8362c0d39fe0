package room;

/** Stand-in for a Room-internal callback (package-private in room-runtime) named by library code in the merged classes; plain bodies. */
public class MultiInstanceInvalidationClient$callback$1 {
    public static void a0(MultiInstanceInvalidationClient client, String[] tables) {
    }
}
