package app.home.jump

enum class JumpType(val type: String) {
    GOODS("goods"),
    LINK("link"),
    PAGE("page");

    companion object {
        /**
         * Returns null for any action other than the three listed.
         */
        fun getType(type: String): JumpType? = values().find { it.type == type }
    }
}
