/*
 * Shares player seek, playlist and drawing logic across subclasses through one untyped delegate
 * and casts of this to playback.PlayerImpl. The seek methods read the current timeline, repeat
 * mode, shuffle flag and position from PlayerImpl. They pick a window and position and pass them
 * to the abstract seekToWindow. setMediaSources rebuilds the holder list and shuffle order, masks
 * the playback state with the new timeline, posts the same update to the internal handler and
 * applies the masked state. The forwarding methods, drawContent and the window queries each cast
 * mDelegate to the single type they need. A call whose cast does not match the runtime object
 * throws ClassCastException.
 */
package app.media;

import android.graphics.Rect;
import android.media.MediaCodecInfo;

import app.camera.coroutine.CoroutineScope;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Shared base whose delegate is, depending on the constructor, a control to forward to,
 * codec capabilities, a highlight layer or a timeline window.
 */
public abstract class PlayerBase implements BridgeController, player.PlayerApi, codec.CapabilitiesHolder
{

    /**
     * No method in this class reassigns it. The no-argument constructor leaves it null, so any
     * method that casts and uses it then throws NullPointerException. A delegate of the wrong type
     * fails only when a method casts it.
     */
    public Object mDelegate;

    public PlayerBase()
    {
    }

    /**
     * Stores a HighlightLayer built from both arguments; drawContent accepts no other delegate.
     */
    public PlayerBase(boolean hasVisibleEdge, observable.ValueState shadeColor)
    {
        mDelegate = new ripple.HighlightLayer(hasVisibleEdge, shadeColor);
    }

    /**
     * requireNonNull throws NullPointerException, a RuntimeException, so a null capabilities
     * result is caught as well. It is rethrown as CodecConfigException, like any other failure of
     * the lookup, with the media type in the message and the original as cause.
     */
    public PlayerBase(MediaCodecInfo codec, String media) throws encoder.CodecConfigException
    {
        try
        {
            mDelegate = Objects.requireNonNull(codec.getCapabilitiesForType(media));
        } catch (RuntimeException e)
        {
            throw new encoder.CodecConfigException(shared.StringFormatter.concat("Unable to get CodecCapabilities for mime: ", media), e);
        }
    }

    /**
     * Stores the object unchecked: the forwarding methods later expect a BridgeController and the
     * window queries a TimelineWindow.
     */
    public PlayerBase(Object callback)
    {
        mDelegate = callback;
    }

    /**
     * Does nothing on an empty timeline or while an ad plays. The neighbour comes from
     * nextWindowIndex; if one exists it is sought. Otherwise the current window is sought only
     * when isCurrentWindowSeekable and isCurrentWindowDynamic both hold. Every seek passes
     * -9223372036854775807L as the position, the same value getCurrentPosition returns for an
     * empty timeline.
     */
    public void seekToPrevious()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        if (!self.currentTimeline().isEmpty() && !self.isPlayingAd())
        {
            player.MediaTimeline timeline = self.currentTimeline();
            boolean hasPrevious;
            if (timeline.isEmpty())
            {
                hasPrevious = false;
            } else
            {
                int index = self.currentWindowIndex();
                self.verifyThread();
                int mode = self.repeatMode;
                // Repeat mode 1 is passed to the lookup as 0; any other mode passes unchanged,
                // e.g. 2 stays 2.
                int mode5 = mode == 1 ? 0 : mode;
                self.verifyThread();
                hasPrevious = timeline.nextWindowIndex(index, mode5, self.shuffleModeEnabled) != -1;
            }
            if (hasPrevious)
            {
                player.MediaTimeline timeline5 = self.currentTimeline();
                int index6;
                if (timeline5.isEmpty())
                {
                    index6 = -1;
                } else
                {
                    int index1 = self.currentWindowIndex();
                    self.verifyThread();
                    int mode2 = self.repeatMode;
                    int mode7 = mode2 == 1 ? 0 : mode2;
                    self.verifyThread();
                    index6 = timeline5.nextWindowIndex(index1, mode7, self.shuffleModeEnabled);
                }
                if (index6 != -1)
                {
                    // A neighbour equal to the current window, e.g. 3 found from 3, seeks with the
                    // last argument true; any other index seeks with false.
                    if (index6 == self.currentWindowIndex())
                    {
                        seekToWindow(self.currentWindowIndex(), -9223372036854775807L, true);
                    } else
                    {
                        seekToWindow(index6, -9223372036854775807L, false);
                    }
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowDynamic())
            {
                // Reached only when no neighbour exists; the seek stays on the current window.
                seekToWindow(self.currentWindowIndex(), -9223372036854775807L, false);
            }
        }
    }

