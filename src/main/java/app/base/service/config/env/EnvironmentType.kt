/*
 * The two environments a build can target: development or release.
 */
package app.base.service.config.env

enum class EnvironmentType {
    DEV,
    RELEASE,
}
