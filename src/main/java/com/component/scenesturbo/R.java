package com.component.scenesturbo;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int selector_bottom_vision_explore = 2131231328;
        public static final int selector_bottom_vision_home = 2131231329;
        public static final int selector_bottom_vision_mine = 2131231330;
        public static final int selector_bottom_vision_photo = 2131231331;
        public static final int selector_bottom_vision_picture = 2131231332;
        public static final int selector_bottom_vision_video = 2131231333;
        public static final int tab_vision_explore_nor = 2131231391;
        public static final int tab_vision_explore_sel = 2131231392;
        public static final int tab_vision_home_nor = 2131231393;
        public static final int tab_vision_home_sel = 2131231394;
        public static final int tab_vision_mine_nor = 2131231395;
        public static final int tab_vision_mine_sel = 2131231396;
        public static final int tab_vision_photo_nor = 2131231397;
        public static final int tab_vision_photo_sel = 2131231398;
        public static final int tab_vision_picture_nor = 2131231399;
        public static final int tab_vision_picture_sel = 2131231400;
        public static final int tab_vision_video_nor = 2131231401;
        public static final int tab_vision_video_sel = 2131231402;

        private drawable() {
        }
    }

    public static final class string {
        public static final int tab_vision_explore = 2131886380;
        public static final int tab_vision_home = 2131886381;
        public static final int tab_vision_mine = 2131886382;
        public static final int tab_vision_photo = 2131886383;
        public static final int tab_vision_video = 2131886384;

        private string() {
        }
    }
}
