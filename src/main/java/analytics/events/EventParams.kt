/*
 * Bundles the action, media format and entry point shared by media action events; Serializable for
 * Java serialization.
 */
package analytics.events

import java.io.Serializable

data class EventParams(
    val action: ShareAction,
    val mediaFormat: MediaFormat2,
    val entryPoint: EntryPoint
) : Serializable {
    override fun toString() = "Params(action=$action, mediaFormat=$mediaFormat, entryPoint=$entryPoint)"
}
