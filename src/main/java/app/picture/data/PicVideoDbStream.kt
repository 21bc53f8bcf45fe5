/*
 * Builds the seeded database from scratch on each call. A new file in the cache dir gets the
 * schema, then every row of the seed JSON, then version 1. Its bytes are then read into memory,
 * the file is removed, and the bytes are returned as a stream, so nothing on disk outlives the
 * call.
 */
package app.picture.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.util.getAppContext
import com.camera.littlesweets.R
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * The prepackaged pic_video.db: Room's schema (version 1), empty except for the interest tests,
 * whose rows come from res/raw/pic_video_seed.json (one array of column -> value rows per table).
 */
object PicVideoDbStream : Callable<InputStream> {

    /**
     * Run in list order on an empty file; the tables can be created in any order, since none
     * declares a foreign key.
     */
    private val SCHEMA = listOf(
        "CREATE TABLE IF NOT EXISTS `tb_mine_liked` (`l_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l_user_id` TEXT NOT NULL, `l_gid` TEXT NOT NULL, `l_gname` TEXT NOT NULL, `l_gcover` TEXT, `l_gicon` TEXT, `l_glabel` TEXT, `l_type` INTEGER NOT NULL, `l_status` INTEGER NOT NULL, `l_create_time` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `index_tb_mine_liked_l_id_l_gid_l_user_id` ON `tb_mine_liked` (`l_id`, `l_gid`, `l_user_id`)",
        "CREATE TABLE IF NOT EXISTS `tb_image_record` (`r_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `r_uri` TEXT NOT NULL, `r_upload_url` TEXT NOT NULL, `r_type` INTEGER NOT NULL, `r_date` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `tb_interest_result` (`s_id` INTEGER NOT NULL, `s_test_id` INTEGER NOT NULL, `s_title` TEXT NOT NULL, `s_text` TEXT NOT NULL, PRIMARY KEY(`s_id`))",
        "CREATE TABLE IF NOT EXISTS `tb_interest_question` (`q_id` INTEGER NOT NULL, `q_test_id` INTEGER NOT NULL, `q_name` TEXT NOT NULL, PRIMARY KEY(`q_id`))",
        "CREATE TABLE IF NOT EXISTS `tb_interest_option` (`o_id` INTEGER NOT NULL, `o_question_id` INTEGER NOT NULL, `o_test_id` INTEGER NOT NULL, `o_text` TEXT NOT NULL, `o_next_id` INTEGER, `o_result_id` INTEGER, PRIMARY KEY(`o_id`))",
        "CREATE TABLE IF NOT EXISTS `tb_interest_test` (`t_id` INTEGER NOT NULL, `t_title` TEXT NOT NULL, `t_count` INTEGER NOT NULL, `t_minutes` INTEGER NOT NULL, `t_description` TEXT NOT NULL, `t_label` TEXT NOT NULL, `t_type` INTEGER NOT NULL, PRIMARY KEY(`t_id`))"
    )

    override fun call(): InputStream {
        val context = getAppContext()
        val file = File(context.cacheDir, "pic_video_seed.db")
        // Without this, a file left from an earlier call would be reopened with its old rows, and
        // re-inserting the seed would hit duplicate primary keys.
        file.delete()
        // The whole seed is read into a String and its reader closed before the database is
        // opened.
        val seed = context.resources.openRawResource(R.raw.pic_video_seed).bufferedReader().use { it.readText() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            SCHEMA.forEach { db.execSQL(it) }
            // Each key of the top-level object is a table name, and its value is an array of row
            // objects keyed by column.
            val tables = JSONObject(seed)
            for (table in tables.keys()) {
                val rows = tables.getJSONArray(table)
                for (i in 0 until rows.length()) {
                    val row = rows.getJSONObject(i)
                    val values = ContentValues()
                    for (column in row.keys()) {
                        // Every JSON number is stored as a whole number, so 3 and 3.0 both become
                        // 3; JSON null becomes SQL NULL, and anything else, booleans included, is
                        // stored as its text.
                        when (val value = row.get(column)) {
                            is Number -> values.put(column, value.toLong())
                            JSONObject.NULL -> values.putNull(column)
                            else -> values.put(column, value.toString())
                        }
                    }
                    // Throws on a duplicate primary key or a missing NOT NULL column, for example
                    // a tb_interest_test row without t_title, which aborts the whole call; use
                    // still closes the database.
                    db.insertOrThrow(table, null, values)
                }
            }
            // Sets SQLite's user_version, so the file states the schema version 1 it was built
            // for.
            db.version = 1
        }
        // Read only after use has closed the database, so every insert is in the file.
        val bytes = file.readBytes()
        file.delete()
        return ByteArrayInputStream(bytes)
    }
}
