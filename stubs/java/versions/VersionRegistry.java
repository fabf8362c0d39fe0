package versions;

/** Stand-in for a Firebase-internal type named by library code in the merged classes; plain bodies. */
public class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
