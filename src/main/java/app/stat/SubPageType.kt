package app.stat

// 通用二级页面类型
enum class SubPageType {
    /**
     * NULL is an ordinary enum constant, not a Kotlin null.
     */
    NULL,
    CREATE_PAGE, // 创建页
    TAKEPHOTO_PAGE, // 拍照页
    LOADING_PAGE; // 加载页

    companion object SubPageTypeCompanion
}
