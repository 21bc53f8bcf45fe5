package app.feature.picture.media.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.launch.player.PlayState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * One ExoPlayer bound to a lifecycle: it pauses with the owner, resumes with it and is released
 * when the owner is destroyed. Each [play] publishes the player's states through a LiveData that
 * is first handed to the caller's [play] callback.
 */
class VideoPlayer(context: Context, owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()
    private val state = MutableLiveData<PlayStateEvent>()

    init {
        owner.lifecycle.addObserver(this)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> post(PlayState.BUFFERING)
                    Player.STATE_READY -> post(PlayState.READY)
                    Player.STATE_ENDED -> post(PlayState.ENDED)
                    else -> post(PlayState.IDLE)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) post(PlayState.PLAYING)
                else if (player.playbackState == Player.STATE_READY) post(PlayState.PAUSED)
            }

            override fun onPlayerError(error: PlaybackException) {
                post(PlayState.ERROR)
            }
        })
    }

    /** Plays [url] in [view], looping when [repeat]; [onPlayBack] gets the state LiveData before playback starts. */
    @JvmOverloads
    fun play(
        view: StyledPlayerView,
        url: String,
        repeat: Boolean = true,
        onPlayBack: ((MutableLiveData<PlayStateEvent>) -> Unit)? = null,
    ) {
        onPlayBack?.invoke(state)
        view.player = player
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        if (url.isBlank()) {
            post(PlayState.ERROR)
            return
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
        player.play()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (player.playbackState != Player.STATE_IDLE) player.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.release()
    }

    private fun post(newState: PlayState) {
        state.value = PlayStateEvent(newState)
    }
}
