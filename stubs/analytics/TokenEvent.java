// Stand-in for media3's input-format-changed analytics event lambda under its renamed name.
package analytics;

import playback.ReuseEvaluation;
import player.TrackFormat;

/** An input format change: the event time, the new format and the decoder reuse evaluation. */
public class TokenEvent {
    public final DispatchToken token;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public TokenEvent(DispatchToken token, TrackFormat format, ReuseEvaluation evaluation, int kind) {
        this.token = token;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
