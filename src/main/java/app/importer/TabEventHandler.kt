package app.importer

import app.parcel3.SelectionEvent

// Wraps the incoming value into the event matching kind and passes it on.
internal class TabEventHandler(
    private val store: PresetsViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 and any kind above 1 both expect a MediaType, and a mismatched value throws.
        when (kind) {
            0 -> store.onEvent(TabChanged(value as MediaType))
            1 -> store.onEvent(TabEvent(value as SelectionEvent))
            else -> store.onEvent(VideoPageChanged(value as MediaType))
        }
    }
}
