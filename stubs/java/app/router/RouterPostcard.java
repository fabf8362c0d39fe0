package app.router;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class RouterPostcard {
    public java.util.Observable observable;
}
