/*
 * Renders an AuditSwitchConfig pushed through an Observer as two labeled flags in the config
 * fragment's advanceCfgText view, replacing its text on each change. It pairs with
 * CfgInfoObserver, which fills a different view of the same fragment.
 */
package app.modular.debugtools;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugCfgFragment;
import com.calrinex.debug.databinding.DebugCfgFragmentBinding;
import com.calrinex.ui.arch.BaseViewBindingFragment;

import app.modular.api.service.config.model.AuditSwitchConfig;

public final class PrivacyInfoObserver implements Observer {
    public final DebugCfgFragment fragment;

    public PrivacyInfoObserver(DebugCfgFragment debugCfgFragment) {
        this.fragment = debugCfgFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        // The cast assumes only AuditSwitchConfig is emitted; another type throws
        // ClassCastException.
        AuditSwitchConfig cfgInfo = (AuditSwitchConfig) obj;
        TextView textView = ((DebugCfgFragmentBinding) baseViewBindingFragment.getBinding()).advanceCfgText;
        StringBuilder sb = new StringBuilder();
        sb.append("是否审核状态:");
        sb.append(cfgInfo.isAuditing());
        sb.append("---\n \u662f\u5426\u6253\u5f00\u9690\u79c1\u534f\u8bae:");
        sb.append(cfgInfo.isPrivacyEnabled());
        sb.append("---");
        textView.setText(sb.toString());
    }
}
