/*
 * Keeps the agreement flag in the "privacy" preference store and mirrors its negation into a
 * LiveData, so the audit status stays true until agreement is stored.
 */
package app.framework.data.privacy.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.main.storage.AppConfig
import com.didi.drouter.annotation.Service

/**
 * The PrivacyPresenter service: the agreement is kept in the "privacy" preferences.
 */
@Service(function = [PrivacyPresenter::class], cache = 2)
class PrivacyService : PrivacyPresenter {
    private val prefs = AppConfig.getStore("privacy")
    /**
     * Seeded from the stored flag when the service is built, so a user who agreed earlier starts
     * at false.
     */
    private val auditStatus = MutableLiveData(!isPrivacyAgreed())

    override fun isPrivacyAgreed(): Boolean = prefs.getBoolean(KEY_AGREED, false)

    override fun setPrivacyAgreed(agreed: Boolean) {
        prefs.putBoolean(KEY_AGREED, agreed)
        // postValue delivers on the main thread later, not before this returns.
        auditStatus.postValue(!agreed)
    }

    override fun getAuditStatus(): LiveData<Boolean> = auditStatus

    private companion object {
        const val KEY_AGREED = "privacy_agreed"
    }
}
