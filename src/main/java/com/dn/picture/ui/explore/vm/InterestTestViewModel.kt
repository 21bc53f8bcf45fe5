/*
 * Tracks the current position in a list of interest test questions. currentIndex starts at 0 and
 * moveIndex shifts it, while callers fill in the questions, the current question and its options.
 */
package com.dn.picture.ui.explore.vm

import androidx.lifecycle.MutableLiveData
import com.calrinex.ui.arch.AbsViewModel
import com.dn.picture.db.entity.InterestOption
import com.dn.picture.db.entity.InterestQuestion

class InterestTestViewModel : AbsViewModel() {
    //当前题目的索引
    val currentIndex: MutableLiveData<Int> = MutableLiveData(0)

    //所有题目
    val questions: MutableList<InterestQuestion> = mutableListOf()

    //当前题目
    val currentQuestion = MutableLiveData<InterestQuestion>()

    //当前选项列表
    val options = MutableLiveData<List<InterestOption>>()


    fun moveIndex(offset: Int) {
        // Moves by a relative offset, and a null index restarts at 0. Only the lower bound is
        // clamped: index 1 with offset -3 gives 0, and the upper end against questions is left to
        // callers.
        val newIndex = currentIndex.value?.let { it + offset } ?: 0
        currentIndex.value = if (newIndex < 0) 0 else newIndex
    }

}
