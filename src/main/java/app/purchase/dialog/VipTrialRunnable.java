/*
 * When run, tells the held trial dialog to refresh its loading text.
 */
package app.purchase.dialog;

import com.dn.picture.ui.vip.dialog.VipTrialDialog;

public final class VipTrialRunnable implements Runnable {
    public final VipTrialDialog dialog;
    public VipTrialRunnable(VipTrialDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.updateLoadingText();
    }
}
