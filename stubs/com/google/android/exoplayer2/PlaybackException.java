// Stand-in for com.google.android.exoplayer2.PlaybackException (ExoPlayer 2 is not served on Maven Central here).
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
