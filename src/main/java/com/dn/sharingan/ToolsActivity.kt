/*
 * Debug tool that opens a URL in WebFragment. On a debounced tap it saves the typed URL under the
 * "url" key, or a bundled test page when the field is empty, and then opens WebFragment's route.
 */
package com.dn.sharingan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.sharingan.databinding.ActivityToolsBinding
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import app.util.CoroutineUtils

@Route(path = "/debug/tools")
class ToolsActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityToolsBinding = DataBindingUtil.setContentView(this, R.layout.activity_tools)

        ToastUtil.setOnDebouncedClickListener(binding.jsTest) {
            // 获取用户输入的URL
            var url = binding.linkEditText.text.toString()

            // 未输入时使用默认测试页
            if (url.isEmpty()) {
                url = "file:///android_asset/js/test.html"
            }

            // 将数据存入 KeyValueStore
            val keyValueStore = KeyValueStore.getInstance()
            // WebFragment reads this same "url" key in initView and finishes if it is missing or
            // empty.
            keyValueStore.put("url", url)

            // 跳转 WebFragment
            CoroutineUtils.openRoute(this, "/vision_picture/web/open/page")

        }
    }
}
