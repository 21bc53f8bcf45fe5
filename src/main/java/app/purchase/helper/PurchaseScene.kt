package app.purchase.helper

/**
 * A closed set of four scenes, each carrying a fixed sceneName string.
 */
sealed class PurchaseScene(val sceneName: String) {
    object AppOpenScene : PurchaseScene("app_open")

    object VipLogoScene : PurchaseScene("vip_logo")

    object GoodsScene : PurchaseScene("goods")

    object PersonalPageScene : PurchaseScene("personal_page")

    object ExploreScene : PurchaseScene("explore")

    companion object {
        /** The scene of a page opened with none set: the app-open one. */
        val Default: PurchaseScene get() = AppOpenScene
    }
}
