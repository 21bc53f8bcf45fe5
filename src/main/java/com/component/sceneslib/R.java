package com.component.sceneslib;

/**
 * The scenes library's resource names, with the ids of the app's resource table.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static int scenes_lib_kits_item_tab = com.camera.littlesweets.R.layout.scenes_lib_kits_item_tab;

        private layout() {
        }
    }

    public static final class color {
        public static int kits_bottom_text = com.camera.littlesweets.R.color.kits_bottom_text;

        private color() {
        }
    }
}
