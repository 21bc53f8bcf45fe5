/*
 * Describes a purchasable goods item that Gson fills from the keys named in SerializedName, or
 * that from() builds out of a PayGoodsEntity. from() maps raw pay-type strings to DiscountStatus
 * values, prefixes the original price with a yuan sign, and preselects the first supported pay
 * type. isFree and isDisposable are derived from the first-period price and the debit method.
 */
package app.purchase.model

import app.stock.pay.DiscountStatus
import com.dn.stock.http.resp.PayGoodsEntity
import com.google.gson.annotations.SerializedName

data class CommodityEntity(
    @field:SerializedName("payGoodId")
    val payGoodId: Long,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("tag")
    val tag: String?,
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("desc")
    val desc: String?,
    @field:SerializedName("btnTxt")
    val btnTxt: String?,
    @field:SerializedName("price")
    val price: Float,
    @field:SerializedName("originPrice")
    val originPrice: String,
    @field:SerializedName("originPriceTxt")
    val originPriceTxt: String?,
    @field:SerializedName("first_price")
    val firstPrice: Float,
    @field:SerializedName("expiration_type")
    val expirationType: String?,
    @field:SerializedName("debit_method")
    val debitMethod: String?,
    @field:SerializedName("pay_types")
    val payTypes: List<DiscountStatus>,
    @field:SerializedName("feature")
    val feature: String,
    @field:SerializedName("show_price")
    val showPrice: String,
    @field:SerializedName("pay_type_sel")
    var payTypeSel: DiscountStatus,
) {
    /**
     * Exact float comparison: only a first price of exactly 0 counts as free, so 0.01 does not.
     */
    val isFree: Boolean get() = firstPrice == 0f

    /**
     * The match is case-sensitive, and a null debit method is not disposable.
     */
    val isDisposable: Boolean get() = debitMethod == "disposable"

    companion object {
        fun from(entity: PayGoodsEntity): CommodityEntity {
            // Matching is case-sensitive, so only "wechat" and "Alipay" map and strings such as
            // "WeChat" are dropped. A null list gives an empty one.
            val payTypes =
                entity.payTypes?.mapNotNull {
                    when (it) {
                        "wechat" -> DiscountStatus.WechatType
                        "Alipay" -> DiscountStatus.AlipayType
                        else -> null
                    }
                } ?: emptyList()

            // payTypes.first() throws NoSuchElementException when no known pay type survived the
            // mapping, so the entity needs at least one. name and content both take title, and an
            // originPrice of "30" yields an originPriceTxt of "￥30".
            return CommodityEntity(
                payGoodId = entity.payGoodsID,
                name = entity.title,
                tag = entity.sellingPoint,
                content = entity.title,
                desc = entity.tips,
                btnTxt = entity.button,
                price = entity.salePrice.toFloat(),
                originPrice = entity.originPrice,
                originPriceTxt = "￥" + entity.originPrice,
                firstPrice = entity.firstPrice,
                expirationType = entity.expirationType,
                debitMethod = entity.debitMethod,
                payTypes = payTypes,
                feature = entity.feature,
                showPrice = entity.showPrice ?: "",
                payTypeSel = payTypes.first(),
            )
        }
    }
}
