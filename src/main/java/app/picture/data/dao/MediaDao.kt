/*
 * Reads the options of one question in o_id order; a question without options gives an empty list.
 */
package app.picture.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dn.picture.db.entity.InterestOption

/** The options of the interest-test questions (tb_interest_option). */
@Dao
interface MediaDao {
    @Query("SELECT * FROM tb_interest_option WHERE o_question_id = :questionId ORDER BY o_id")
    fun queryByQuestion(questionId: Long): List<InterestOption>
}
