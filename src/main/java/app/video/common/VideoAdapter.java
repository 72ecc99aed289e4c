/*
 * Binds a list of VideoItem to a RecyclerView, one TextView cell per item showing its title. The
 * adapter reads the list it was handed, not a copy, at each count and bind, so its positions match
 * those of the click listener given the same list.
 */
package app.video.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cyvirix.com.hdhindimovies.R;

import java.util.List;

/**
 * Shows each video's title in a cell of its own.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context context;
    private List<VideoItem> videoList;

    public VideoAdapter(Context context, List<VideoItem> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires video_item's root view to be a TextView; attachToRoot is false because
        // the RecyclerView adds the cell itself.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(videoList.get(position).title);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * The holder keeps the cell itself, which is the TextView, so binding needs no view lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
