package app.launch

/**
 * A one-off action handed to a timer, an animation or an ad: [run] calls [onRun], then [onAction]; a
 * subclass overrides the one it needs.
 */
abstract class AdCallback : Runnable {
    override fun run() {
        onRun()
        onAction()
    }

    open fun onRun() {}

    open fun onAction() {}
}
