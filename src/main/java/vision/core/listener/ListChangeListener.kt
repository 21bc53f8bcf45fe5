/*
 * A listener for items inserted at a position, and for removals of a given size starting at a
 * position.
 */
package vision.core.listener

interface ListChangeListener<T> {
  fun onItemsInserted(position: Int, items: List<T?>)
  fun onItemsRemoved(position: Int, size: Int)
}
