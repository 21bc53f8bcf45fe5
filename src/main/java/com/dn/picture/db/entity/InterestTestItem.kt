package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One interest test (a subject): its card texts and its type, which picks the result cover.
 */
@Entity(tableName = "tb_interest_test")
class InterestTestItem(
    @PrimaryKey @ColumnInfo(name = "t_id") var id: Long,
    @ColumnInfo(name = "t_title") var title: String,
    @ColumnInfo(name = "t_count") var count: Int,
    @ColumnInfo(name = "t_minutes") var minutes: Int,
    @ColumnInfo(name = "t_description") var description: String,
    @ColumnInfo(name = "t_label") var label: String,
    @ColumnInfo(name = "t_type") var type: Int
)
