// Stand-in for the onDispose results of Compose platform effects (R8-merged by kind) under a renamed name.
package platform;

/**
 * Undoes what the effect of the same kind did on entry: 0 unregisters the configuration listener
 * from the application context; 1 unregisters the listener and sets the holder's state to false;
 * 2 and 4 remove the listener or cleaner from the list it was added to; 5 drops one use of the
 * insets listener and detaches it from the view after the last; 6 removes the target from the
 * registry. Kinds 3 and 7 added nothing on entry, so they remove nothing.
 */
public final class ActionFunction implements y0.DisposableEffectResult {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public ActionFunction(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((android.content.Context) receiver).getApplicationContext()
                        .unregisterComponentCallbacks((android.content.ComponentCallbacks) argument);
                return;
            case 1: {
                state.StateHolder holder = (state.StateHolder) receiver;
                holder.channel.unregister(argument);
                holder.state.setValue(Boolean.FALSE);
                return;
            }
            case 2:
                ((state.LimitResult) receiver).listeners.remove(argument);
                return;
            case 4:
                ((state.LimitResult) receiver).pendingListeners.remove(argument);
                return;
            case 5: {
                insets.FrameBus frameBus = (insets.FrameBus) receiver;
                android.view.View view = (android.view.View) argument;
                frameBus.attachCount--;
                if (frameBus.attachCount == 0) {
                    view.setOnApplyWindowInsetsListener(null);
                    view.removeOnAttachStateChangeListener(frameBus.listener);
                }
                return;
            }
            case 6:
                ((registry.Registry) receiver).items.remove(argument);
                return;
            default:
                return;
        }
    }
}
