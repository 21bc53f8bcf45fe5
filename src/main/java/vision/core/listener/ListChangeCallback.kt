package vision.core.listener

interface ListChangeCallback<T> {
  fun onItemsInserted(position: Int, items: MutableList<out T>)
  fun onItemsRemoved(position: Int, size: Int)
}
