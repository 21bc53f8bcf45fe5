package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One question of an interest test; [answer] holds its options once read through QuestionSubDao.
 */
@Entity(tableName = "tb_interest_question")
class InterestQuestion(
    @PrimaryKey @ColumnInfo(name = "q_id") var id: Long,
    @ColumnInfo(name = "q_test_id") var testId: Long,
    @ColumnInfo(name = "q_name") var name: String
) {
    @Ignore
    var answer: List<InterestOption> = emptyList()
}
