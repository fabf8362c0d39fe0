package c.plus.plan.common;

/**
 * Raw resource ids. Each one must match the packaged resource table.
 */
public final class R$raw {
    private R$raw() {
    }

    public static int btn_sound = 2131820544;
}
