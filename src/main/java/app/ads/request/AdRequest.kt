package app.ads.request

/**
 * What a service is started with: the placement its events are counted under (none by default).
 */
class AdRequest(val placement: Placement? = null) {
    class Placement(val id: String)
}
