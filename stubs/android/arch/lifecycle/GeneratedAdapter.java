/* Stand-in for android.arch.lifecycle (not served): the generated <Observer>_LifecycleAdapter's type. */
package android.arch.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
