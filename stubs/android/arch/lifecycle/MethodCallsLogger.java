/* Stand-in for android.arch.lifecycle (not served): lets each observer method run once per event. */
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> mCalledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        int mask = mCalledMethods.getOrDefault(name, 0);
        mCalledMethods.put(name, mask | type);
        return (mask & type) == 0;
    }
}
