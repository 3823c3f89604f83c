package es.renletia.emtingsdk.objects;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one screen state object per class in memory across an activity recreation, for state that
 * does not fit a Bundle (a photo bitmap).
 */
public class StateCache {

    private static final Map<Class<?>, Object> states = new HashMap<>();

    /**
     * Stores the state under its class, replacing the one stored before.
     */
    public static synchronized void push(Object state) {
        states.put(state.getClass(), state);
    }

    /**
     * Removes and returns the state stored under the class, or null when there is none.
     */
    public static synchronized <T> T pop(Class<T> stateClass) {
        return stateClass.cast(states.remove(stateClass));
    }
}
