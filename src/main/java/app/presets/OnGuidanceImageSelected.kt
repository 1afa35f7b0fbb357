/*
 * HostedUiCauseMessage that carries one SelectedGuidanceMedia in its image field.
 */
package app.presets

import app.model4.SelectedGuidanceMedia

data class OnGuidanceImageSelected(
    val image: SelectedGuidanceMedia,
) : HostedUiCauseMessage
