package androidx.databinding;

/**
 * The binding component handed to every binding. The app declares no instance binding adapters,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
