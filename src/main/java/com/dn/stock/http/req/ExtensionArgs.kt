/*
 * Maps positional extra values to keys made of a shared prefix and a numbered slot. Floats take
 * slots from 11 and strings from 1, and at most ten of each are kept, so the two key ranges never
 * overlap.
 */
package com.dn.stock.http.req

object ExtensionArgs {

    private const val PREFIX = "customize_param_"

    private const val START_UP_FL = 11

    private const val START_UP_STR = 1

    private var maxCountOfFloatArgs = 10

    private var maxCountOfStringArgs = 10

    fun convert(vararg arg: Float): Map<String, Float> {
        if (arg.isEmpty()) {
            return emptyMap()
        }
        // Example: convert(1.5f, 2f) gives customize_param_11 to 1.5 and customize_param_12 to
        // 2.0. An eleventh float is dropped by take.
        return arg.take(maxCountOfFloatArgs)
            .mapIndexed { idx, fl ->
                Pair(PREFIX + (START_UP_FL + idx), fl)
            }.toMap()
    }

    fun convert(vararg arg: String): Map<String, String> {
        if (arg.isEmpty()) {
            return emptyMap()
        }
        // Example: convert("a", "b") gives customize_param_1 to a and customize_param_2 to b. Ten
        // strings fill slots 1 to 10.
        return arg.take(maxCountOfStringArgs)
            .mapIndexed { idx, str ->
                Pair("$PREFIX${(START_UP_STR + idx)}", str)
            }.toMap()
    }
}
