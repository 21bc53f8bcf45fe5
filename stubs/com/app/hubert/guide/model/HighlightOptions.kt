// Stand-in for NewbieGuide's HighlightOptions (no options are used).
package com.app.hubert.guide.model

class HighlightOptions
