// Stand-in for androidx.media3.ui.PlayerView under its real name: it shows the player's state as text.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * A view for a player. Nothing is drawn from the media; a text line says what the player is
 * doing: "Loading", "Playing (N bytes)", "Ended (N bytes)" or "Error: <message>". While playing,
 * the line is shown again every second, so the count follows a stream.
 */
public class PlayerView extends FrameLayout {
    private final TextView status;
    private final Runnable tick = this::show;
    private ExoPlayer player;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
        status = new TextView(context);
        addView(status);
        show();
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
        // Unlike PlayerView, a replaced player keeps its listener here and still refreshes this
        // view.
        if (player != null) {
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    show();
                }

                @Override
                public void onPlayerError(Exception error) {
                    show();
                }
            });
        }
        show();
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        // Ignored here; PlayerView shows or hides its controls by it.
        this.useController = useController;
    }

    /** The state line shown. */
    public CharSequence getStatusText() {
        return status.getText();
    }

    private void show() {
        removeCallbacks(tick);
        if (player == null) {
            status.setText("");
            return;
        }
        if (player.getPlayerError() != null) {
            status.setText("Error: " + player.getPlayerError().getMessage());
            return;
        }
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                status.setText("Loading");
                break;
            case Player.STATE_READY:
                status.setText("Playing (" + player.getBytesRead() + " bytes)");
                postDelayed(tick, 1000);
                break;
            case Player.STATE_ENDED:
                status.setText("Ended (" + player.getBytesRead() + " bytes)");
                break;
            default:
                status.setText("Idle");
                break;
        }
    }
}
