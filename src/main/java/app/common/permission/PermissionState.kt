package app.common.permission

/** Outcome of a runtime-permission request: the permissions granted and those denied. */
class PermissionState(val granted: List<String>, val denied: List<String>) {
    val allGranted: Boolean get() = denied.isEmpty()
}
