/*
 * Holds the values gathered for one bug report in public final fields set once by the constructor.
 * The equals, hashCode and toString methods all walk the same eleven fields in the same order.
 * They also include a "tab" slot between target and modal that is always null. Keeping that order
 * and slot in all three keeps equal objects hashing equal and keeps the printed order stable.
 */
package app.telemetry;

import java.util.List;

/**
 * Input collected for a bug report.
 */
public final class BugInput {
    public final String id;
    public final String text;
    public final String request;
    public final String expected;
    public final BugTarget target;
    public final String modal;
    public final String view;
    public final List steps;
    public final boolean shot;
    public final boolean state;
    public final String extra;

    public BugInput(
        String id,
        String text,
        String request,
        String expected,
        BugTarget target,
        String modal,
        String view,
        List steps,
        boolean shot,
        boolean state,
        String extra
    ) {
        t4.h.e(id, "id");
        t4.h.e(text, "text");
        this.id = id;
        this.text = text;
        this.request = request;
        this.expected = expected;
        this.target = target;
        this.modal = modal;
        this.view = view;
        this.steps = steps;
        this.shot = shot;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Each field is compared in the order hashCode combines it, and the method returns false at
     * the first field that differs.
     */
    public boolean equals(Object other) {
        BugInput m = this;
        Object it = other;
        if (m == it) return true;
        if (!(it instanceof BugInput t)) return false;
        String lh = m.id;
        if (!t4.h.a(lh, t.id)) return false;
        if (!t4.h.a(m.text, t.text)) return false;
        if (!t4.h.a(m.request, t.request)) return false;
        if (!t4.h.a(m.expected, t.expected)) return false;
        if (!t4.h.a(m.target, t.target)) return false;
        // tab is always null
        if (!t4.h.a(null, null)) return false;
        if (!t4.h.a(m.modal, t.modal)) return false;
        if (!t4.h.a(m.view, t.view)) return false;
        if (!t4.h.a(m.steps, t.steps)) return false;
        if (m.shot != t.shot) return false;
        if (m.state != t.state) return false;
        if (!t4.h.a(m.extra, t.extra)) return false;
        return true;
    }

    public int hashCode() {
        BugInput __ = this;
        // Only id and text are dereferenced without a null check, so hashCode needs both to be
        // non-null. Every other reference field adds 0 when null.
        int hc = __.id.hashCode();
        hc = 31 * hc + __.text.hashCode();
        hc = 31 * hc + (__.request == null ? 0 : __.request.hashCode());
        hc = 31 * hc + (__.expected == null ? 0 : __.expected.hashCode());
        hc = 31 * hc + (__.target == null ? 0 : __.target.hashCode());
        // The tab slot adds 0, just as a null field would, so every later field keeps the same
        // multiplier position as in equals and toString.
        hc = 31 * hc; // tab is always null
        hc = 31 * hc + (__.modal == null ? 0 : __.modal.hashCode());
        hc = 31 * hc + (__.view == null ? 0 : __.view.hashCode());
        hc = 31 * hc + (__.steps == null ? 0 : __.steps.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so shot and
        // state hash like boxed booleans.
        hc = 31 * hc + (__.shot ? 1231 : 1237);
        hc = 31 * hc + (__.state ? 1231 : 1237);
        hc = 31 * hc + (__.extra == null ? 0 : __.extra.hashCode());
        return hc;
    }

    public String toString() {
        BugInput m = this;
        // In the output, the extra field appears under the label "uk" and tab is always written as
        // "tab=null", so log text does not match the field names for those two entries.
        return new StringBuilder("BugInput(")
            .append("id=")
            .append(m.id)
            .append(", text=")
            .append(m.text)
            .append(", request=")
            .append(m.request)
            .append(", expected=")
            .append(m.expected)
            .append(", target=")
            .append(m.target)
            .append(", tab=null")
            .append(", modal=")
            .append(m.modal)
            .append(", view=")
            .append(m.view)
            .append(", steps=")
            .append(m.steps)
            .append(", shot=")
            .append(m.shot)
            .append(", state=")
            .append(m.state)
            .append(", uk=")
            .append(m.extra)
            .append(")")
            .toString();
    }
}
