package app.base.ui.state

/** A screen's load state, posted by its view model (AbsViewModel.uiState). */
sealed class LoadState

object LoadStarted : LoadState()

object LoadDone : LoadState()
