package com.dn.picture.db.entity

/** Kind of a liked goods (column l_type). */
enum class ContentType(val type: Int) {
    VIDEO(1)
}
