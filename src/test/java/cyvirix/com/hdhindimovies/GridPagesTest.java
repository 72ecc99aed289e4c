/*
 * Checks the three grid screens, page1, page2 and page3, under Robolectric. One test checks that
 * each grid shows its title array in two columns, with a banner at the bottom, and the other that
 * a tap on a cell starts YoutubePlayerActivity with that cell's id. Both loop over PAGES, building
 * each screen with setup(), which takes it through create, start, resume and visible, and then
 * read cells that the grid has already laid out.
 */
package cyvirix.com.hdhindimovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridPagesTest {

    /**
     * Each row holds the screen class, then its video id array, then its title array, at indexes
     * 0, 1 and 2; the tests cast them back from Object.
     */
    static final Object[][] PAGES = {
        {page1.class, R.array.video_id_array, R.array.video_title_array},
        {page2.class, R.array.video_id_array2, R.array.video_title_array2},
        {page3.class, R.array.video_id_array3, R.array.video_title_array3},
    };

    @SuppressWarnings("unchecked")
    static Activity start(Object[] page) {
        // setup() runs the whole start of the screen, so its views and ads exist before any
        // assertion.
        return Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
    }

    @Test
    public void eachPageShowsItsVideosInTwoColumnsWithTheBannerAtTheBottom() {
        for (Object[] page : PAGES) {
            Activity activity = start(page);
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            String[] titles = activity.getResources().getStringArray((Integer) page[2]);
            // One cell per title: the adapter's count must equal the title array's length.
            assertEquals(titles.length, grid.getAdapter().getItemCount());
            for (int i = 0; i < titles.length; i++) {
                // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so
                // this loop expects every title's cell to be on screen.
                TextView cell = (TextView) grid.findViewHolderForAdapterPosition(i).itemView;
                assertEquals(titles[i], cell.getText().toString());
            }

            ViewGroup content = activity.findViewById(android.R.id.content);
            // The banner must be the last child of the content view, that is, added after the
            // screen's layout.
            View banner = content.getChildAt(content.getChildCount() - 1);
            assertTrue(banner instanceof MaxAdView);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
            // The height is compared in pixels, as resolved from R.dimen.banner_height.
            assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height), params.height);
            assertEquals(Gravity.BOTTOM, params.gravity);
            // the failed interstitial load has a retry waiting
            assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void aTapOnACellOpensThePlayerWithThatCellsId() {
        for (Object[] page : PAGES) {
            Activity activity = start(page);
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            String[] ids = activity.getResources().getStringArray((Integer) page[1]);
            // With two columns, positions 0 and 2 are both in the first column, in rows one and
            // two, so the taps land on different rows.
            for (int i : new int[] {0, 2}) {
                View cell = grid.findViewHolderForAdapterPosition(i).itemView;
                // getLeft and getTop are relative to the grid, the same coordinates that
                // findChildViewUnder uses, so this is the cell's center as the listener sees it.
                float x = cell.getLeft() + cell.getWidth() / 2f;
                float y = cell.getTop() + cell.getHeight() / 2f;
                // A down and an up at the same point, 50 ms apart, with no movement between them,
                // which the GestureDetector reads as a single tap.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));

                // getNextStartedActivity takes the intent off the queue, so each tap's intent is
                // read in turn.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(ids[i], started.getStringExtra("video_id"));
            }
        }
    }
}
