package app.model;

import java.util.List;

/**
 * One section of the junk list: its files and their total size.
 */
public class JunkCategory {
    public String name;
    public CategoryType type;
    /** Whether the section starts selected. */
    public boolean selected;
    /** Total size in bytes of the entries. */
    public long size;
    public List<JunkEntry> entries;

    public JunkCategory(String name, CategoryType type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
