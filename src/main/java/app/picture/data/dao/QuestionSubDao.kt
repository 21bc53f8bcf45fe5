package app.picture.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dn.picture.db.entity.InterestOption
import com.dn.picture.db.entity.InterestQuestion

/** The interest-test questions (tb_interest_question), read with their options. */
@Dao
abstract class QuestionSubDao {
    @Query("SELECT * FROM tb_interest_question WHERE q_test_id = :testId ORDER BY q_id LIMIT 1")
    protected abstract fun first(testId: Long): InterestQuestion?

    @Query("SELECT * FROM tb_interest_question WHERE q_test_id = :testId AND q_id = :questionId")
    protected abstract fun byId(testId: Long, questionId: Long): InterestQuestion?

    @Query("SELECT * FROM tb_interest_option WHERE o_question_id = :questionId ORDER BY o_id")
    protected abstract fun options(questionId: Long): List<InterestOption>

    /** The first question of the test [testId]. */
    fun findById(testId: Long): InterestQuestion? = first(testId)?.withOptions()

    /** The question [questionId] of the test [testId], which an option names as its next one. */
    fun findNext(testId: Long, questionId: Long): InterestQuestion? = byId(testId, questionId)?.withOptions()

    private fun InterestQuestion.withOptions() = apply { answer = options(id) }
}
