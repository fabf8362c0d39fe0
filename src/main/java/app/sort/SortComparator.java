package app.sort;

import app.model.AppEntry;
import app.model.FileItem;

import java.util.Comparator;

/**
 * List orders: day keys ("yyyy/MM/dd", kinds 3 to 6) and files (kinds 3, 5, 6, 7, 8) newest first;
 * apps (kind 4) by last use, the least recently used first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (a instanceof String) {
            return ((String) b).compareTo((String) a);
        }
        if (kind == 4) {
            return Long.compare(((AppEntry) a).lastUsed, ((AppEntry) b).lastUsed);
        }
        return Long.compare(((FileItem) b).date, ((FileItem) a).date);
    }
}
