package c.plus.plan.cleansimple;

/**
 * These two ids name separate files: backup_rules is 2132082688 and data_extraction_rules is
 * 2132082689. Neither stands in for the other.
 */
public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;

    private R$xml() {}
}
