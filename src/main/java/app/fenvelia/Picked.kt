/*
 * Settings event carrying the list of media just picked.
 */
package app.fenvelia

import app.model4.SelectedGuidanceMedia as ImageItem

data class Picked(
    val media: List<ImageItem>,
) : SettingsEvent
