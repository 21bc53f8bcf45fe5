/*
 * Holds only the displayed liked list; whatever fills likedList lives outside this class.
 */
package com.dn.picture.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.calrinex.ui.arch.AbsViewModel
import com.dn.picture.db.entity.LikedEntity

class LikedViewModel : AbsViewModel() {

    // 真实展示
    val likedList: MutableLiveData<MutableList<LikedEntity>> by lazy { MutableLiveData() }
}
