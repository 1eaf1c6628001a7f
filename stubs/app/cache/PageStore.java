// Stand-in for the page loader that CacheHolder keeps (library code bundled with the prefetch lambdas; its type is not named in the code).
package app.cache;

import app.priority.LoadPriority;

/**
 * Loads pages at a priority and keeps the scale they are drawn at.
 */
public interface PageStore {
    void load(LoadPriority priority, PageLoadTask task);

    float getScale();

    void setScale(float scale);
}
