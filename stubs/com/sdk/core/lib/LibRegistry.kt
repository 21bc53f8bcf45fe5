// Stand-in for the analytics SDK's list of bundled modules (com.sdk.core.lib.LibRegistry): none are bundled here.
package com.sdk.core.lib

class LibRegistry private constructor() {
    class Lib(val id: String, val version: String)

    val libs: MutableList<Lib> = mutableListOf()

    companion object {
        private val instance = LibRegistry()

        @JvmStatic
        fun getInstance(): LibRegistry = instance
    }
}
