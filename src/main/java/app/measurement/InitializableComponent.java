/*
 * Base for one-shot initialization. Construction counts in componentsCreated, initialize() runs
 * onInitialize() once and counts in componentsInitialized, and checkInitialized() rejects use
 * before that.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;
    public InitializableComponent(AppMeasurementImpl impl) {
        super(impl);
        this.impl.componentsCreated++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        AppMeasurementImpl impl = this.impl;
        impl.componentsInitialized++;
        // Set only after onInitialize returns, so a hook that throws leaves the component
        // uncounted and able to be initialized again.
        this.initialized = true;
    }
}
