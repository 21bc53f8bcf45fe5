/*
 * Posts a one-element category list of fixed values to the home model. FetchGoodsListContinuation
 * later indexes this list by startIndex to pick a goods label.
 */
package app.picture.video.home.model

import com.dn.picture.ui.video.vm.PictureHomeModel
import com.dn.stock.http.resp.CategoryVo

class FetchCategoryContinuation(private val model: PictureHomeModel) {
    suspend fun run() {
        // postValue delivers on the main thread later, so categories.value may still be unset
        // right after run returns.
        model.categories.postValue(
            listOf(
                CategoryVo(
                    0L,
                    "BASE_PICTURE",
                    "BASE_PICTURE",
                    "",
                    "",
                    "",
                    "BASE_PICTURE",
                    -1,
                    -1
                )
            )

        )
    }
}
