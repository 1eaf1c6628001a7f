// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime), which no registry here serves.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lifecycle moved by its owner: each move walks every observer through the events between its
 * state and the new one, in order.
 */
public class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    public State state = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the state that follows the event. */
    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Moves to the state, telling every observer of the events on the way. */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was " + state + " in component " + owner);
        }
        state = next;
        onStateSet(next);
        sync();
    }

    /** Called when the state has changed, before observers are told. */
    protected void onStateSet(State next) {
    }

    /** Brings each observer, one event at a time, to the current state. */
    private void sync() {
        // Observers are walked oldest-first both ways; LifecycleRegistry walks them newest-first
        // when moving down.
        for (Map.Entry<LifecycleObserver, State> entry : new ArrayList<>(observers.entrySet())) {
            LifecycleObserver observer = entry.getKey();
            State observed = entry.getValue();
            while (observers.containsKey(observer) && observed != state) {
                Event event = observed.compareTo(state) < 0 ? Event.upFrom(observed) : Event.downFrom(observed);
                if (event == null) {
                    break;
                }
                observed = event.getTargetState();
                observers.put(observer, observed);
                // Only LifecycleEventObserver gets events here; LifecycleRegistry also calls
                // DefaultLifecycleObserver methods.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }
    }
}
