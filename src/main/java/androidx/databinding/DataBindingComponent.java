package androidx.databinding;

/**
 * What the data binding compiler makes for this app: the component handed to bindings. The app's
 * binding adapters are all static, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
