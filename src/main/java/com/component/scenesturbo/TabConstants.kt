/*
 * Collects the route path and integer type code of each tab, grouped by feature component. Every
 * leaf object pairs PATH_HOME, a slash-separated route string, with TYPE_HOME, an Int of the same
 * kind as TabItem.type and the keys of TabManager's tab map. Most groups give their tabs one
 * five-digit range, such as 30001 to 30005 for battery, leaving gaps where numbers are not used.
 * All values are const val, so callers compile them in and must be rebuilt after a change, and
 * nothing checks that codes stay unique.
 */
package com.component.scenesturbo

object TabConstants {
    /**
     * Run tabs take 10001 to 10007, with 10003 not used, while the nested RunB group moves to
     * 11001 and 11002.
     */
    object RunComponent {
        object Healthy {
            //router path
            const val PATH_HOME = "/run_hot/tab/home"
            const val TYPE_HOME = 10001
        }

        object SportTools {
            const val PATH_HOME = "/run_sportTools/tab/home"
            const val TYPE_HOME = 10002
        }

        object Sport {
            const val PATH_HOME = "/run_sport/tab/home"
            const val TYPE_HOME = 10004
        }

        object Diet {
            const val PATH_HOME = "/run_diet/tab/home"
            const val TYPE_HOME = 10005
        }

        object Water {
            const val PATH_HOME = "/run_water/tab/home"
            const val TYPE_HOME = 10006
        }

        object Data {
            const val PATH_HOME = "/run_data/tab/home"
            const val TYPE_HOME = 10007
        }

        /**
         * RunB paths sit under /bpacket/component instead of the /name/tab/home shape that most
         * entries here follow.
         */
        object RunB {
            object Home {
                const val PATH_HOME = "/bpacket/component/home"
                /**
                 * BoxComponent.Tools also uses 11001; in a map keyed by type, registering both
                 * leaves only the later tab.
                 */
                const val TYPE_HOME = 11001
            }

            object Mine {
                const val PATH_HOME = "/bpacket/component/mine"
                const val TYPE_HOME = 11002
            }
        }
    }

    /**
     * Battery tabs take 30001 to 30005, with 30004 not used.
     */
    object BatComponent {
        object Health {
            const val PATH_HOME = "/battery_health/tab/home"
            const val TYPE_HOME = 30001
        }

        object Charge {
            const val PATH_HOME = "/battery_charge/tab/home"
            const val TYPE_HOME = 30002
        }

        object Save {
            const val PATH_HOME = "/battery_save/tab/home"
            const val TYPE_HOME = 30003
        }

        object Ring {
            const val PATH_HOME = "/battery_ring/tab/home"
            const val TYPE_HOME = 30005
        }
    }

    /**
     * Wifi tabs take 40001, 40002 and 40004; the Check and DataUsage paths use wifi_ip_check and
     * wifi_traffic rather than their object names.
     */
    object WifiComponent {
        object Connect {
            const val PATH_HOME = "/wifi_connect/tab/home"
            const val TYPE_HOME = 40001
        }

        object Check {
            const val PATH_HOME = "/wifi_ip_check/tab/home"
            const val TYPE_HOME = 40002
        }

        object DataUsage {
            const val PATH_HOME = "/wifi_traffic/tab/home"
            const val TYPE_HOME = 40004
        }
    }

    /**
     * The largest group: fourteen tabs numbered 50001 to 50014 without gaps, each with a path of
     * the form /device_name/tab/home.
     */
    object DeviceComponent {
        object Parameter {
            const val PATH_HOME = "/device_parameter/tab/home"
            const val TYPE_HOME = 50001
        }

        object Dashboard {
            const val PATH_HOME = "/device_dashboard/tab/home"
            const val TYPE_HOME = 50002
        }

        object CPU {
            const val PATH_HOME = "/device_cpu/tab/home"
            const val TYPE_HOME = 50003
        }

        object Sensor {
            const val PATH_HOME = "/device_sensor/tab/home"
            const val TYPE_HOME = 50004
        }

        object App {
            const val PATH_HOME = "/device_app/tab/home"
            const val TYPE_HOME = 50005
        }

        object System {
            const val PATH_HOME = "/device_system/tab/home"
            const val TYPE_HOME = 50006
        }

        object Camera {
            const val PATH_HOME = "/device_camera/tab/home"
            const val TYPE_HOME = 50007
        }

        object Screen {
            const val PATH_HOME = "/device_screen/tab/home"
            const val TYPE_HOME = 50008
        }

        object Temp {
            const val PATH_HOME = "/device_temp/tab/home"
            const val TYPE_HOME = 50009
        }

        object Location {
            const val PATH_HOME = "/device_location/tab/home"
            const val TYPE_HOME = 50010
        }

        object Equipment {
            const val PATH_HOME = "/device_equipment/tab/home"
            const val TYPE_HOME = 50011
        }

        object Encoder {
            const val PATH_HOME = "/device_encoder/tab/home"
            const val TYPE_HOME = 50012
        }

        object InputDevice {
            /**
             * Unlike its neighbours this path has a capital letter, device_Input_device, so copy
             * it exactly.
             */
            const val PATH_HOME = "/device_Input_device/tab/home"
            const val TYPE_HOME = 50013
        }

        /**
         * Shares the simple name Tools with BoxComponent.Tools, so references need the enclosing
         * object to tell them apart.
         */
        object Tools {
            const val PATH_HOME = "/device_tools/tab/home"
            const val TYPE_HOME = 50014
        }
    }

    /**
     * Big-font tabs take 60001 and 60003, with 60002 not used.
     */
    object BigFontComponent {
        object ZOOM {
            const val PATH_HOME = "/bigFont_zoom/tab/home"
            const val TYPE_HOME = 60001
        }

