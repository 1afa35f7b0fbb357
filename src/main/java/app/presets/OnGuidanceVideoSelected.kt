/*
 * HostedUiCauseMessage that carries one SelectedGuidanceMedia in its video field.
 */
package app.presets

import app.model4.SelectedGuidanceMedia

data class OnGuidanceVideoSelected(
    val video: SelectedGuidanceMedia,
) : HostedUiCauseMessage
