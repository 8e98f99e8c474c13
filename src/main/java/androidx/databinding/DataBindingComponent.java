package androidx.databinding;

/**
 * The app's binding component. No binding adapter is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
