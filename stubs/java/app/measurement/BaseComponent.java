package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class BaseComponent {
    public AppMeasurementImpl impl;

    public BaseComponent(AppMeasurementImpl impl) {
        this.impl = impl;
    }
}
