/*
 * Loads the image category list inside launchSafely and publishes it to categories; a null result
 * leaves the previous value in place.
 */
package com.dn.picture.ui.photo

import androidx.lifecycle.MutableLiveData
import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.ui.arch.AbsViewModel

class PhotoViewModel : AbsViewModel() {
    val categories = MutableLiveData<List<CategoryVo>>()
    fun fetchData() {
        launchSafely {
            StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)?.let {
                categories.value = it
            }
        }
    }
}
