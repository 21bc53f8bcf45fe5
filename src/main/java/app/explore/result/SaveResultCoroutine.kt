/*
 * Saves the result screenshot on the IO dispatcher, then shows a success or failure toast back on
 * the calling dispatcher.
 */
package app.explore.result

import com.camera.littlesweets.R
import com.dn.common.util.ImageFileUtils
import com.dn.picture.ui.explore.InterestingTestResultFragment
import lib.modular.base.core.ModularBase
import app.base.ui.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultCoroutine(private val fragment:InterestingTestResultFragment){
    suspend fun run(){
        val uri = withContext(Dispatchers.IO) {
            BitmapSaveCoroutine(fragment).save()
        }
        val success = if(uri!=null){
            // Only a non-null Uri triggers the gallery refresh and the success message; null
            // selects the failure message.
            ImageFileUtils.refreshGallery(fragment.requireContext(), uri)
            R.string.explore_interest_test_result_save_success
        }else R.string.explore_interest_test_result_save_fail
        ToastUtil.show(ModularBase.app.resources.getString(success))
    }
}
