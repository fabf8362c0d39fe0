package startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import router.RouterPostcard;

/**
 * Start-up of the app's libraries: the router gets the Application to navigate from, and the
 * activity list starts following the activities.
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void init(Application application) {
        RouterPostcard.init(application);
        Utils.init(application);
    }
}
