/*
 * Immutable tab entry pairing an integer id with its displayed title; the adapter shows only the
 * title.
 */
package picture.mine.works.entity

data class WorksTitleEntity(val id: Int, val title: String)
