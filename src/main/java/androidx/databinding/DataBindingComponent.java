package androidx.databinding;

/**
 * The binding-adapter component type that the data-binding compiler generates per app. This app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
