package app.model;

/**
 * The sections of the junk list.
 */
public enum CategoryType {
    TEMP, LOG, DOWNLOAD
}
