/*
 * Checks YoutubePlayerActivity, and the interstitial retry shared by all four screens. The player
 * test starts the screen with and without a "video_id" extra and reads back, from
 * playerView.videoId, the id the player was asked to load. The touch test checks that each touch
 * is logged under DetectTouchUtils and then dispatched as usual. The backoff test swaps each
 * screen's interstitialAd for one that counts loads, then steps the main looper to time the
 * retries.
 */
package cyvirix.com.hdhindimovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import app.video.common.PlayerInitializedListener;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    @Test
    public void thePlayerPlaysTheExtrasIdAndAFailureIsToldToTheUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class);
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class,
                intent.putExtra("video_id", "AAAAAAAAAA2")).setup().get();
        // YouTubePlayerView.initialize reports success at once with wasRestored false, so
        // PlayerInitializedListener loads the extra's id, which the view records.
        assertEquals("AAAAAAAAAA2", activity.playerView.videoId);

        // The failure path is called directly; the toast must contain the result's enum name,
        // which the listener appends to its message.
        new PlayerInitializedListener(activity).onInitializationFailure(activity.playerView,
                YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("SERVICE_MISSING"));

        // without the extra the screen starts all the same
        assertNull(Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get().playerView.videoId);
    }

    @Test
    public void touchesAreReportedAndDispatchedAsUsual() {
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0);
        // No view is clickable yet, so nothing consumes the down and dispatch returns false, while
        // the log entry still appears in the form "<package> touch ACTION_DOWN".
        assertFalse(activity.dispatchTouchEvent(touch));
        assertEquals("com.google.android.youtube.player touch ACTION_DOWN",
                ShadowLog.getLogsForTag("DetectTouchUtils").get(0).msg);

        // Once the player view is clickable it consumes the down, so true shows that the touch
        // report does not stop normal dispatch.
        activity.playerView.setClickable(true);
        assertTrue(activity.dispatchTouchEvent(touch));
    }

    @Test
    public void everyScreenReloadsItsInterstitialByTheBackoffRules() throws Exception {
        // Every screen must implement MaxAdListener and have public interstitialAd and retryCount
        // fields, which the test reaches by reflection.
        Class<?>[] screens = {page1.class, page2.class, page3.class, YoutubePlayerActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            MaxAdListener listener = (MaxAdListener) activity;
            final int[] loads = {0};
            // This ad only counts calls to loadAd and posts no failure, so from here on a retry
            // never fails again on its own.
            screen.getField("interstitialAd").set(activity, new MaxInterstitialAd("test", activity) {
                @Override
                public void loadAd() {
                    loads[0]++;
                }
            });
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // Idling drains the retries left pending from the failed loads at start, and the count
            // is then reset so that only the steps below are counted.
            looper.idleFor(Duration.ofSeconds(64)); // the retries that the start scheduled
            loads[0] = 0;

            // a success resets n, so the next failure is the first: 2 s
            listener.onAdLoaded(() -> "test");
            // The two idles add up to exactly 2000 ms, so the retry must fire at 2 s: not at 1999
            // ms, but by 2000 ms.
            listener.onAdLoadFailed("test", null);
            looper.idleFor(Duration.ofMillis(1999));
            assertEquals(0, loads[0]);
            looper.idleFor(Duration.ofMillis(1));
            assertEquals(1, loads[0]);

            // from the sixth failure on the wait stays 64 s
            screen.getField("retryCount").setInt(activity, 6);
            // Same check at 64 s: 63999 ms gives no new load and one more millisecond gives the
            // second.
            listener.onAdLoadFailed("test", null);
            looper.idleFor(Duration.ofMillis(63999));
            assertEquals(1, loads[0]);
            looper.idleFor(Duration.ofMillis(1));
            assertEquals(2, loads[0]);

            // Hiding an ad or failing to show one reloads at once, with no idling, so the count
            // goes to 3 and then 4.
            listener.onAdHidden(null);
            assertEquals(3, loads[0]);
            listener.onAdDisplayFailed(null, null);
            assertEquals(4, loads[0]);
        }
    }
}
