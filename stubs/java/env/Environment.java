package env;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class Environment {
    public int serviceVersion() {
        return 0;
    }
}
