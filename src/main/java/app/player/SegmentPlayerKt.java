package app.player;

import android.content.Context;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import app.pairing.PinnedTls;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * The viewer's player: a player view for one bridge URL (a segment or the live stream), fetched
 * with the bridge token over a client pinned to the bridge's fingerprint.
 */
public final class SegmentPlayerKt {
    private SegmentPlayerKt() {
    }

    /**
     * SegmentPlayer(url, token, modifier, fingerprint): the player view; when url changes, the
     * same player opens the new url.
     */
    public static final void SegmentPlayer(String url, String token, K0.o_2 modifier, String fingerprint,
            y0.o_2 composer, int changed) {
        // The factory runs only when the view is created. Later changes to url are applied by
        // update, but token and fingerprint stay at the values the view was built with.
        Function1 factory = context -> newPlayerView((Context) context, url, token, fingerprint);
        Function1 update = view -> {
            ExoPlayer player = ((PlayerView) view).getPlayer();
            MediaItem current = player.getCurrentMediaItem();
            if (current == null || !current.uri.equals(url)) {
                // setMediaItem replaces what is loaded, and the player does nothing until prepare
                // runs again. playWhenReady is still true from creation, so the new url starts
                // playing without being told to.
                player.setMediaItem(MediaItem.fromUri(url));
                player.prepare();
            }
            return f4.y.a;
        };
        B1.o_2.b(factory, modifier, update, composer, 0);
    }

    /** A player view playing url: 8 s timeouts, pinned TLS, "Authorization: Bearer token". */
    public static View newPlayerView(Context context, String url, String token, String fingerprint) {
        U4.q_2 builder = new U4.q_2();
        builder.a(8L, TimeUnit.SECONDS);
        // Every request the data source makes goes through this pinned client, so the fingerprint
        // check covers each segment fetch as well as the first one.
        U4.r_2 client = PinnedTls.withPinning(new U4.r_2(builder), fingerprint);
        // As a default request property, the header is sent on every request for this url. A null
        // token is sent as "Bearer null".
        OkHttpDataSource.Factory dataSourceFactory = new OkHttpDataSource.Factory(client)
                .setDefaultRequestProperties(Collections.singletonMap("Authorization", "Bearer " + token));
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        // Playback starts as soon as enough is buffered, with no tap needed.
        player.setPlayWhenReady(true);
        PlayerView playerView = new PlayerView(context);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        return playerView;
    }
}
