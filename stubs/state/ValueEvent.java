// Stand-in for a keyed state change event (the state and the changed key) under a renamed name.
package state;

/**
 * source: the state that changed; key: the encoded key that changed in it.
 */
public class ValueEvent {
    public final ValueState source;
    public final Object key;

    public ValueEvent(ValueState source, Object key) {
        this.source = source;
        this.key = key;
    }
}
