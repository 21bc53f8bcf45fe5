/*
 * Holds an ad's type, ids and optional AdBaseInfo.
 */
package app.ads.core.report.meta

class AdMetaData(
    val adType: String,
    val ritId: String,
    val spaceId: String,
    val adBaseInfo: AdBaseInfo?
) {
    override fun toString(): String {
        // adBaseInfo prints as default object text, since AdBaseInfo has no toString override.
        return "AdMetaData(adType='$adType', ritId='$ritId', spaceId='$spaceId', adBaseInfo=$adBaseInfo)"
    }
}
