package app.stat

// 通用页面类型
enum class PageType {
    HOME_PAGE, // 首页
    AI_PAGE, // Ai页
    PHOTO_PAGE, // 照片页
    VIDEO_PAGE, // 视频页
    PERSONAL_PAGE, // 个人中心页
    TEST_PAGE; // 测试页

    /**
     * Named companion lets callers attach extension functions to PageType.
     */
    companion object PageTypeCompanion
}
