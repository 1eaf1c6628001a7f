package app.telemetry;

/**
 * One window of a bug-report capture: its kind (activity, dialog, popup, other), name, title,
 * focus and secure flags, screen box {x, y, w, h} and view tree (null when over budget).
 */
public final class WindowInfo {
    public final String type;
    public final String name;
    public final String title;
    public final boolean focused;
    public final boolean secure;
    public final int[] box;
    /**
     * Null when the tree was over budget, so readers must check before walking it.
     */
    public final ViewNode root;

    public WindowInfo(String type, String name, String title, boolean focused, boolean secure, int[] box,
                      ViewNode root) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.focused = focused;
        this.secure = secure;
        // The array is kept as given, not copied.
        this.box = box;
        this.root = root;
    }
}
