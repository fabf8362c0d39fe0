package app.util;

import app.model.AppEntry;
import app.model.JunkCategory;

import java.util.Comparator;

/**
 * Kind 1 sorts apps by last use, the least recently used first; kind 2 sorts junk sections in
 * CategoryType order (temp, log, download).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 1) {
            return Long.compare(((AppEntry) a).lastUsed, ((AppEntry) b).lastUsed);
        }
        return ((JunkCategory) a).type.compareTo(((JunkCategory) b).type);
    }
}
