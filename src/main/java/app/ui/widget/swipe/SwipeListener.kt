/*
 * Callbacks from SwipeGestureListener: leftward travel calls onSwipeLeft and rightward travel
 * calls onSwipeRight.
 */
package app.ui.widget.swipe

// 定义滑动事件监听器接口
interface SwipeListener {
    fun onSwipeLeft()
    fun onSwipeRight()
}
