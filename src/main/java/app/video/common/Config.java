package app.video.common;

/**
 * Settings of the player screen.
 */
public class Config {

    // placeholder: the owner sets the app's own YouTube developer key
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
}
