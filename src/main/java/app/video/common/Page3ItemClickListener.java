package app.video.common;

import android.content.Context;

import java.util.List;

/**
 * Opens the player screen with the clicked item of page3's grid.
 */
public class Page3ItemClickListener extends Page1ItemClickListener {

    public Page3ItemClickListener(Context context, List<VideoItem> videoList) {
        super(context, videoList);
    }
}
