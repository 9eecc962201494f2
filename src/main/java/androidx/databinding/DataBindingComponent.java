package androidx.databinding;

/**
 * The app's binding component (generated per app); its layouts declare no binding adapters, so it
 * holds nothing.
 */
public interface DataBindingComponent {
}
