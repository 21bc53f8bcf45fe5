package app.framework.data.privacy.settings

import androidx.lifecycle.LiveData

/**
 * The privacy state as the screens see it. The audit status (the restricted mode that the app is
 * in until the user agrees) follows it: true while not agreed.
 */
interface PrivacyPresenter : PrivacySettings {
    fun setPrivacyAccepted(accepted: Boolean) = setPrivacyAgreed(accepted)

    fun getAuditStatus(): LiveData<Boolean>
}
