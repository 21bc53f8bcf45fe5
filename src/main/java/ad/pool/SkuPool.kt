/*
 * Keeps one shared, mutable Sku list; skuList returns that same list.
 */
package ad.pool

class SkuPool  {

    companion object {

        private val instance: SkuPool? = null

        val skus = arrayListOf<Sku>()

        val skuList get() = skus
    }
}
