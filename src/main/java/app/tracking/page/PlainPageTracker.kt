/*
 * A singleton that uses BaseEventTracker's behaviour with nothing added or overridden.
 */
package app.tracking.page

import app.stat.BaseEventTracker

object PlainPageTracker : BaseEventTracker()
