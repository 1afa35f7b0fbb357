package app.picker

data class OnIxdaVikIdShownEvent(val id: String) : PickerEvent {
    /**
     * Log form drops the "Event" suffix, for example "OnIxdaVikIdShown(id=3)".
     */
    override fun toString() = "OnIxdaVikIdShown(id=$id)"
}
