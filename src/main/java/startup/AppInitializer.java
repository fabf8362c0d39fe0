package startup;

import android.app.Application;

import com.blankj.utilcode.util.j0_2;

import router.RouterPostcard;

/**
 * Start-up of the app's libraries: the router gets the Application to navigate from, and the
 * activity list starts following the activities.
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void init(Application application) {
        RouterPostcard.init(application);
        application.registerActivityLifecycleCallbacks(j0_2.z);
    }
}
