package cyvirix.com.hdhindimovies;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import app.video.common.Config;
import app.video.common.PlayerInitializedListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.concurrent.TimeUnit;

/**
 * Player screen that also loads an interstitial and loads it again whenever it is hidden or fails
 * to show.
 */
public class YoutubePlayerActivity extends YouTubeBaseActivity implements MaxAdViewAdListener, MaxAdListener {

    public static final String TAG = YoutubePlayerActivity.class.getSimpleName();
    public MaxInterstitialAd interstitialAd;
    public int retryCount;
    /**
     * Taken from the "video_id" intent extra; null when the extra is absent.
     */
    public String videoId;
    public YouTubePlayerView playerView;
    public Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player_activity);

        interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_full_screen), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        // retrieve the videoId passed from the previous activity
        videoId = getIntent().getStringExtra("video_id");
        // setup the YouTube player view
        playerView = findViewById(R.id.youtube_player_view);
        playerView.initialize(Config.API_KEY, new PlayerInitializedListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports every touch first, then dispatches as usual and returns the framework's own
        // result.
        DetectTouchUtils.activityOnTouch("com.google.android.youtube.player", e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // A success resets the backoff, so the next failure waits 2 seconds again.
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryCount++;
        // The delay doubles per failure and stops growing at the sixth: 1 → 2 s, 3 → 8 s, 6 or
        // more → 64 s. Powers of two are exact as doubles, so the cast loses nothing.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onDestroy() {
        // drop a pending reload, so it neither keeps the closed player alive nor loads for it
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {

    }
}
