package q9;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public interface c_2 {
    a_2 n(sa.a_2 currentTime, org.json.JSONObject json) throws org.json.JSONException;
}
