package app.video.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cyvirix.com.hdhindimovies.YoutubePlayerActivity;

import java.util.List;

/**
 * Opens the player screen with the clicked item's video id. It shares its page's list with the
 * adapter, so a position names the same item in both.
 */
public class Page1ItemClickListener implements RecyclerTouchListener.ClickListener {

    private Context context;
    private List<VideoItem> videoList;

    public Page1ItemClickListener(Context context, List<VideoItem> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra("video_id", videoList.get(position).videoId);
        context.startActivity(intent);
    }
}
