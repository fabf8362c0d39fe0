package app.model;

/**
 * One junk file in a junk section.
 */
public class JunkEntry {
    public FileItem file;
}
