// Stand-in for the value a Compose modifier node reads, under a renamed package.
package drawing;

/**
 * A value read from a node.
 */
public interface NodeValue {
}
