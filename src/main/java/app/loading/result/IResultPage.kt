/*
 * Common face of result pages, which the VIP code reaches by casting the fragment's currentPage.
 */
package app.loading.result

interface IResultPage {
    fun setVipShown(shown: Boolean)
    fun getFilePath(): String
    fun getSourceName(): String
}
