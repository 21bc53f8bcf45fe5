// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2 is not served on Maven Central here).
// It decodes nothing: prepare() with a media item becomes ready on the main looper, play()/pause()
// switch the playing flag, and listeners hear each change, so the app's player code runs its states.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private boolean released;

    private ExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    @Override public void addListener(Listener listener) { listeners.add(listener); }

    @Override public void removeListener(Listener listener) { listeners.remove(listener); }

    @Override public void setMediaItem(MediaItem item) { mediaItem = item; }

    public MediaItem getCurrentMediaItem() { return mediaItem; }

    @Override
    public void prepare() {
        if (released || mediaItem == null) return;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (!released && state == STATE_BUFFERING) setState(STATE_READY);
        });
    }

    @Override
    public void play() {
        boolean was = isPlaying();
        playWhenReady = true;
        if (was != isPlaying()) notifyPlaying();
    }

    @Override
    public void pause() {
        boolean was = isPlaying();
        playWhenReady = false;
        if (was != isPlaying()) notifyPlaying();
    }

    @Override
    public void stop() {
        // Pausing here clears playWhenReady on stop, unlike ExoPlayer, which keeps it, so in this
        // stub a later prepare() alone does not resume playback.
        pause();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    /**
     * The mode is only stored: this stub never plays media to its end, so it never reaches
     * STATE_ENDED and never repeats.
     */
    @Override public void setRepeatMode(int mode) { repeatMode = mode; }

    @Override public int getRepeatMode() { return repeatMode; }

    @Override public int getPlaybackState() { return state; }

    @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }

    private void setState(int newState) {
        if (state == newState) return;
        boolean was = isPlaying();
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
        if (was != isPlaying()) notifyPlaying();
    }

    private void notifyPlaying() {
        boolean playing = isPlaying();
        for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(playing);
    }
}
