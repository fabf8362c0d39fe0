/*
 * Lays a list of ExpandableAdapter sections into one RecyclerView. Every position lookup walks the
 * sections in order and sums each getSectionItemsTotal until the position falls inside one
 * section, then works with the offset within that section. View types encode the section index, so
 * onCreateViewHolder finds the owning section from the type alone. MediaSection helpers use
 * getSectionPosition to notify row ranges.
 */
package section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import expandable.ExpandableAdapter;

/**
 * RecyclerView adapter that lays its sections one after another. Each section owns VIEW_TYPE_QTY view
 * types starting at index * VIEW_TYPE_QTY: the header takes the first (so header types are multiples of
 * VIEW_TYPE_QTY), the items the third.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_QTY = 6;
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 2;

    /**
     * Insertion order is display order, and all the position arithmetic below relies on it.
     */
    private final List<ExpandableAdapter> sections = new ArrayList<>();

    public void addSection(ExpandableAdapter section) {
        sections.add(section);
    }

    /**
     * The section added at index.
     */
    public ExpandableAdapter getGroup(int index) {
        return sections.get(index);
    }

    /**
     * A helper that notifies this adapter about rows of the given section.
     */
    public MediaSection getSection(ExpandableAdapter section) {
        return new MediaSection(this, section);
    }

    /**
     * Adapter position of the section's first row (its header, if it has one).
     */
    public int getSectionPosition(ExpandableAdapter section) {
        // Sums the totals of the sections before the one asked for: with totals 3 and 5, the
        // second section starts at 3.
        int position = 0;
        for (ExpandableAdapter each : sections) {
            if (each == section) {
                return position;
            }
            position += each.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Invalid section");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableAdapter section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int index = 0; index < sections.size(); index++) {
            ExpandableAdapter section = sections.get(index);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader && position == start;
                // Example: with totals 3 and 5 and a header on the second section, position 4
                // lands in section 1 at offset 1 and gets type 1*6+2 = 8, while position 3 is that
                // section's header, type 6.
                return index * VIEW_TYPE_QTY + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division recovers the section index and the remainder picks the header or item
        // layout, so type 8 gives section 1, remainder 2, an item.
        ExpandableAdapter section = sections.get(viewType / VIEW_TYPE_QTY);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(section.headerLayoutId, parent, false);
            return section.onCreateGroupViewHolder(view);
        }
        View view = inflater.inflate(section.itemLayoutId, parent, false);
        return section.onCreateChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (ExpandableAdapter section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (section.hasHeader) {
                    if (position == start) {
                        section.onBindGroupViewHolder(holder);
                    } else {
                        // The header takes the section's first row, so child indices shift down by
                        // one and the row right after the header binds child 0.
                        section.onBindChildViewHolder(holder, position - start - 1);
                    }
                } else {
                    section.onBindChildViewHolder(holder, position - start);
                }
                return;
            }
            start += total;
        }
    }
}
