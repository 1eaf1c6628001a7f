// Stand-in for kotlinx.serialization.json.JsonObject under its renamed name.
package R4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class y extends l_2 implements Map<String, Object> {
    public static final Companion Companion = new Companion();
    private final Map<String, Object> content;
    /** X: the content map (the same map the entries are read from). */
    public final Map X;

    public y(Map content) {
        this.content = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(content));
        this.X = this.content;
    }

    @Override
    public JsonElement toJson() {
        Map<String, JsonElement> served = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : content.entrySet()) {
            served.put(entry.getKey(), ((l_2) entry.getValue()).toJson());
        }
        return new JsonObject(served);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends String, ?> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> keySet() {
        return content.keySet();
    }

    @Override
    public java.util.Collection<Object> values() {
        return content.values();
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return content.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // Only another y is equal here. The JsonObject of kotlinx.serialization compares its
        // content with any map, so it also equals a plain map holding the same entries.
        return other instanceof y && content.equals(((y) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static final class Companion {
        public kotlinx.serialization.KSerializer serializer() {
            return new p_2(JsonObject.Companion.serializer());
        }
    }
}
