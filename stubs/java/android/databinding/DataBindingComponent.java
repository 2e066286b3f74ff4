// Stand-in for the data-binding runtime (android.databinding, 3.1 era), not served at that version: marker interface passed to the bindings.
package android.databinding;

public interface DataBindingComponent {
}
