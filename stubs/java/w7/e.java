package w7;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public enum e {
    UNSET, INITIALIZATION, API, MANIFEST, TCF;

    public static char zza(e source) {
        return 0;
    }
}