        object Alarm {
            const val PATH_HOME = "/bigFont_alarm_clock/tab/home"
            const val TYPE_HOME = 60003
        }
    }

    /**
     * Calendar tabs take 70001 and 70002.
     */
    object CalendarHome {
        object Calendar {
            const val PATH_HOME = "/calendar_chart/tab/home"
            const val TYPE_HOME = 70001
        }
        object PLAN {
            const val PATH_HOME = "/calendar_plan/tab/home"
            const val TYPE_HOME = 70002
        }
    }

    object FishComponent{
        object BaiKe {
            /**
             * The only path here with three segments before /tab/home.
             */
            const val PATH_HOME = "/fish_bai_ke/finishing/weather/tab/home"
            const val TYPE_HOME = 90001
        }
    }

    object BoxComponent {
        object Tools {
            const val PATH_HOME = "/box_tools/tab/home"
            /**
             * Same code, 11001, as RunComponent.RunB.Home.
             */
            const val TYPE_HOME = 11001
        }
    }

    object KnowComponent {
        object Tip {
            const val PATH_HOME = "/know_tip/tab/home"
            const val TYPE_HOME = 12001
        }
    }

    object ImageComponent {
        object Avatar {
            const val PATH_HOME = "/image_avatar/tab/home"
            const val TYPE_HOME = 13001
        }
    }

    object PlanComponent {
        object Plan {
            const val PATH_HOME = "/plan_tab/tab/home"
            const val TYPE_HOME = 14001
        }

        object Scan {
            const val PATH_HOME = "/scan_home/fragment/home"
            const val TYPE_HOME = 14002
        }
    }

    /**
     * Unlike the groups around it, Mine holds its path and code directly, with no nested object.
     */
    object Mine {
        const val PATH_HOME = "/mine_tab/tab/home"
        const val TYPE_HOME = 15001
    }

    object Game {
        const val PATH_HOME = "/game_ui_web/tab/home"
        /**
         * Code 100 falls outside the five-digit ranges used by the other groups.
         */
        const val TYPE_HOME = 100
    }

    /**
     * BPR tabs take 16001 to 16003, the same codes as VisionComponent Photo, Video and Mine.
     */
    object BPR {
        object HeartRate {
            const val PATH_HOME = "/bpr_hr_tab/tab/home"
            const val TYPE_HOME = 16001
        }

        object BPM {
            const val PATH_HOME = "/bpr_bmp/tab/home"
            const val TYPE_HOME = 16002
        }

        object BPArticle {
            const val PATH_HOME = "/bpr_art/tab/home"
            const val TYPE_HOME = 16003
        }
    }

    /**
     * FileManager tabs take 17001 to 17004; the first two paths end in a fragment name, the last
     * two in /tab.
     */
    object FileManager {
        object Recover {
            const val PATH_HOME = "/fm_recover_ui/fragment/recover_home"
            const val TYPE_HOME = 17001
        }

        object Recycle {
            const val PATH_HOME = "/fm_recycle_ui/fragment/recycle_home"
            const val TYPE_HOME = 17002
        }

        object Analysis {
            const val PATH_HOME = "/analyse/filemanager/tab"
            const val TYPE_HOME = 17003
        }

        object Search {
            const val PATH_HOME = "/filemanager/search/tab"
            const val TYPE_HOME = 17004
        }
    }

    object WallpaperComponent {
        object Home {
            const val PATH_HOME = "/wallpaper_tab_home/fragment/home"
            const val TYPE_HOME = 18001
        }
    }

    /**
     * All six paths share /vision_picture/tab/ and differ only in the last segment; codes run
     * 16001 to 16006.
     */
    object VisionComponent {
        object Photo {
            const val PATH_HOME = "/vision_picture/tab/photo"
            const val TYPE_HOME = 16001
        }

        object Video {
            const val PATH_HOME = "/vision_picture/tab/video"
            const val TYPE_HOME = 16002
        }

        object Mine {
            const val PATH_HOME = "/vision_picture/tab/mine"
            const val TYPE_HOME = 16003
        }

        object Home {
            const val PATH_HOME = "/vision_picture/tab/home"
            const val TYPE_HOME = 16004
        }

        object Explore {
            const val PATH_HOME = "/vision_picture/tab/explore"
            const val TYPE_HOME = 16005
        }

        object Picture {
            const val PATH_HOME = "/vision_picture/tab/picture"
            const val TYPE_HOME = 16006
        }
    }

    /**
     * Drama paths follow none of the /tab/home shapes; codes are 20001 and 20002.
     */
    object DramaComponent {
        object Recommend {
            const val PATH_HOME = "/video/recommend/path"
            const val TYPE_HOME = 20001
        }
        object MINE {
            const val PATH_HOME = "/drama/arch/me"
            const val TYPE_HOME = 20002
        }
    }

    object ClapComponent {
        object Page {
            const val PATH_HOME = "/clap/effect/language_start"
            const val TYPE_HOME = 21001
        }
    }

    /**
     * Both paths end at /tab with no /home segment; codes are 22001 and 22002.
     */
    object OvsWeatherComponent {
        object WEATHER {
            const val PATH_HOME = "/ovs_weather/tab"
            const val TYPE_HOME = 22001
        }
        object AIR {
            const val PATH_HOME = "/ovs_air/tab"
            const val TYPE_HOME = 22002
        }
    }

    object DEBUG {
        const val PATH_HOME = "/debug/scenes"
        /**
         * The only negative code, and the same as the default TabItem.type, so an item built
         * without a type refers to this entry.
         */
        const val TYPE_HOME = -1
    }
}
