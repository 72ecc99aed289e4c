// Stand-in for the YouTube Android Player API (a player service that can't be had here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
