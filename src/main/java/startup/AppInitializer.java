package startup;

import android.app.Application;

import router.RouterPostcard;

/**
 * Start-up of the app's libraries: the router gets the Application to navigate from.
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void init(Application application) {
        RouterPostcard.init(application);
    }
}
