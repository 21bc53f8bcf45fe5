/*
 * A concrete ApiViewModel with no state or behavior of its own.
 */
package com.mc.gates.base

class EmptyViewModel : ApiViewModel()
