// Stand-in for the Composer's pending keyed entries (Compose internals) under a renamed name.
package app.runtime;

import java.util.List;

public interface PendingKeys {
    /** The entries, each a KeyEntry. */
    List<?> getKeyEntries();
}
