// Part of the Pangle/GroMore ad SDK stand-in: the plain full-screen page of a reward or full-screen video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

final class StandInAdDialog {
    interface Events {
        void onShow();

        void onClick();

        void onClose();
    }

    static Dialog show(Activity activity, String label, Events events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        StandInViews views = new StandInViews(activity, label, Color.rgb(0x7C, 0x2D, 0x12));
        dialog.setContentView(views.root);
        dialog.setCancelable(false);
        views.body.setOnClickListener(v -> events.onClick());
        views.close.setOnClickListener(v -> {
            dialog.dismiss();
            events.onClose();
        });
        dialog.show();
        events.onShow();
        return dialog;
    }
}
