/*
 * Sets the visibility of the page bar's function icon on the result page from the audit config and
 * the queried VIP data, logging the audit flag under the "vision:" tag.
 */
package app.loading.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ResultFragmentLayoutBinding;
import com.dn.picture.ui.confirm.ResultFragment;
import com.dn.stock.http.resp.QueryVipVo;

import app.modular.ServiceLocator;
import app.ads.config.audit.AuditConfig;
import app.main.log.LogFacade;

public final class VipVisibilityObserver implements Observer<QueryVipVo> {
    public final ResultFragment fragment;

    public VipVisibilityObserver(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(QueryVipVo queryVipVo) {
        AuditConfig auditConfig = ServiceLocator.INSTANCE.get(AuditConfig.class, "");
        boolean audit;
        // With no AuditConfig registered, audit defaults to true, which keeps the icon visible.
        if (auditConfig != null) {
            audit = auditConfig.isAudit();
        } else {
            audit = true;
        }
        String message = "ConfigUtil, audit=[" + audit + ']';
        LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
        logger.nativeLogger.info("", message, null);
        View imageView = fragment.getBinding().pcBar.getBinding().ivFunc;
        boolean bool = false;
        // The icon becomes INVISIBLE (4), which keeps its layout space, only when audit is off and
        // the VIP value is null; otherwise it is VISIBLE (0).
        if (!audit && queryVipVo == null) {
            bool = true;
        }
        imageView.setVisibility(bool ? 4 : 0);
    }
}
