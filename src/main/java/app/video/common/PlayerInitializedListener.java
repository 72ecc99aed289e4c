package app.video.common;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import cyvirix.com.hdhindimovies.YoutubePlayerActivity;

/**
 * Plays the player screen's video once the player is ready, or tells the user why it is not.
 */
public class PlayerInitializedListener implements YouTubePlayer.OnInitializedListener {

    private YoutubePlayerActivity activity;

    public PlayerInitializedListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // a restored player carries on with the video it had
        if (!wasRestored) {
            player.loadVideo(activity.videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(activity, "Could not start the player: " + result, Toast.LENGTH_LONG).show();
    }
}
