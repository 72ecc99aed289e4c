// Stand-in for the YouTube Android Player API's base activity (a player service that can't be had here).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
