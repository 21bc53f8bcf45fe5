/*
 * Loads one interest test result by its id from the local database and publishes it through
 * result. The score field is there for callers to set.
 */
package com.dn.picture.ui.explore.vm

import androidx.lifecycle.MutableLiveData
import com.calrinex.ui.arch.AbsViewModel
import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.InterestResult

class InterestResultViewModel : AbsViewModel() {
    //结果
    val result = MutableLiveData<InterestResult>()

    //分数
    val score = MutableLiveData<Int>()

    fun getTestResult(resultId: Long) {
        // The value is posted, so observers receive it on the main thread whichever thread calls
        // this.
        result.postValue(LocalDatabase.resultDao.value.query(resultId))
    }

}
