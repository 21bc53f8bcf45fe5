package com.dn.common.list.footer

import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Texts shared by every list footer: [loadEndText] is what a footer shows once there is no more
 * data (ClassicsFooter reads it when it is created).
 */
object ResourceConfig {
    var loadEndText: String?
        get() = ClassicsFooter.REFRESH_FOOTER_NOTHING
        set(value) {
            ClassicsFooter.REFRESH_FOOTER_NOTHING = value
        }
}
