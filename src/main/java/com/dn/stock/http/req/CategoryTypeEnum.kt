package com.dn.stock.http.req

/**
 * Media type of categories and works, as the server names it.
 */
enum class CategoryTypeEnum(val typeStr: String) {
    IMAGE("image"),
    VIDEO("video")
}
