// Stand-in for a Compose text selection manager (select / deselect) under a renamed name.
package selection;

/**
 * select(position): selects at the position; null clears the selection.
 */
public interface SelectionHandler {
    void select(Object position);
}
