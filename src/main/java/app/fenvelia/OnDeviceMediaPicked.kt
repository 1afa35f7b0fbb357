/*
 * UI event carrying the picker source and the uri of chosen media.
 */
package app.fenvelia

data class OnDeviceMediaPicked(
    val source: PickerSource,
    val uri: String,
) : HostedUiCauseMessage
