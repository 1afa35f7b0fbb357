/*
 * Carries the clicked item's URL and id; logged without the "Event" suffix.
 */
package app.picker

data class OnIxdaVikClickedEvent(
    val url: String,
    val id: String,
) : PickerEvent {
    override fun toString() =
        "OnIxdaVikClicked(url=$url, id=$id)"
}
