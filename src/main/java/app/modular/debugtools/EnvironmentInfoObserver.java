/*
 * Shows an EnvironmentInfo in the environment debug fragment: a header with its debug flag and
 * type goes to environmentDetail, and one line per service URL from its domains goes into the
 * fragment's list adapter. Each emission replaces the adapter's items and redraws the list.
 */
package app.modular.debugtools;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugEnvironmentFragment;
import com.calrinex.debug.databinding.DebugEnvironmentFragmentBinding;

import java.util.ArrayList;

import app.modular.api.service.environment.DomainInfo;
import app.modular.api.service.environment.EnvironmentInfo;

public final class EnvironmentInfoObserver implements Observer {
    public final DebugEnvironmentFragment fragment;

    public EnvironmentInfoObserver(DebugEnvironmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EnvironmentInfo envInfo = (EnvironmentInfo) obj;
        TextView textView = fragment.getBinding().environmentDetail;
        StringBuilder sb = new StringBuilder();
        sb.append("当前环境是否是debug:");
        sb.append(envInfo.debug);
        sb.append("----环境类型：");
        sb.append(envInfo.type);
        textView.setText(sb.toString());

        // domains is used without a null check, so each emitted info must carry a DomainInfo.
        DomainInfo domainInfo = envInfo.domains;
        // Lines are added in a fixed order: gatesUrl, attributionUrl, sensorsUrl, then apiUrl; a
        // null URL shows as the text null after its label.
        ArrayList text = new ArrayList();


        StringBuilder gatesStringBuilder = new StringBuilder();
        gatesStringBuilder.append("Gates服务:");
        gatesStringBuilder.append(domainInfo.gatesUrl);
        text.add(gatesStringBuilder.toString());

        text.add("归因服务:" + domainInfo.attributionUrl);
        text.add("神策服务:" + domainInfo.sensorsUrl);
        text.add("业务接口:" + domainInfo.apiUrl);
        fragment.getAdapter().setItems(text);
        // The adapter is told of the change after setItems, so the list redraws with the new
        // lines.
        fragment.getAdapter().notifyDataSetChanged();
    }
}
