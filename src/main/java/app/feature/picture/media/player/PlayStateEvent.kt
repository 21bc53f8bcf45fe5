package app.feature.picture.media.player

import app.launch.player.PlayState

/** One change of the player's state, as its LiveData hands it to observers. */
class PlayStateEvent(@JvmField val state: PlayState)
