/*
 * Maps a media type string, "image" or "video", to PICTURE or VIDEO, or null for anything else.
 */
package app.home.jump

enum class GoodsMediaType(val type: String, desc: String) {
    PICTURE("image", "图片"),
    VIDEO("video", "视频");

    companion object {
        fun getType(type: String): GoodsMediaType? = values().find { it.type == type }
    }
}
