/* Stand-in for android.arch.lifecycle (not served): something that has a lifecycle. */
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
