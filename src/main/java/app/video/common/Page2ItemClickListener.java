package app.video.common;

import android.content.Context;

import java.util.List;

/**
 * Opens the player screen with the clicked item of page2's grid.
 */
public class Page2ItemClickListener extends Page1ItemClickListener {

    public Page2ItemClickListener(Context context, List<VideoItem> videoList) {
        super(context, videoList);
    }
}
