/*
 * Looks up one test result by its s_id, null when absent.
 */
package app.picture.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dn.picture.db.entity.InterestResult

/** The interest-test results (tb_interest_result). */
@Dao
interface SettingDao {
    @Query("SELECT * FROM tb_interest_result WHERE s_id = :id")
    fun query(id: Long): InterestResult?
}
