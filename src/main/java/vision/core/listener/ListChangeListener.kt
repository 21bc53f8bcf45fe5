package vision.core.listener

interface ListChangeListener<T> {
  fun onItemsInserted(position: Int, items: MutableList<out T>)
  fun onItemsRemoved(position: Int, size: Int)
}
