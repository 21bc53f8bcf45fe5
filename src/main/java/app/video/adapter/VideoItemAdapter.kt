/*
 * Binds list items of view type 0 that hold a TabVideoEntity: the free tag, the cover image, the
 * goods name and a like icon tinted by isLike. The like icon, its text, the shadow and the name
 * are hidden only for father entries, and only when the adapter was built with fatherEnable; the
 * default of false keeps them shown for every item.
 */
package app.video.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import lib.modular.base.core.ModularBase
import app.video.entity.TabVideoEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class VideoItemAdapter(val fatherEnable: Boolean = false) : BaseItemProvider<Any>() {

    override val layoutId: Int
        get() = R.layout.item_video

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: Any) {

        (item as? TabVideoEntity)?.apply {
            var hideLikedButton = false
            // For example, isFather true with fatherEnable true hides the four views, while
            // isFather true with the default false shows them.
            if (this.data.isFather && fatherEnable) {
                hideLikedButton = true
            }
            helper.setVisible(R.id.free_tag, this.data.free)
            helper.setVisible(R.id.iv_like, !hideLikedButton)
            helper.setVisible(R.id.tv_like, !hideLikedButton)
            helper.setVisible(R.id.ivShadow, !hideLikedButton)
            helper.setVisible(R.id.tv_shop_name, !hideLikedButton)
            val ivCover = helper.getView(R.id.iv_video) as ShapeableImageView

            Glide.with(ivCover)
                .asDrawable().load(this.data.goodCover ?: "")
                .transition(DrawableTransitionOptions().apply { crossFade() })
                .placeholder(R.drawable.shape_video_loading)
                .into(ivCover)

            // The name text is set even when its view is hidden.
            helper.setText(R.id.tv_shop_name, this.data.goodName)
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_video_like)
            drawable?.apply {
                // Liked items get the theme colour and all others get color_video_ffffff; the icon
                // is reloaded and tinted on every bind, so recycled rows take the current colour.
                val color =
                    if (isLike) R.color.component_theme_color else R.color.color_video_ffffff
                DrawableCompat.setTint(this, ResourcesCompat.getColor(ModularBase.app.resources, color, null))
                helper.setImageDrawable(R.id.iv_like, drawable)
            }
        }
    }
}
