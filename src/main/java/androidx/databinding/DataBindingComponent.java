package androidx.databinding;

/**
 * The app's binding component (made by the data-binding build step): the app's layouts use no
 * binding adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
