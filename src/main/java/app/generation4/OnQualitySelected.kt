/*
 * UI event that carries the selected SizeLimit, so equal limits give equal events.
 */
package app.generation4

import app.guidance2.SizeLimit

data class OnQualitySelected(
    val quality: SizeLimit
): UiEvent
