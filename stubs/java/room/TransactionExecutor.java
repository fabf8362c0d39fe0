package room;

/** Stand-in for Room's TransactionExecutor (package-private in room-runtime) named by library code in the merged classes; plain bodies. */
public class TransactionExecutor {
    public static void a(Runnable command, TransactionExecutor executor) {
    }
}
