/*
 * A callback that reports items inserted at a position, or a count of items removed from a
 * position.
 */
package vision.core.listener

interface ListChangeCallback<T> {
  fun onItemsInserted(position: Int, items: List<T?>)
  fun onItemsRemoved(position: Int, size: Int)
}
