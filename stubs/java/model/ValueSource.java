package model;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface ValueSource {
    java.util.List getValues();

    boolean isConstant();
}
