package androidx.databinding;

/**
 * The component interface the data-binding compiler normally generates. The app's layouts use no
 * binding adapters that need one, so it declares nothing.
 */
public interface DataBindingComponent {
}
