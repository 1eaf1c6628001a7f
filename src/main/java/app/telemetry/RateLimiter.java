/*
 * Serves two unrelated jobs, chosen by constructor. The String constructor sets up a daily and
 * per-minute limiter for events keyed by a fingerprint (checkRate, loadFromJson, toJson). The
 * no-arg constructor sets up pointer tracking that turns Android MotionEvents into pointer records
 * (buildPointerEvent). The shared fields are typed loosely and cast at each use, so each method
 * works only on an instance from its own constructor; otherwise a cast throws ClassCastException.
 */
package app.telemetry;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateLimiter {

    /**
     * Limiter: fingerprint to the time it was last accepted. Pointer mode: Android pointer id to
     * assigned id.
     */
    public final Cloneable lastSeenByKey;
    /**
     * Limiter: fingerprint to its count accepted today. Pointer mode: pointer id to whether it
     * stays tracked between presses (mouse or hover).
     */
    public final Cloneable perKeyCounts;

    /**
     * Limiter: times of accepted events, oldest first, trimmed to the last minute. Pointer mode:
     * records for the current event, cleared on every call.
     */
    public final AbstractList window;

    /**
     * Limiter: day number, -1 until set. Pointer mode: next id to hand out, starting at 0.
     */
    public long currentDay;
    /**
     * Limiter: non-fatal events accepted today. Pointer mode: last single-pointer tool type, -1 so
     * the first event differs.
     */
    public int totalCount;
    /**
     * Limiter: fatal events accepted today. Pointer mode: last single-pointer source.
     */
    public int fatalCount;

    public RateLimiter(String str) {
        this.lastSeenByKey = new HashMap();
        this.window = new kotlin.collections.ArrayDeque();
        this.currentDay = -1L;
        this.perKeyCounts = new HashMap();
        // A null string, or one that fails to parse, leaves day -1 and zero counts; a parse error
        // is caught and passed to f4.a_2.b.
        if (str != null) {
            try {
                loadFromJson(str);
            } catch (Throwable th) {
                f4.a_2.b(th);
            }
        }
    }

    public RateLimiter() {
        this.lastSeenByKey = new SparseLongArray();
        this.perKeyCounts = new SparseBooleanArray();

        this.window = new ArrayList();
        this.totalCount = -1;
        this.fatalCount = -1;
    }

    public synchronized LimitResult checkRate(long nowMs, String fp, boolean isFatalLevel) {
        // nowMs / 86,400,000 gives a day number: 90,000,000 ms is day 1. A new day resets both
        // totals and the per-fingerprint counts, but not last-seen times or the minute window.
        long id = nowMs / 86400000L;
        if (id != this.currentDay) {
            this.currentDay = id;
            this.totalCount = 0;
            this.fatalCount = 0;
            ((HashMap) this.perKeyCounts).clear();
        }

        // Only non-fatal events are deduplicated: a fingerprint accepted less than 60,000 ms ago
        // returns DUP before any limit is checked.
        if (!isFatalLevel) {
            Map map = (Map) this.lastSeenByKey;
            Long lastSeen = (Long) map.get(fp);
            if (lastSeen != null && nowMs - lastSeen < 60000L) {
                return LimitResult.DUP;
            }
        }

        // Drops window entries 60 s old or more from the front, stopping at the first younger one.
        while (!((kotlin.collections.ArrayDeque) this.window).isEmpty()) {
            long first = ((Number) ((kotlin.collections.ArrayDeque) this.window).first()).longValue();
            boolean remove = nowMs - first >= 60000L;
            if (!remove) break;
            ((kotlin.collections.ArrayDeque) this.window).removeFirst();
        }

        // Non-fatal events are refused once 30 accepted events, fatal ones included, fall within
        // the last minute; fatal events skip this check.
        if (!isFatalLevel && ((kotlin.collections.ArrayDeque) this.window).size() >= 30) {
            return LimitResult.RATE;
        }

        Integer currentObj = (Integer) ((HashMap) this.perKeyCounts).get(fp);

        int count = currentObj == null ? 0 : (int) currentObj;
        // Each fingerprint may be accepted at most 10 times a day, whatever its level.
        if (count >= 10) {
            return LimitResult.RATE;
        }
        boolean takeFatalPath = isFatalLevel;
        // Daily caps of 20 fatal and 100 non-fatal accepted events, counted separately.
        if (takeFatalPath) {
            if (this.fatalCount >= 20) return LimitResult.RATE;
        } else if (this.totalCount >= 100) {
            return LimitResult.RATE;
        }

        ((HashMap) this.lastSeenByKey).put(fp, nowMs);
        // The last-seen time was just recorded, after every check passed, so refused events never
        // refresh it or use up quota. Above 200 remembered fingerprints, entries 60 s old or more
        // are removed through the iterator; if all are recent, the map stays above 200.
        int len = ((HashMap) this.lastSeenByKey).size();
        if (len > 200) {
            Set entryObjects = ((HashMap) this.lastSeenByKey).entrySet();
            t4.h.d(entryObjects, "<get-entries>(...)");
            Iterable entries = (Iterable) entryObjects;
            Iterator stop = entries.iterator();
            boolean staleCandidateSeen = stop.hasNext();
            while (staleCandidateSeen) {
                Map.Entry entry = (Map.Entry) stop.next();
                t4.h.e(entry, "it");
                Object value = entry.getValue();
                t4.h.d(value, "<get-value>(...)");
                Number lastObj = (Number) value;
                long last = lastObj.longValue();
                long ageMs = nowMs - last;
                boolean remove = ageMs >= 60000L;
                if (Boolean.valueOf(remove)) {
                    stop.remove();
                }
                staleCandidateSeen = stop.hasNext();
            }
        }

        ((kotlin.collections.ArrayDeque) this.window).addLast(nowMs);
        // A missing per-fingerprint count reads as 0, so the first accepted event stores 1.
        Integer storedCount = (Integer) ((HashMap) this.perKeyCounts).get(fp);
        ((HashMap) this.perKeyCounts).put(fp, (storedCount == null ? 0 : (int) storedCount) + 1);

        // totalCount counts non-fatal events only.
        if (takeFatalPath) this.fatalCount++;
        else this.totalCount++;

        return LimitResult.OK;
    }

    public G3.e_2 buildPointerEvent(MotionEvent evt, Z0.y calculator) {
        int action = evt.getActionMasked();

        SparseLongArray previousIds = (SparseLongArray) this.lastSeenByKey;
        SparseBooleanArray previousDeviceTypes = (SparseBooleanArray) this.perKeyCounts;

        // Action 3 is ACTION_CANCEL: all tracking is cleared and no event is built.
        if (action == 3) {
            previousIds.clear();
            previousDeviceTypes.clear();
            return null;
        }

        // A single pointer whose tool type or source differs from last time starts fresh, dropping
        // ids and flags left by the earlier device.
        if (evt.getPointerCount() == 1) {
            int toolType = evt.getToolType(0);
            int i3 = evt.getSource();
            int previousToolType = this.totalCount;
            if (toolType != previousToolType || i3 != this.fatalCount) {
                this.totalCount = toolType;
                this.fatalCount = i3;
                previousDeviceTypes.clear();
                previousIds.clear();
            }
        }

        int downAction = evt.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) give a new pointer the next counter value,
        // and a mouse (tool type 3) is also flagged to stay tracked; HOVER_ENTER (9) assigns an id
        // without that flag.
        if (downAction == 0 || downAction == 5) {
            int actionIndex = evt.getActionIndex();
            int pointerId = evt.getPointerId(actionIndex);
            if (previousIds.indexOfKey(pointerId) < 0) {
                previousIds.put(pointerId, this.currentDay++);

                if (evt.getToolType(actionIndex) == 3) {
                    previousDeviceTypes.put(pointerId, true);
                }
            }
        } else if (downAction == 9) {
            int pointerId = evt.getPointerId(0);
            if (previousIds.indexOfKey(pointerId) < 0) {
                previousIds.put(pointerId, this.currentDay++);
            }
        }

        // HOVER_EXIT (10), HOVER_MOVE (7) and HOVER_ENTER (9) flag the acting pointer; 8 is
        // ACTION_SCROLL.
        boolean isHover = action == 10 || action == 7 || action == 9;
        boolean isScroll = action == 8;
        if (isHover) {
            previousDeviceTypes.put(evt.getPointerId(evt.getActionIndex()), true);
        }

        // Index of the pointer being lifted: 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), otherwise -1 so no pointer is excluded.
        int excluded = action != 1 ? action != 6 ? -1 : evt.getActionIndex() : 0;

        ArrayList pointers = (ArrayList) this.window;
        pointers.clear();

        int i4 = evt.getPointerCount();
        for (int k3 = 0; k3 < i4; k3++) {
            // A pointer counts as pressed unless the event is a hover, it is the one being lifted,
            // or the event is a scroll with no buttons held.
            boolean isPressed = !isHover && k3 != excluded && (!isScroll || evt.getButtonState() != 0);

            int pointerId = evt.getPointerId(k3);
            int index = previousIds.indexOfKey(pointerId);
            long id;
            // Reuses the id given at down; a pointer first seen here takes the next counter value,
            // and since the counter only grows, ids are not handed out twice.
            if (index >= 0) {
                id = previousIds.valueAt(index);
            } else {
                id = this.currentDay;
                this.currentDay = id + 1L;
                previousIds.put(pointerId, id);
            }

            float pressure = evt.getPressure(k3);
            long pos = c5.l_2.c(evt.getX(k3), evt.getY(k3));
            long delta = P0.c_2.a(pos, 3);

            long rawPos;
            // Pointer 0 takes raw coordinates from getRawX/getRawY, and from API 29 the other
            // pointers take theirs from Z0.f_2.a.a with their index; in both cases the position is
            // recomputed from the raw value through the calculator. Before API 29, other pointers
            // keep the local position and derive the raw one from it.
            if (k3 == 0) {
                rawPos = c5.l_2.c(evt.getRawX(), evt.getRawY());
                pos = ((f1.v_2) calculator).x(rawPos);
            } else if (Build.VERSION.SDK_INT >= 29) {
                rawPos = Z0.f_2.a.a(evt, k3);
                pos = ((f1.v_2) calculator).x(rawPos);
            } else {
                rawPos = ((f1.v_2) calculator).n(pos);
            }

            // Android tool types 2 (stylus) and 3 (mouse) map to pointer types 3 and 2.
            int pointerType = 0;
            int toolType = evt.getToolType(k3);
            if (toolType == 1) {
                pointerType = 1;
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType == 3) {
                pointerType = 2;
            } else if (toolType == 4) {
                pointerType = 4;
            }

            int h = evt.getHistorySize();
            ArrayList historical = new ArrayList(h);
            int historyCount = evt.getHistorySize();
            for (int i10 = 0; i10 < historyCount; i10++) {
                float x = evt.getHistoricalX(k3, i10);
                float historicalY = evt.getHistoricalY(k3, i10);
                // Historical samples with an infinite or NaN coordinate are skipped.
                if (!Float.isInfinite(x) && !Float.isNaN(x) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long historicalLoc = c5.l_2.c(x, historicalY);
                    long historicalEventTime = evt.getHistoricalEventTime(i10);
                    historical.add(new Z0.d_2(historicalEventTime, historicalLoc, historicalLoc));
                }
            }

            // For ACTION_SCROLL the delta comes from AXIS_HSCROLL (10) and the negated
            // AXIS_VSCROLL (9); adding 0.0f turns a -0.0 into 0.0. Other actions use P0.c_2.b.
            long scrollDelta = evt.getActionMasked() == 8 ? c5.l_2.c(evt.getAxisValue(10), -evt.getAxisValue(9) + 0.0f) : P0.c_2.b;

            boolean tracksHover = previousDeviceTypes.get(evt.getPointerId(k3), false);

            long eventTime = evt.getEventTime();
            pointers.add(new Z0.u_2(id, eventTime, rawPos, pos, isPressed, pressure, pointerType, tracksHover, historical, scrollDelta, delta));
        }

        int upAction = evt.getActionMasked();
        // After the records are built, a lifted pointer loses its id unless it is flagged to stay
        // tracked, so a mouse keeps one id across clicks.
        if (upAction == 1 || upAction == 6) {
            int pointerId = evt.getPointerId(evt.getActionIndex());

            if (!previousDeviceTypes.get(pointerId, false)) {
                previousIds.delete(pointerId);
                previousDeviceTypes.delete(pointerId);
            }
        }

        int i11 = evt.getPointerCount();
        // Removes ids of pointers missing from this event. This runs only when more ids are stored
        // than the event has pointers, and it scans from the last index down so removeAt does not
        // shift entries still to be visited.
        if (previousIds.size() > i11) {
            int i5 = previousIds.size();
            while (-1 < --i5) {
                int i12 = previousIds.keyAt(i5);

                int k4 = evt.getPointerCount();
                int l2 = 0;
                while (true) {
                    if (l2 >= k4) {
                        previousIds.removeAt(i5);
                        previousDeviceTypes.delete(i12);
                        break;
                    }
                    if (evt.getPointerId(l2) == i12) {
                        break;
                    }
                    l2++;
                }
            }
        }

        evt.getEventTime();
        return new G3.e_2(pointers, 9, evt);
    }

    /**
     * Missing keys fall back to day -1, total 0 and fatal 0, and counts under "fp" are merged into
     * the per-fingerprint map. If the saved day equals the day of the next checkRate, counting
     * resumes; otherwise that call resets it.
     */
    public void loadFromJson(String str) throws JSONException {
        JSONObject orCreate = new JSONObject(str);
        this.currentDay = orCreate.optLong("day", -1);
        this.totalCount = orCreate.optInt("total", 0);
        this.fatalCount = orCreate.optInt("fatal", 0);
        JSONObject optJSONObject = orCreate.optJSONObject("fp");
        if (optJSONObject == null) return;

        Iterator<String> keys = optJSONObject.keys();
        t4.h.d(keys, "keys(...)");
        while (keys.hasNext()) {
            String next = (String) keys.next();
            t4.h.b(next);
            Integer num = Integer.valueOf(optJSONObject.optInt(next, 0));
            ((HashMap) this.perKeyCounts).put(next, num);
        }
    }

    /**
     * Writes the keys loadFromJson reads. Last-seen times and the minute window are not saved, so
     * a limiter rebuilt from this text forgets recent duplicates and bursts.
     */
    public synchronized String toJson() {
        try {
            JSONObject fp = new JSONObject();
            Iterator iterator = ((Iterable) ((HashMap) this.perKeyCounts).entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                fp.put((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            return new JSONObject().put("day", this.currentDay).put("total", this.totalCount).put("fatal", this.fatalCount).put("fp", fp).toString();
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unchecked; the throw of its return
            // value is never reached.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
