package app.video.common;

/**
 * One video of a grid: its YouTube id and the title its cell shows.
 */
public class VideoItem {

    public String videoId;
    public String title;
}
