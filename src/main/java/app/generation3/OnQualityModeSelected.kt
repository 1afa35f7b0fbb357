/*
 * Event carrying the picked quality mode, expressed as a SizeLimit value.
 */
package app.generation3

import app.guidance2.SizeLimit

data class OnQualityModeSelected(val qualityMode: SizeLimit) : CommonEvent
