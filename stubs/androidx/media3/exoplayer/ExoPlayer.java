// Stand-in for androidx.media3.exoplayer.ExoPlayer under its real name: it opens the media over HTTP and reports its state, decoding nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A player that renders nothing: prepare opens the media item's URL through the data source's
 * OkHttp client (with its headers) on a background thread, reads the whole body, and reports
 * buffering, ready (the response came), ended (the body was read) or the error ("HTTP 404").
 * Listeners hear the changes on the main looper.
 */
public class ExoPlayer implements Player {
    private final DefaultMediaSourceFactory mediaSourceFactory;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private volatile int playbackState = STATE_IDLE;
    private volatile long bytesRead;
    private volatile Exception error;
    private volatile boolean playWhenReady;
    private Call call;
    private int generation;

    protected ExoPlayer(Builder builder) {
        this.mediaSourceFactory = builder.mediaSourceFactory;
    }

    /** Builds a player. */
    public static final class Builder {
        private final Context context;
        private DefaultMediaSourceFactory mediaSourceFactory;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public ExoPlayer build() {
            // ExoPlayer.Builder falls back to a default media source factory; this stub throws.
            if (mediaSourceFactory == null) {
                throw new IllegalStateException("A media source factory is needed");
            }
            return new ExoPlayer(this);
        }
    }

    /** setMediaItem(item): stops what was open; prepare opens the new item. */
    public synchronized void setMediaItem(MediaItem item) {
        stopLoading();
        mediaItem = item;
        bytesRead = 0;
        error = null;
        setState(STATE_IDLE);
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /** prepare(): opens the media item's URL. */
    public synchronized void prepare() {
        if (mediaItem == null) {
            return;
        }
        stopLoading();
        final int loading = ++generation;
        Map<String, String> headers;
        synchronized (mediaSourceFactory.dataSourceFactory.requestProperties) {
            headers = new HashMap<>(mediaSourceFactory.dataSourceFactory.requestProperties);
        }
        Request.Builder request = new Request.Builder().url(mediaItem.uri);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        Call opened = mediaSourceFactory.dataSourceFactory.client.newCall(request.build());
        call = opened;
        setState(STATE_BUFFERING);
        Thread loader = new Thread(() -> load(opened, loading), "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void load(Call opened, int loading) {
        try (Response response = opened.execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            if (!current(loading)) {
                return;
            }
            setState(STATE_READY);
            byte[] buffer = new byte[8192];
            InputStream body = response.body().byteStream();
            int n;
            while ((n = body.read(buffer)) >= 0 && current(loading)) {
                bytesRead += n;
            }
            if (current(loading)) {
                setState(STATE_ENDED);
            }
        } catch (Exception e) {
            if (current(loading)) {
                // Kept unwrapped, e.g. an IOException "HTTP 404"; ExoPlayer reports a
                // PlaybackException.
                error = e;
                setState(STATE_IDLE);
                main.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlayerError(e);
                    }
                });
            }
        }
    }

    private synchronized boolean current(int loading) {
        return loading == generation;
    }

    private void stopLoading() {
        generation++;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Posts even when the state is unchanged; ExoPlayer reports only actual changes.
     */
    private void setState(int state) {
        playbackState = state;
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        });
    }

    /**
     * Only stored: loading runs to ENDED regardless, while ExoPlayer plays only when this is set.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** The failure that stopped loading, or null. */
    public Exception getPlayerError() {
        return error;
    }

    /** How many bytes of the media were read. */
    public long getBytesRead() {
        return bytesRead;
    }

    @Override
    public synchronized void release() {
        stopLoading();
        listeners.clear();
    }
}
