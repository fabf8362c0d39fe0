package app.inject;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class DeferredProvider {
    public static app.provider.Provider EMPTY;
    public app.provider.Provider delegate;
    public app.provider.ProviderHandler handler;
}
