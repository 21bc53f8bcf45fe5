/*
 * Applies Glide options as a two-argument function, changing only the first builder. A size
 * override is set only when both sides are positive. A resource of 0 falls back to the shared
 * default drawable, and the image is always fitted to center.
 */
package vision.image

import com.camera.littlesweets.R
import com.bumptech.glide.RequestBuilder

class GlideRequestConfigurer(
  private val width: Int,
  private val height: Int,
  private val placeholderRes: Int,
  private val errorRes: Int
) : (RequestBuilder<*>, RequestBuilder<*>) -> Unit {

  override fun invoke(receiver: RequestBuilder<*>, request: RequestBuilder<*>) {
    val builder: RequestBuilder<*> = receiver

    // A zero or negative side leaves Glide's own sizing in place; for example, 0x300 sets no
    // override.
    if (this.width > 0 && this.height > 0) {
      builder.override(this.width, this.height)
    }

    if (placeholderRes != 0) {
      builder.placeholder(this.placeholderRes)
    } else {
      builder.placeholder(R.drawable.ps_image_placeholder)
    }


    if (errorRes != 0) {
      builder.error(this.errorRes)
    } else {
      builder.error(R.drawable.ps_image_placeholder)
    }


    builder.fitCenter()
  }
}
