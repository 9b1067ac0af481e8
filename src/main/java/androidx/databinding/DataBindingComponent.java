package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes into every app. The
 * binding adapters of this app are static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
