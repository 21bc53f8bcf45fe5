/*
 * Opens the stored TTAdDislike dialog whenever the attached view is clicked; the clicked view is
 * ignored.
 */
package ad.ui;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public final void onClick(View it) {
        this.dislike.showDislikeDialog();
    }
}
