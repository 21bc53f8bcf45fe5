package app.media.picture

/** Texts of the permission guide banner. */
object PermissionStrings {
    const val storagePermissionMessage = "用于从相册中选择照片，生成特效作品"
}
