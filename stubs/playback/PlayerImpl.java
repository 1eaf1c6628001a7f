// Stand-in for media3's ExoPlayerImpl under its renamed name (a renderer here, not a player).
package playback;

import analytics.ThreadDispatcher;
import player.PlayerApi;
import player.MediaTimeline;

/**
 * The player: its analytics collector, current timeline and current period index. It extends
 * PlayerBase (media3's BasePlayer, whose methods cast the player to this class) with the state
 * those methods read; PlayerBase's seekToWindow and its two renderer methods are left abstract.
 */
public abstract class PlayerImpl extends app.media.PlayerBase implements PlayerApi {
    public final ThreadDispatcher analytics;
    public MediaTimeline timeline = new MediaTimeline();
    public int periodIndex;

    public PlayerImpl(ThreadDispatcher analytics) {
        this.analytics = analytics;
    }

    /** getCurrentTimeline. */
    @Override
    public MediaTimeline currentTimeline() {
        return timeline;
    }

    /** getCurrentPeriodIndex. */
    @Override
    public int currentPeriodIndex() {
        return periodIndex;
    }

    /** Player.REPEAT_MODE_*. */
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public boolean lazyPreparation;
    /** pendingOperationAcks. */
    public int pendingAcks;
    public PlaybackState playbackInfo = new PlaybackState(new MediaTimeline(), new source.PeriodId(new Object()), 0L, 1);
    /** Scratch period for look-ups. */
    public final player.TimelinePeriod period = new player.TimelinePeriod();
    /** mediaSourceHolderSnapshots. */
    public final java.util.ArrayList holders = new java.util.ArrayList();
    public source.RandomShuffleOrder shuffleOrder = new source.RandomShuffleOrder(new int[0], new java.util.Random());
    public SourceFactory mediaSourceFactory;
    public final Internal internal = new Internal();
    public final Commands availableCommands = new Commands();

    /** MediaSource.Factory: makes a source for an item. */
    public interface SourceFactory {
        source.PlayableSource create(player.MediaEntry item);
    }

    /** ExoPlayerImplInternal: the playback thread is not run here; sent messages are kept in sent. */
    public static class Internal {
        public final Handler handler = new Handler();
    }

    /** HandlerWrapper. */
    public static class Handler {
        public final java.util.List<Message> sent = new java.util.ArrayList<>();

        public Message obtain(int what, Object obj) {
            return new Message(this, what, obj);
        }
    }

    /** HandlerWrapper.Message. */
    public static class Message {
        private final Handler target;
        public final int what;
        public final Object obj;

        Message(Handler target, int what, Object obj) {
            this.target = target;
            this.what = what;
            this.obj = obj;
        }

        public void send() {
            target.sent.add(this);
        }
    }

    /** Player.Commands: flags (a FlagSet) whose bits are the available commands. */
    public static class Commands {
        public final FlagSet flags = new FlagSet();
    }

    /** FlagSet. */
    public static class FlagSet {
        public final android.util.SparseBooleanArray bits = new android.util.SparseBooleanArray();
    }

    /** verifyApplicationThread: every call here comes from one thread. */
    public void verifyThread() {
    }

    public boolean isPlayingAd() {
        return playbackInfo.periodId.adGroup != -1;
    }

    /** getCurrentMediaItemIndex. */
    public int currentWindowIndex() {
        int index = windowIndexOf(playbackInfo);
        return index == -1 ? 0 : index;
    }

    /** getCurrentWindowIndexInternal(playbackInfo): the window of its period, -1 when the timeline lacks it. */
    public int windowIndexOf(PlaybackState info) {
        return info.timeline.periodUids.indexOf(info.periodId.uid);
    }

    /** getCurrentPosition (ms). */
    public long currentPositionMs() {
        return helpers.PlatformUtil.usToMs(playbackInfo.positionUs);
    }

    /** getContentPositionInternal (ms). */
    public long contentPositionOf(PlaybackState info) {
        return helpers.PlatformUtil.usToMs(info.positionUs);
    }

    /** getPeriodPositionUsOrMaskWindowPosition: the window's period uid and the position (us). */
    public android.util.Pair<Object, Long> periodPosition(MediaTimeline timeline, int windowIndex, long positionMs) {
        Object uid = windowIndex >= 0 && windowIndex < timeline.periodUids.size() ? timeline.periodUids.get(windowIndex) : new Object();
        // An unset position gives 0 here, unlike media3, which takes the window's default
        // position.
        long positionUs = positionMs == -9223372036854775807L ? 0L : helpers.PlatformUtil.msToUs(positionMs);
        return new android.util.Pair<>(uid, positionUs);
    }

    /** maskTimelineAndPosition: info on the new timeline at the period and position given. */
    public PlaybackState maskTimeline(PlaybackState info, MediaTimeline timeline, android.util.Pair<Object, Long> position) {
        return new PlaybackState(timeline, new source.PeriodId(position.first), position.second, info.state);
    }

    /** updatePlaybackInfo(...): the player now plays info and its timeline; listeners are not told here. */
    public void applyPlaybackInfo(PlaybackState info, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs,
            int oldMaskingIndex, boolean repeatCurrentMediaItem) {
        playbackInfo = info;
        timeline = info.timeline;
    }
}
