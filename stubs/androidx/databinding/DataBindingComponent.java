// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, not served here).
package androidx.databinding;

/** Handed through inflation to the bindings; the app's bindings ask nothing of it. */
public interface DataBindingComponent {
}
