/* Stand-in for android.arch.lifecycle (not served): marks a class whose methods observe a lifecycle. */
package android.arch.lifecycle;

public interface LifecycleObserver {
}
