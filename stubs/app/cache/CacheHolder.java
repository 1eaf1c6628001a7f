// Stand-in for the holder of a page loader (library code bundled with the prefetch lambdas) under a renamed name.
package app.cache;

/**
 * Holds the page store the prefetch lambdas work on.
 */
public final class CacheHolder {
    public final PageStore store;

    public CacheHolder(PageStore store) {
        this.store = store;
    }
}