    /**
     * Target position is the current position plus durationMs, clamped at 0 below and, when known,
     * at a limit above. During an ad the limit is the playing ad's duration; otherwise it is what
     * getCurrentPosition returns, the current window's duration.
     */
    public void seekRelative(long durationMs, int flags)
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        long pos = self.currentPositionMs() + durationMs;
        self.verifyThread();
        long duration;
        if (self.isPlayingAd())
        {
            playback.PlaybackState playbackInfo = self.playbackInfo;
            source.PeriodId id = playbackInfo.periodId;
            Object uid = id.uid;
            player.MediaTimeline timeline = playbackInfo.timeline;
            player.TimelinePeriod period = self.period;
            timeline.periodByUid(uid, period);
            // periodByUid fills self.period for the playing period's uid; that period's duration
            // for the current ad group and index is then converted from microseconds to
            // milliseconds.
            duration = helpers.PlatformUtil.usToMs(period.adDurationUs(id.adGroup, id.adIndex));
        } else
        {
            duration = self.getCurrentPosition();
        }
        // Example: 5000 ms plus 10000 with a limit of 12000 gives 12000; 5000 plus -8000 gives
        // -3000, raised to 0. When the limit equals the sentinel, only the lower bound applies.
        pos = Math.max(duration != -9223372036854775807L ? Math.min(pos, duration) : pos, 0L);
        seekToWindow(self.currentWindowIndex(), pos, false);
    }

    /**
     * Each forwarding method casts mDelegate to BridgeController on every call and passes its
     * argument through unchanged.
     */
    @Override
    public void release()
    {
        ((BridgeController) mDelegate).release();
    }

    /**
     * Does nothing on an empty timeline or while an ad plays. The neighbour here comes from
     * previousWindowIndex, with the same repeat-mode mapping as seekToPrevious. When
     * isCurrentWindowSeekable holds and hasNextWindow does not, only the neighbour can be sought.
     * In every other case the position decides between the neighbour and restarting the current
     * window.
     */
    public void seekToNext()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        if (!self.currentTimeline().isEmpty() && !self.isPlayingAd())
        {
            player.MediaTimeline timeline = self.currentTimeline();
            boolean hasNext;
            if (timeline.isEmpty())
            {
                hasNext = false;
            } else
            {
                int index = self.currentWindowIndex();
                self.verifyThread();
                int mode = self.repeatMode;
                int mode5 = mode == 1 ? 0 : mode;
                self.verifyThread();
                hasNext = timeline.previousWindowIndex(index, mode5, self.shuffleModeEnabled) != -1;
            }
            // This branch never restarts the current window at 0; with no neighbour nothing is
            // sought.
            if (isCurrentWindowSeekable() && !hasNextWindow())
            {
                if (hasNext)
                {
                    player.MediaTimeline timeline4 = self.currentTimeline();
                    int index5;
                    if (timeline4.isEmpty())
                    {
                        index5 = -1;
                    } else
                    {
                        int index1 = self.currentWindowIndex();
                        self.verifyThread();
                        int mode2 = self.repeatMode;
                        int mode6 = mode2 == 1 ? 0 : mode2;
                        self.verifyThread();
                        index5 = timeline4.previousWindowIndex(index1, mode6, self.shuffleModeEnabled);
                    }
                    if (index5 != -1)
                    {
                        if (index5 == self.currentWindowIndex())
                        {
                            seekToWindow(self.currentWindowIndex(), -9223372036854775807L, true);
                        } else
                        {
                            seekToWindow(index5, -9223372036854775807L, false);
                        }
                    }
                }
            } else
            {
                // Only a position within the first three seconds moves to the other window.
                boolean seekToStart = true;
                // With no neighbour seekToStart stays true and the current window restarts at 0.
                // With one, 2500 ms jumps to it and 4000 ms restarts; exactly 3000 ms also jumps,
                // because the test is strict.
                if (hasNext)
                {
                    long position = self.currentPositionMs();
                    self.verifyThread();
                    seekToStart = position > 3000L;
                }
                if (seekToStart)
                {
                    seekToWindow(self.currentWindowIndex(), 0L, false);
                } else
                {
                    player.MediaTimeline timeline3 = self.currentTimeline();
                    int index4;
                    if (timeline3.isEmpty())
                    {
                        index4 = -1;
                    } else
                    {
                        int index = self.currentWindowIndex();
                        self.verifyThread();
                        int mode = self.repeatMode;
                        int mode4 = mode == 1 ? 0 : mode;
                        self.verifyThread();
                        index4 = timeline3.previousWindowIndex(index, mode4, self.shuffleModeEnabled);
                    }
                    if (index4 != -1)
                    {
                        if (index4 == self.currentWindowIndex())
                        {
                            seekToWindow(self.currentWindowIndex(), -9223372036854775807L, true);
                        } else
                        {
                            seekToWindow(index4, -9223372036854775807L, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole playlist. Each entry becomes a source through mediaSourceFactory. Every
     * existing holder is cleared, and the shuffle order is cut down and then extended by the new
     * count. The new timeline masks the current playback state before message 17 goes to the
     * internal handler and applyPlaybackInfo applies the masked state.
     */
    public void setMediaSources(player.MediaEntry items)
    {
        lists.ArrayBackedList sources = lists.FixedList.of(items);
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        self.verifyThread();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < sources.count; i++)
        {
            player.MediaEntry item = (player.MediaEntry) sources.get(i);
            arrayList.add(self.mediaSourceFactory.create(item));
        }
        self.verifyThread();
        self.windowIndexOf(self.playbackInfo);
        self.currentPositionMs();
        self.pendingAcks++;
        ArrayList arrayList2 = self.holders;
        if (!arrayList2.isEmpty())
        {
            int size = arrayList2.size();
            // Removes from the end so each removal leaves lower indices in place. Every holder
            // goes, so size is also the number of entries dropped from the shuffle order.
            for (int i1 = size - 1; i1 >= 0; i1--)
            {
                arrayList2.remove(i1);
            }
            source.RandomShuffleOrder oldOrder = self.shuffleOrder;
            int[] iArr = oldOrder.order;
            int[] iArr2 = new int[iArr.length - size];
            int i2 = 0;
            // Drops entries 0 to size-1 and shifts larger ones down by size, keeping their
            // relative order; i2 counts drops, so i3 - i2 is the next write slot. Example: order
            // [3,0,4,1,2] with size 3 becomes [0,1]. Negative entries are copied unchanged.
            for (int i3 = 0; i3 < iArr.length; i3++)
            {
                int j = iArr[i3];
                if (j < 0 || j >= size)
                {
                    iArr2[i3 - i2] = j >= 0 ? j - size : j;
                } else
                {
                    i2++;
                }
            }
            // The new generator is seeded from the old one, so later shuffles still follow from
            // the first generator's sequence.
            self.shuffleOrder = new source.RandomShuffleOrder(iArr2, new Random(oldOrder.random.nextLong()));
        }
        ArrayList arrayList3 = new ArrayList();
        for (int i5 = 0; i5 < arrayList.size(); i5++)
        {
            playback.SourceHolder holder = new playback.SourceHolder((source.PlayableSource) arrayList.get(i5), self.lazyPreparation);
            arrayList3.add(holder);
            // Each snapshot is inserted at its source's index, so holders ends up in items order
            // from index 0.
            arrayList2.add(i5, new playback.HolderSnapshot(holder.uid, holder.source));
        }
        // Extends the order by the number of new holders so it covers every holder in the timeline
        // built next.
        self.shuffleOrder = self.shuffleOrder.insert(arrayList3.size());
        playback.PlaylistTimeline d = new playback.PlaylistTimeline(arrayList2, self.shuffleOrder);
        boolean isEmpty = d.isEmpty();
        int size6 = d.windowCount;
        if (!isEmpty && -1 >= size6)
        {
            throw new errors.IllegalSeekException();
        }
        // a is the first window in play order for the current shuffle flag, or -1 if there is
        // none; the masked position is that window's start.
        int a = d.firstWindowIndex(self.shuffleModeEnabled);
        playback.PlaybackState dest = self.maskTimeline(self.playbackInfo, d, self.periodPosition(d, a, -9223372036854775807L));
        int i6 = dest.state;
        // State 1 is kept, and so is any state when a is -1. Otherwise an empty timeline or an
        // index past the windows gives 4, and a valid index gives 2; e.g. 3 windows with a = 0
        // gives 2.
        if (a != -1 && i6 != 1)
        {
            if (d.isEmpty() || a >= size6)
            {
                i6 = 4;
            } else
            {
                i6 = 2;
            }
        }
        playback.PlaybackState playbackInfo = dest.withState(i6);
        long defaultPositionUs = helpers.PlatformUtil.msToUs(-9223372036854775807L);
        source.RandomShuffleOrder shuffleOrder = self.shuffleOrder;
        // The handler receives the new holders, the current shuffle order, the start index and the
        // converted default position, matching what was masked above.
        self.internal.handler.obtain(17, new playback.SourceListUpdate(arrayList3, shuffleOrder, a, defaultPositionUs)).send();
        // The fourth argument is true only when the playing period's uid changes and the old
        // timeline was not empty.
        self.applyPlaybackInfo(playbackInfo, 0, 1, !self.playbackInfo.periodId.uid.equals(playbackInfo.periodId.uid) && !self.playbackInfo.timeline.isEmpty(), 4, self.contentPositionOf(playbackInfo), -1, false);
    }

    @Override
    public void addListener(AppState listener)
    {
        ((BridgeController) mDelegate).addListener(listener);
    }

    public abstract void prepareRenderer(interaction.PressEvent glRenderer, CoroutineScope diskIO);

    @Override
    public AppState getCurrentFormat()
    {
        return ((BridgeController) mDelegate).getCurrentFormat();
    }

    @Override
    public Rect getFrameRect()
    {
        return ((BridgeController) mDelegate).getFrameRect();
    }

    @Override
    public void setListener(Sanitizer frameListener)
    {
        ((BridgeController) mDelegate).setListener(frameListener);
    }

    @Override
    public void setStreamType(int codecType)
    {
        ((BridgeController) mDelegate).setStreamType(codecType);
    }

    public abstract void setRenderer(interaction.PressEvent glRenderer);

    /**
     * Every seek in this class ends here, with the last argument true only when the target is the
     * window already current.
     */
    public abstract void seekToWindow(int windowIndex, long positionMs, boolean atomThenFlush);

    /**
     * Requires a HighlightLayer delegate; bounded decides whether the circle is clipped to the
     * canvas.
     */
    public void drawContent(draw.DrawingScope drawContext, float zLevel, long alpha)
    {
        ripple.HighlightLayer self = (ripple.HighlightLayer) mDelegate;
        boolean hasVisibleEdge = self.bounded;
        float circleRadius;
        // A NaN zLevel takes the radius from RadiusCalc for the canvas size; any other value is
        // converted to pixels.
        if (Float.isNaN(zLevel))
        {
            circleRadius = radius.RadiusCalc.forBounds(drawContext, hasVisibleEdge, drawContext.size());
        } else
        {
            circleRadius = drawContext.toPx(zLevel);
        }
        float animatedAlpha = ((Number) ((anim.AnimatedValue) self.animatedAlpha).value()).floatValue();
        // Nothing is drawn while the layer's animated alpha is 0 or less; otherwise that alpha is
        // combined with the alpha argument through ColorOps.withAlpha.
        if (animatedAlpha > 0f)
        {
            long color = colors.ColorOps.withAlpha(animatedAlpha, alpha);
            // The clip is set between save and restore so it affects only this circle, and the
            // canvas size saved in r is put back afterwards.
            if (hasVisibleEdge)
            {
                long r;
                float canvasWidth = geometry.SizeOps.width(drawContext.size());
                float canvasHeight = geometry.SizeOps.height(drawContext.size());
                common.Holder canvas = drawContext.drawContext();
                r = canvas.size();
                canvas.canvas().save();
                ((common.Holder) ((app.dispatch.TransformHolder) canvas.second).owner).canvas().clipRect(0.0f, 0.0f, canvasWidth, canvasHeight, 1);
                draw.DrawingScope.drawCircle(drawContext, color, circleRadius, 0L, 124);
                canvas.canvas().restore();
                canvas.setSize(r);
            } else
            {
                draw.DrawingScope.drawCircle(drawContext, color, circleRadius, 0L, 124);
            }
        }
    }

    /**
     * Returns the current window's durationUs converted to milliseconds, or -9223372036854775807L
     * for an empty timeline; seekRelative uses the result as its upper limit.
     */
    public long getCurrentPosition()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        player.MediaTimeline timeline = self.currentTimeline();
        if (timeline.isEmpty())
        {
            return -9223372036854775807L;
        }
        return helpers.PlatformUtil.usToMs(timeline.window(self.currentWindowIndex(), (player.TimelineWindow) mDelegate, 0L).durationUs);
    }

    /**
     * Reads the flag at index command from the player's available commands.
     */
    public boolean isCommandAvailable(int command)
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        self.verifyThread();
        return self.availableCommands.flags.bits.get(command);
    }

    /**
     * Each window query returns false on an empty timeline. Otherwise it reads one field of the
     * current window: dynamic here, isLive() in isCurrentWindowSeekable and seekable in
     * hasNextWindow.
     */
    public boolean isCurrentWindowDynamic()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        player.MediaTimeline timeline = self.currentTimeline();
        return !timeline.isEmpty() && timeline.window(self.currentWindowIndex(), (player.TimelineWindow) mDelegate, 0L).dynamic;
    }

    public boolean isCurrentWindowSeekable()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        player.MediaTimeline timeline = self.currentTimeline();
        return !timeline.isEmpty() && timeline.window(self.currentWindowIndex(), (player.TimelineWindow) mDelegate, 0L).isLive();
    }

    public boolean hasNextWindow()
    {
        playback.PlayerImpl self = (playback.PlayerImpl) this;
        player.MediaTimeline timeline = self.currentTimeline();
        return !timeline.isEmpty() && timeline.window(self.currentWindowIndex(), (player.TimelineWindow) mDelegate, 0L).seekable;
    }
}
