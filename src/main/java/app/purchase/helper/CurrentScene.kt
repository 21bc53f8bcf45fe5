/*
 * Holds one process-wide, mutable purchase scene, which is null until some caller assigns it.
 */
package app.purchase.helper

object CurrentScene {
    var scene: PurchaseScene? = null
}
