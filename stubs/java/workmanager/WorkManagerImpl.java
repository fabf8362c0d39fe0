package workmanager;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public class WorkManagerImpl {
    public Database workDatabase;

    public static WorkManagerImpl getInstance(android.content.Context context) {
        return null;
    }

    /** Database named by field workDatabase. */
    public static class Database {
        public WorkSpecDao workSpecDao() {
            return null;
        }
    }

    /** Dao returned by workSpecDao(). */
    public static class WorkSpecDao {
        public workspec.WorkSpec getWorkSpec(String id) {
            return null;
        }
    }
}
