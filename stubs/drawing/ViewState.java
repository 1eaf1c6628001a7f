// Stand-in for a Compose layout node's state holding its layer block under a renamed name.
package drawing;

/**
 * queue: the layer block the node's placeable is placed with.
 */
public class ViewState {
    public kotlin.jvm.functions.Function1 queue;
}
