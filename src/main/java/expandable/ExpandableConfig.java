package expandable;

/**
 * Layouts of one section: the header row and the item rows. Filled in on a first instance, then copied
 * into the one a section keeps.
 */
public final class ExpandableConfig {
    public int itemLayoutId;
    public int headerLayoutId;

    public ExpandableConfig() {
    }

    public ExpandableConfig(ExpandableConfig options) {
        this.itemLayoutId = options.itemLayoutId;
        this.headerLayoutId = options.headerLayoutId;
    }
}
