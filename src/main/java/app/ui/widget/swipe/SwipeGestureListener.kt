/*
 * Recognises horizontal flings and reports them to an optional SwipeListener as left or right
 * swipes.
 */
package app.ui.widget.swipe

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
    // 创建一个监听器的变量，用于接收滑动事件的通知
    var listener : SwipeListener? = null

    /**
     * A fling counts when horizontal travel exceeds vertical, is over 100 px, and horizontal speed
     * is over 100 px/s. For example, dx = -150, dy = 40, vx = -800 calls onSwipeLeft. The method
     * returns true only then, consuming the event; exceptions are printed and count as no swipe.
     */
    override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX : Float, velocityY : Float) : Boolean {
        try {
            val diffX = event2.x - event1.x
            val diffY = event2.y - event1.y
            // 判断是否满足滑动的条件
            if(abs(diffX) > abs(diffY) && abs(diffX) > 100f && abs(velocityX) > 100f) {
                // 判断滑动方向
                if(diffX > 0) {
                    listener?.onSwipeRight()
                } else {
                    listener?.onSwipeLeft()
                }
                return true
            }
        }catch(e:Exception) {
            e.printStackTrace()
        }
        return false
    }

}
