package com.dn.picture.db

import com.dn.picture.db.entity.LikedEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    @Test
    fun interestTestsShipWithTheDatabase() {
        val tests = LocalDatabase.questionDao.value.getAll()
        assertEquals(listOf(1L, 2L, 3L), tests.map { it.id })
        val first = LocalDatabase.questionSubDao.value.findById(1L)!!
        val next = first.answer.first().answerId!!
        assertEquals(2L, LocalDatabase.questionSubDao.value.findNext(1L, next)!!.id)
        assertNull(LocalDatabase.questionSubDao.value.findNext(2L, next))
    }

    @Test
    fun unlikeKeepsTheRowWithStatusZero() {
        val dao = LocalDatabase.likedDao()
        dao.insert(LikedEntity(0, "u", "g1", "n", null, null, null, 1, 1, Date()))
        assertEquals(1, LocalDatabase.unlike("g1", "u"))
        assertEquals(0, dao.query("g1", "u")!!.likeState)
    }
}
