package s8;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class e implements q9.c_2 {
    public e(int kind) {
    }

    @Override
    public q9.a_2 n(sa.a_2 currentTime, org.json.JSONObject json) {
        return null;
    }
}
