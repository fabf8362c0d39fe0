package adapter;

/** Stand-in for a library-internal text wrapper type named by library code in the merged classes (MultiHelper.isWrapped). */
public interface ItemAdapter {
}
