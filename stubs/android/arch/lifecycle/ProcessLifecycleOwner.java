/*
 * Stand-in for android.arch.lifecycle's ProcessLifecycleOwner (not served): the whole app's
 * lifecycle, ON_START when its first activity starts and ON_STOP when its last one stops. Each
 * observer is driven through its generated <Observer>_LifecycleAdapter, found by name.
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner sInstance;

    private final List<GeneratedAdapter> mAdapters = new ArrayList<>();
    private int mStartedCounter;

    private final Lifecycle mLifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            try {
                // Only a generated adapter is looked for here, so an observer without one throws.
                // The real library falls back to reflecting on its annotated methods.
                Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                Constructor<?> constructor = adapter.getDeclaredConstructor(observer.getClass());
                constructor.setAccessible(true);
                mAdapters.add((GeneratedAdapter) constructor.newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no generated adapter for " + observer.getClass(), e);
            }
        }
    };

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        for (GeneratedAdapter adapter : mAdapters) {
            adapter.callMethods(this, event, false, new MethodCallsLogger());
        }
    }

    /** Called by ProcessLifecycleOwnerInitializer as the app starts. */
    static void init(Application application) {
        final ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        sInstance = owner;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (owner.mStartedCounter++ == 0) {
                    owner.dispatch(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // In this stub, ON_STOP is dispatched as soon as the count reaches zero. The real
                // ProcessLifecycleOwner waits a short delay first.
                if (--owner.mStartedCounter == 0) {
                    owner.dispatch(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
