package c.plus.plan.common;

/**
 * String ids. Each one must match the packaged resource table.
 */
public final class R$string {
    private R$string() {
    }

    public static int cancel = 2131886315;
    public static int channel = 2131886316;
    public static int network_not_good = 2131886594;
}
