package ad.pool

import ad.base.AdShowable

class Sku   constructor(val spaceId: String, private val iBaseAd: AdShowable) {

    /**
     * Two Sku values count as equal whenever their spaceId values match.
     */
    override fun equals(other: Any?): Boolean {
        val b1 = other as Sku
        if (this.spaceId == b1.spaceId) {
            return true
        }
        return super.equals(other)
    }

    override fun toString(): String {
        return "Sku(spaceId='$spaceId', iBaseAd=$iBaseAd)"
    }


}
