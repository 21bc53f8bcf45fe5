package app.launch.player

/**
 * States of the lifecycle-bound video player. Observers switch on the ordinal: READY (1) and
 * ERROR (5) end the loading, ERROR shows the placeholder, PLAYING (6) hides it.
 */
enum class PlayState {
    IDLE,
    READY,
    BUFFERING,
    ENDED,
    PAUSED,
    ERROR,
    PLAYING,
}
