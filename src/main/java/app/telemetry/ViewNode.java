package app.telemetry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One node of a UI snapshot: its framework ("view" or "compose") and class name, what it shows,
 * its bounds (x, y, width, height), its flags and its children.
 */
public final class ViewNode {
    public final String kind;
    public final String name;
    public String testTag;
    public String text;
    public String editText;
    public String contentDescription;
    public String state;
    public int[] bounds;
    /** View captures: the view's class, resource name, box {x, y, w, h} in its window, an edit
     * field's value and hint, content and state descriptions. */
    public String cls;
    public String resId;
    public int[] box;
    public String value;
    public String hint;
    public String description;
    public String stateDescription;
    /**
     * Keeps insertion order, so flags come out in the order first set; a cleared flag is absent
     * rather than false.
     */
    public final Map<String, Boolean> flags = new LinkedHashMap<>();
    public final List<ViewNode> children = new ArrayList<>();

    /**
     * Only kind and name are fixed; every other field stays null until a capture fills it.
     */
    public ViewNode(String kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** Sets a flag; only set flags are kept. */
    public void setFlag(String flag, boolean on) {
        // Clearing removes the key, so every stored value is TRUE.
        if (on) {
            flags.put(flag, Boolean.TRUE);
        } else {
            flags.remove(flag);
        }
    }
}
