// Stand-in for a Compose internal state holder (a listener channel and an active flag) under a renamed name.
package state;

/**
 * channel: the registered listeners; state: whether any listener is active.
 */
public class StateHolder {
    public final channels.Channel channel = new channels.Channel();
    public final MutableValueState state;

    public StateHolder(MutableValueState state) {
        this.state = state;
    }
}
