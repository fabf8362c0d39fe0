package appset;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class AppSetIdStore {
    public Object context;

    public static android.content.SharedPreferences preferences(android.content.Context context) {
        return null;
    }
}
