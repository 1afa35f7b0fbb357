package app.core.rules

object NotMarkerFilter : (Modifier2.Item) -> Boolean {
    /**
     * Keeps every item except those that are Marker instances.
     */
    override fun invoke(item: Modifier2.Item): Boolean = item !is Marker
}
