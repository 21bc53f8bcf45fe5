package ad.state

/**
 * Codes are not contiguous: 5 and 9 are not used.
 */
enum class AdState(code: Int) {

    SHOW_FAIL(-2/*广告展示失败*/,),
    LOAD_FAIL(-1/*广告加载失败*/,),
    INITIALIZED(0/*广告初始化*/,),
    LOADING(1/*广告加载*/,),
    LOADED(2/*广告加载完成*/,),
    SHOWING(3/*广告显示*/,),
    SHOWN(4/*广告已显示*/,),
    CLICKED(6/*广告点击*/,),
    REWARDED(7/*广告达成展示条件*/,),
    SKIP(8/*广告被跳过*/,),
    CLOSED(10/*广告关闭*/)
}
