// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerView (ExoPlayer 2 is not served on Maven
// Central here): a FrameLayout with a plain video surface view that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private final View surfaceView;
    private Player player;
    private boolean useController = true;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new View(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() { return player; }

    /**
     * The player is only stored here; StyledPlayerView also attaches the player's video output to
     * its surface, while this stub shows nothing.
     */
    public void setPlayer(Player player) { this.player = player; }

    public View getVideoSurfaceView() { return surfaceView; }

    public void setUseController(boolean useController) { this.useController = useController; }

    public boolean getUseController() { return useController; }

    public void onResume() {
    }

    public void onPause() {
    }
}
