/*
 * Pairs a space id with a showable ad; equality and hashing use only spaceId, so Skus with the
 * same id count as duplicates.
 */
package ad.pool

import ad.base.AdShowable

class Sku   constructor(val spaceId: String, val iBaseAd: AdShowable) {

    override fun equals(other: Any?): Boolean {
        return other is Sku && this.spaceId == other.spaceId
    }

    override fun hashCode(): Int = spaceId.hashCode()

    override fun toString(): String {
        return "Sku(spaceId='$spaceId', iBaseAd=$iBaseAd)"
    }


}
