// Stand-in for the analytics event lambda of AnalyticsListener.onAudioPositionAdvancing under its renamed name.
package A2;

/** The audio position began advancing at playoutStartSystemTimeMs. */
public final class m_2 {
    public final o2.a_2 eventTime;
    public final long playoutStartSystemTimeMs;

    public m_2(o2.a_2 eventTime, long playoutStartSystemTimeMs) {
        this.eventTime = eventTime;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }
}
