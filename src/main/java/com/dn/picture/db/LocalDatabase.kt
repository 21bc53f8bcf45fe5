package com.dn.picture.db

import androidx.lifecycle.LiveData
import app.picture.data.dao.AlbumDao
import app.picture.data.dao.QuestionDao
import app.picture.data.dao.QuestionSubDao
import app.picture.data.dao.RecordDao
import app.picture.data.dao.SettingDao
import com.dn.picture.db.entity.LikedEntity

/**
 * The app's way into pic_video.db ([PVDataBase]): likes, face-photo records and the interest tests.
 */
object LocalDatabase {

    private val db: PVDataBase
        get() = PVDataBase.getInstance()

    val questionDao: Lazy<QuestionDao> = lazy { db.cacheDao() }

    val questionSubDao: Lazy<QuestionSubDao> = lazy { db.tagDao() }

    val resultDao: Lazy<SettingDao> = lazy { db.settingDao() }

    fun likedDao(): AlbumDao = db.albumDao()

    fun recordDao(): RecordDao = db.recordDao()

    /** Every liked row of every user, liked or unliked (the tabs clear hearts from it). */
    fun observable(): LiveData<List<LikedEntity>> = likedDao().observeAll()

    /** The rows that are liked now (the Mine lists). */
    fun dataChanged(): LiveData<List<LikedEntity>> = likedDao().observeLiked()

    fun unlike(goodId: String, userId: String): Int = likedDao().unlike(goodId, userId)
}
