package sa;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class a_2 implements q9.c_2 {
    public a_2(int kind) {
    }

    @Override
    public q9.a_2 n(a_2 currentTime, org.json.JSONObject json) {
        return null;
    }
}
