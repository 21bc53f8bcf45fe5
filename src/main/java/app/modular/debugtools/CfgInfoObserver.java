/*
 * Renders an AdSwitchConfig pushed through an Observer as three labeled flags in the config
 * fragment's activityCfgText view. Each change replaces the whole text, so the view shows the
 * latest config only.
 */
package app.modular.debugtools;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugCfgFragment;
import com.calrinex.debug.databinding.DebugCfgFragmentBinding;
import com.calrinex.ui.arch.BaseViewBindingFragment;

import app.modular.api.service.config.model.AdSwitchConfig;

public final class CfgInfoObserver implements Observer {
    public final DebugCfgFragment fragment;

    public CfgInfoObserver(DebugCfgFragment debugCfgFragment) {
        this.fragment = debugCfgFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        // The cast assumes the observed source emits only AdSwitchConfig; any other type throws
        // ClassCastException.
        AdSwitchConfig cfgInfo = (AdSwitchConfig) obj;
        // getBinding is reached through the base fragment type, so its result has to be cast to
        // the concrete binding to reach the text view.
        TextView textView = ((DebugCfgFragmentBinding) baseViewBindingFragment.getBinding()).activityCfgText;
        StringBuilder sb = new StringBuilder();
        sb.append("bh是否启用:");
        sb.append(cfgInfo.isBhEnabled());
        sb.append("---\n \u662f\u5426\u6253\u5f00\u5916\u5e7f:");
        sb.append(cfgInfo.isOuterAdEnabled());
        sb.append("---\n \u662f\u5426\u6253\u5f00\u5e7f\u544a:");
        sb.append(cfgInfo.isAdEnabled());
        textView.setText(sb.toString());
    }
}
