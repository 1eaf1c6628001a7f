/*
 * Recycles QueuedEvent objects through a fixed pool and replays them in time order against a clock
 * set from outside. A caller takes one event with obtain, fills it, and hands it back with
 * release, which queues it with a sequence stamp unless it carries the Integer.MIN_VALUE flag.
 * Only one event may be out at a time. poll dispatches due events to the subclass and returns one
 * pooled output when shouldEmit says so or a flag-4 event comes up. flush empties the queue and
 * resets the clock.
 */
package app.scheduler;

import app.dispatch.Callback;

import checks.Checks;

import content.Snapshot;

import events.BugReport;
import events.DispatchPostFlingContinuation;
import events.EventQueue;
import events.StartCameraContinuation;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class AbstractEventScheduler implements EventQueue {
    /**
     * Holds the ten events made in the constructor; obtain yields null once it is empty.
     */
    public final ArrayDeque pool = new ArrayDeque();
    /**
     * Holds the two outputs made in the constructor; poll only takes from it and returns null when
     * none is left.
     */
    public final ArrayDeque outputPool;
    public final PriorityQueue pending = new PriorityQueue<>();
    public QueuedEvent current;
    public long sequenceCounter;
    public long now;

    public AbstractEventScheduler() {
        int idx = 0;
        while (idx < 10) {
            idx++;
            this.pool.add(new QueuedEvent(1));
        }
        final ArrayDeque outputs = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            Callback callback = new Callback(19, this);
            DispatchPostFlingContinuation created = new DispatchPostFlingContinuation();
            created.callback = callback;
            outputs.add(created);
        }
        this.outputPool = outputs;
    }

    @Override
    public void onReset() {}

    @Override
    public final void setTime(long time) {
        this.now = time;
    }

    @Override
    public final Object obtain() {
        // Calling obtain again before release fails this check.
        Checks.checkState(this.current == null);
        QueuedEvent current = this.pool.isEmpty() ? null : (QueuedEvent) this.pool.pollFirst();
        this.current = current;
        return current;
    }

    @Override
    public final void release(BugReport event) {
        // Only the event handed out by obtain may be released, and after flush that event is no
        // longer current.
        Checks.checkArgument(event == this.current);
        if (((QueuedEvent) event).hasFlag(Integer.MIN_VALUE)) {
            ((QueuedEvent) event).clear();
            this.pool.add(event);
        } else {
            ((QueuedEvent) event).sequence = this.sequenceCounter++;
            this.pending.add(event);
        }
        this.current = null;
    }

    public abstract Snapshot createSnapshot();

    @Override
    public void flush() {
        this.sequenceCounter = 0L;
        this.now = 0L;
        QueuedEvent event;
        while (!this.pending.isEmpty()) {
            event = (QueuedEvent) this.pending.poll();
            event.clear();
            this.pool.add(event);
        }
        // Also recycles an event that is out and not yet released, so releasing it afterwards
        // fails the check in release.
        final QueuedEvent current = this.current;
        if (current != null) {
            current.clear();
            this.pool.add(current);
            this.current = null;
        }
    }

    public abstract void dispatch(QueuedEvent event);

    @Override
    public StartCameraContinuation poll() {
        if (this.outputPool.isEmpty()) {
            return null;
        }
        while (!this.pending.isEmpty()) {
            // Stops at the first event not yet due: with now at 100 and events at times 50 and
            // 150, only the one at 50 is dispatched.
            if (((QueuedEvent) this.pending.peek()).time > this.now) {
                return null;
            }
            final QueuedEvent event = (QueuedEvent) this.pending.poll();
            // A flag-4 event is not dispatched; its output gets flag 4 but no time or snapshot
            // here.
            if (event.hasFlag(4)) {
                final StartCameraContinuation output = (StartCameraContinuation) this.outputPool.pollFirst();
                output.addFlag(4);
                event.clear();
                this.pool.add(event);
                return output;
            }
            this.dispatch(event);
            if (this.shouldEmit()) {
                final Snapshot snapshot = this.createSnapshot();
                final StartCameraContinuation output = (StartCameraContinuation) this.outputPool.pollFirst();
                final long time = event.time;
                output.time = time;
                output.snapshot = snapshot;
                output.baseTime = time;
                event.clear();
                this.pool.add(event);
                return output;
            }
            // When nothing is emitted, the event is recycled and the loop goes on, so one call may
            // dispatch many events but returns at most one output.
            event.clear();
            this.pool.add(event);
        }
        return null;
    }

    public abstract boolean shouldEmit();
}
