// Stand-in for NewbieGuide's HighLight: the shapes a highlighted view may take.
package com.app.hubert.guide.model

interface HighLight {
    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
