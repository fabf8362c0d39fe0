package support;

/** Stand-in for a Material-internal delegate holder named by library code in the merged classes; plain bodies. */
public class DelegateHolder {
    public Object target;
}
