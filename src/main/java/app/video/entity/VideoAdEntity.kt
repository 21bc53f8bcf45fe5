package app.video.entity

class VideoAdEntity {
    var request: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoAdEntity) {
            return false
        }
        return request == other.request
    }

    // The ad info is always null here, so hashing it fails
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "VideoAdEntity(request=$request, adInfo=null, adView=null)"
    }
}
