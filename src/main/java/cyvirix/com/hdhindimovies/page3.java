package cyvirix.com.hdhindimovies;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.common.Page3ItemClickListener;
import app.video.common.RecyclerTouchListener;
import app.video.common.VideoAdapter;
import app.video.common.VideoItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Two-column grid of videos built from video_id_array3 and video_title_array3, with a bottom
 * banner and an interstitial loaded in the background.
 */
public class page3 extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener {

    public RecyclerView recyclerView;
    public MaxInterstitialAd interstitialAd;
    public int retryCount;
    public MaxAdView bannerAd;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listitem);

        // configure recycler view
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2)); // show 2 column grid

        // prepare the Youtube Video items for use
        ArrayList<VideoItem> videoList = new ArrayList<>();
        String[] videoIds = getResources().getStringArray(R.array.video_id_array3);
        String[] videoTitles = getResources().getStringArray(R.array.video_title_array3);

        // The arrays pair by index. video_title_array3 must be at least as long as video_id_array3
        // or this throws, surplus titles are ignored, and empty arrays give an empty grid.
        for (int i = 0; i < videoIds.length; i++) {
            VideoItem item = new VideoItem();
            item.videoId = videoIds[i];
            item.title = videoTitles[i];
            videoList.add(item);
        }

        // specify an adapter
        RecyclerView.Adapter adapter = new VideoAdapter(this, videoList);
        // The adapter and the click listener share videoList, so a position refers to the same
        // item in both.
        recyclerView.setAdapter(adapter);

        // ----- TOUCH SECTION -----
        // route item touches on the recycler view to the item click listener
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, new Page3ItemClickListener(this, videoList)));

        // Create ad view
        bannerAd = new MaxAdView(getString(R.string.banner_home_footer), this);
        // The banner reports to this activity too; its ad unit id keeps its loads and failures away
        // from retryCount and the interstitial reload.
        bannerAd.setListener(this);

        // Get the banner height
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Stretch to the width of the screen, anchored at the bottom
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM );
        bannerAd.setLayoutParams(params);

        // Add to view and load ad
        ((ViewGroup) findViewById(android.R.id.content)).addView(bannerAd);
        // The banner is added after setContentView, so it is the content view's last child and
        // draws on top of the bottom of the grid.
        bannerAd.loadAd();

        interstitialAd = new MaxInterstitialAd( getString(R.string.interstitial_full_screen), this );
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // An interstitial load resets the backoff, so the next failure waits 2 seconds.
        if (!maxAd.getAdUnitId().equals(interstitialAd.getAdUnitId())) return;
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        if (!adUnitId.equals(interstitialAd.getAdUnitId())) return;
        retryCount++;
        // The delay doubles per failure and stops growing at the sixth: 1 → 2 s, 5 → 32 s, 6 or
        // more → 64 s.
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
        // drop a pending reload and stop the banner, so neither keeps the page alive
        handler.removeCallbacksAndMessages(null);
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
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
