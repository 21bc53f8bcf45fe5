package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One option of a question: it leads to the next question ([answerId]) or to a result ([resultId]).
 */
@Entity(tableName = "tb_interest_option")
class InterestOption(
    @PrimaryKey @ColumnInfo(name = "o_id") var id: Long,
    @ColumnInfo(name = "o_question_id") var questionId: Long,
    @ColumnInfo(name = "o_test_id") var subjectId: Long,
    @ColumnInfo(name = "o_text") var text: String,
    @ColumnInfo(name = "o_next_id") var answerId: Long?,
    @ColumnInfo(name = "o_result_id") var resultId: Long?
)
