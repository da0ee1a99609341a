package android.databinding;

/**
 * The app's binding component (normally generated). The bindings use only static binding
 * adapters, so it holds no members.
 */
public interface DataBindingComponent {
}
