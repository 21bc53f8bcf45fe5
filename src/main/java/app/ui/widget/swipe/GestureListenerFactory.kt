/*
 * Singleton function object that returns a new SwipeGestureListener, with no listener attached, on
 * each call.
 */
package app.ui.widget.swipe

object GestureListenerFactory : () -> SwipeGestureListener {
    override fun invoke(): SwipeGestureListener {
        return SwipeGestureListener()
    }
}
