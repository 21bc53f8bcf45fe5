/*
 * Holds one process-wide mutable string, empty until set.
 */
package app.home.state

object TempData {
    var pending: String = ""
}
