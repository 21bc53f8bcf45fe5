/*
 * A mutable settings holder whose defaults are size 1, threshold 20, step 1 and offset 0, with
 * enabled and wrap-around both on.
 */
package vision.core

class RingConfig<T>(
  var size: Int = 1,
  var enabled: Boolean = true,
  var wrapAround: Boolean = true,
  var threshold: Int = 20,
  var step: Int = 1,
  var offset: Int = 0
)
