// Stand-in for the SaveableStateProvider dispose action (onDispose) under its renamed name.
package H0;

/**
 * When the key's content leaves: its entry is dropped from the holder and its values kept in the
 * holder's saved states.
 */
public final class h implements y0.DisposableEffectResult {
    private final g_2 entry;
    private final i_2 registry;
    private final Object key;

    public h(g_2 entry, i_2 registry, Object key) {
        this.entry = entry;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void dispose() {
        registry.b.remove(key);
        // Compose drops the key instead when empty.
        registry.a.put(key, new java.util.LinkedHashMap<>(entry.values));
    }
}
