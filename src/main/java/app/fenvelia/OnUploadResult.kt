/*
 * A HostedUiCauseMessage that carries one SelectedGuidanceMedia.
 */
package app.fenvelia

import app.model4.SelectedGuidanceMedia

public data class OnUploadResult(
  val media: SelectedGuidanceMedia,
) : HostedUiCauseMessage
