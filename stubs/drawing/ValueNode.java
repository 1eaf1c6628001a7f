// Stand-in for a Compose modifier node that reads a value (ObserverModifierNode's read block) under a renamed package.
package drawing;

/**
 * A node whose current value is read when its observer runs.
 */
public interface ValueNode {
    NodeValue readValue();
}
