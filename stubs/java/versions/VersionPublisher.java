package versions;

import java.util.Set;

/** Stand-in for a Firebase-internal type named by library code in the merged classes; plain bodies. */
public class VersionPublisher {
    public VersionPublisher(Set entries, VersionRegistry registry) {
    }
}
