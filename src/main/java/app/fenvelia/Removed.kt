/*
 * Settings event naming the mediaId of media to remove.
 */
package app.fenvelia

data class Removed(
    val mediaId: String,
) : SettingsEvent
