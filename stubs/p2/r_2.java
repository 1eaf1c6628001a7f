// Stand-in for androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher under its renamed name.
package p2;

import android.os.Handler;

/** Posts audio renderer events on handler a to listener b (null handler: no events). */
public final class r_2 {
    public final Handler a;
    public final n2.C_2.ComponentListener b;

    public r_2(Handler handler, n2.C_2.ComponentListener listener) {
        this.a = handler;
        this.b = listener;
    }
}
