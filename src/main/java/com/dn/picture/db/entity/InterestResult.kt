package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A result of an interest test: the title and the text shown on the result page. */
@Entity(tableName = "tb_interest_result")
class InterestResult(
    @PrimaryKey @ColumnInfo(name = "s_id") var id: Long,
    @ColumnInfo(name = "s_test_id") var testId: Long,
    @ColumnInfo(name = "s_title") var title: String,
    @ColumnInfo(name = "s_text") var text: String
)
