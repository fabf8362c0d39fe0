package section;

import expandable.ExpandableAdapter;

/**
 * Notifies an ItemAdapter about the rows of one of its sections.
 */
public class MediaSection {
    public final ItemAdapter adapter;
    public final ExpandableAdapter section;

    public MediaSection(ItemAdapter adapter, ExpandableAdapter section) {
        this.adapter = adapter;
        this.section = section;
    }

    /**
     * Adapter position of the section's first row.
     */
    public int getSectionPosition() {
        return adapter.getSectionPosition(section);
    }

    public void notifyHeaderChanged() {
        if (section.hasHeader) {
            adapter.notifyItemChanged(getSectionPosition());
        }
    }

    public void notifyAllItemsChanged() {
        int count = section.getGroupCount();
        if (count > 0) {
            adapter.notifyItemRangeChanged(getSectionPosition() + (section.hasHeader ? 1 : 0), count);
        }
    }
}
