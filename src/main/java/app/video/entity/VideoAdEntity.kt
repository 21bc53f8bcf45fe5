/*
 * Holds the per-item request flag that VideoAdAdapter uses to avoid requesting an ad again on
 * rebind. Equality and hashing follow that flag alone.
 */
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

    // Hashes what equals compares.
    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String {
        return "VideoAdEntity(request=$request, adInfo=null, adView=null)"
    }
}
