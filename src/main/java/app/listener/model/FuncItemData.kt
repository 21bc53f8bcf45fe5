/*
 * Pairs a display name with the action that ItemClickListener runs on tap.
 */
package app.listener.model

data class FuncItemData(
    val funcName: String,
    val action: () -> Unit
)
