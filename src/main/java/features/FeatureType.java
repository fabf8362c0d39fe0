package features;

/**
 * The access a home-screen feature needs: usage access (APP), all-files access (FILE) or media
 * storage access (STORAGE).
 */
public enum FeatureType {
    APP, FILE, STORAGE
}
