package payload;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.limits.NodeBudget;
import app.telemetry.ViewNode;
import app.telemetry.WindowInfo;

/**
 * Builds the state.json document of a bug report: the app, the capture time and activity, the
 * screen and device JSON, the captured windows with their view trees and node budget, and the
 * log lines. Absent parts are left out.
 */
public final class PayloadBuilder {
    private PayloadBuilder() {
    }

    /**
     * Every item in windows must be a WindowInfo or the cast throws; log items go through
     * String.valueOf, so a null line becomes "null".
     */
    public static JSONObject build(String app, long timestamp, String route, JSONObject screen,
                                   JSONObject device, List windows, NodeBudget budget, List logs)
            throws JSONException {
        // v, app and ts are always written; every part after them only when non-null.
        JSONObject state = new JSONObject().put("v", 1).put("app", app).put("ts", timestamp);
        if (route != null) {
            state.put("route", route);
        }
        if (screen != null) {
            state.put("screen", screen);
        }
        if (device != null) {
            state.put("device", device);
        }
        if (windows != null) {
            JSONArray list = new JSONArray();
            for (Object item : windows) {
                list.put(window((WindowInfo) item));
            }
            state.put("windows", list);
            // The budget figures are written only with the windows, so a budget passed without
            // windows is dropped.
            if (budget != null) {
                state.put("nodes", budget.count).put("maxNodes", budget.limit).put("truncated", budget.truncated);
            }
        }
        if (logs != null) {
            JSONArray lines = new JSONArray();
            for (Object line : logs) {
                lines.put(String.valueOf(line));
            }
            state.put("logs", lines);
        }
        return state;
    }

    /**
     * A null box or root leaves its key out; the other fields follow JSONObject.put's null rule.
     */
    private static JSONObject window(WindowInfo info) throws JSONException {
        JSONObject json = new JSONObject()
                .put("type", info.type)
                .put("name", info.name)
                .put("title", info.title)
                .put("focused", info.focused)
                .put("secure", info.secure);
        if (info.box != null) {
            json.put("box", ints(info.box));
        }
        if (info.root != null) {
            json.put("tree", node(info.root));
        }
        return json;
    }

    /**
     * Recurses once per level, so the deepest view nesting sets the stack depth used.
     */
    private static JSONObject node(ViewNode node) throws JSONException {
        // JSONObject.put leaves out null values, so only the fields a capture set appear.
        JSONObject json = new JSONObject()
                .put("kind", node.kind)
                .put("name", node.name)
                .put("testTag", node.testTag)
                .put("text", node.text)
                .put("editText", node.editText)
                .put("contentDescription", node.contentDescription)
                .put("state", node.state)
                .put("cls", node.cls)
                .put("resId", node.resId)
                .put("value", node.value)
                .put("hint", node.hint)
                .put("description", node.description)
                .put("stateDescription", node.stateDescription);
        if (node.bounds != null) {
            json.put("bounds", ints(node.bounds));
        }
        if (node.box != null) {
            json.put("box", ints(node.box));
        }
        // flags and children must be non-null; empty ones are left out rather than written as {}
        // or [].
        if (!node.flags.isEmpty()) {
            JSONObject flags = new JSONObject();
            for (Map.Entry<String, Boolean> flag : node.flags.entrySet()) {
                flags.put(flag.getKey(), flag.getValue());
            }
            json.put("flags", flags);
        }
        if (!node.children.isEmpty()) {
            JSONArray children = new JSONArray();
            for (ViewNode child : node.children) {
                children.put(node(child));
            }
            json.put("children", children);
        }
        return json;
    }

    /**
     * Keeps the array's order, so a box or bounds reads back element for element.
     */
    private static JSONArray ints(int[] values) {
        JSONArray array = new JSONArray();
        for (int value : values) {
            array.put(value);
        }
        return array;
    }
}
