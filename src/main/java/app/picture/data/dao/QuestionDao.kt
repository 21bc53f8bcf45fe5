/*
 * Reads the interest tests, either as a whole list or one by its t_id.
 */
package app.picture.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dn.picture.db.entity.InterestTestItem

/** The interest tests (tb_interest_test). */
@Dao
interface QuestionDao {
    /**
     * Every test in t_id order, or an empty list when the table has no rows.
     */
    @Query("SELECT * FROM tb_interest_test ORDER BY t_id")
    fun getAll(): List<InterestTestItem>

    @Query("SELECT * FROM tb_interest_test WHERE t_id = :id")
    fun query(id: Long): InterestTestItem
}
