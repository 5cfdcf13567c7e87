/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
 * here). A data-binding build generates this interface with the app's binding adapters; this app
 * has none, so it declares no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
