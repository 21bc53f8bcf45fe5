package app.stat

import com.google.gson.annotations.SerializedName

// 售卖页商品信息，按 JSON 字段名序列化
data class SalePageIdInfo(
    @SerializedName("product_id") private val productId: Long,
    @SerializedName("product_id_name") private val productIdName: String,
    @SerializedName("first_price_yuan") private val firstPriceYuan: Float,
    @SerializedName("unit_price_yuan") private val unitPriceYuan: Float,
    @SerializedName("debit_method") private val debitMethod: String,
    @SerializedName("expiration_type") private val expirationType: String
)
