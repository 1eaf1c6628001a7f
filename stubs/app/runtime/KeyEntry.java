// Stand-in for androidx.compose.runtime.MovableContentStateReference (its keys) under a renamed name.
package app.runtime;

/**
 * An entry grouped by its key and, when set, its object key.
 */
public interface KeyEntry {
    Object getKey();

    /** The object key, or null. */
    Object getObjectKey();
}
