/* Stand-in for android.arch.lifecycle (not served): a lifecycle that observers are added to. */
package android.arch.lifecycle;

public abstract class Lifecycle {
    /**
     * Only ON_START and ON_STOP here; the library has more events.
     */
    public enum Event { ON_START, ON_STOP }

    public abstract void addObserver(LifecycleObserver observer);
}
