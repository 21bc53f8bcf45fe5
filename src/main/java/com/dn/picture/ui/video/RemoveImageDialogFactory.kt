/*
 * Function value returning a new RemoveImageDialog on each call, used as a lazy initializer.
 */
package com.dn.picture.ui.video

import com.dn.picture.ui.video.dialog.RemoveImageDialog

@JvmField
internal val RemoveImageDialogFactory = fun() = RemoveImageDialog()
