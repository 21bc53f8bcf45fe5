/*
 * Click handler that shows a pay dialog over the mine fragment's host activity. It reads the
 * dialog from a lazily held configuration value and does nothing when that value is null.
 */
package app.mine.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dn.picture.ui.mine.MineFragment;

import app.modular.debugtools.PayDialog;

import app.launch.AgreementUrls;

public final class MineMenuClickListener implements View.OnClickListener {

    public final MineFragment mineFragment;

    public MineMenuClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = mineFragment;
        // requireActivity throws if the fragment is no longer attached, so a click after detach
        // fails before the dialog is looked up.
        FragmentActivity requireActivity = fragment.requireActivity();
        PayDialog value = (PayDialog) AgreementUrls.configLazy.getValue();
        if (value == null) {
            return;
        }
        value.show(requireActivity);
    }
}
