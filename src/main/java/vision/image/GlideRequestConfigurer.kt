package vision.image

import com.camera.littlesweets.R
import e.j.a.h_2
import e.j.a.n.s.c.m_2
import e.j.a.n.s.c.r

class GlideRequestConfigurer(
  private val width: Int,
  private val height: Int,
  private val placeholderRes: Int,
  private val errorRes: Int
) : (h_2<*>, h_2<*>) -> Unit {

  override fun invoke(receiver: h_2<*>, request: h_2<*>) {
    val builder: h_2<*> = receiver

    if (this.width > 0 && this.height > 0) {
      builder.i(this.width, this.height)
    }

    if (placeholderRes != 0) {
      builder.j(this.placeholderRes)
    } else {
      builder.j(R.drawable.ps_image_placeholder)
    }


    if (errorRes != 0) {
      builder.e(this.errorRes)
    } else {
      builder.e(R.drawable.ps_image_placeholder)
    }


    builder.s(m_2.a, r()).y = true
  }
}
