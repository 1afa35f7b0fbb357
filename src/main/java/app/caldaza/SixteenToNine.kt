/*
 * Singleton FlagRecord whose icon is the 16:9 aspect-ratio drawable resource.
 */
package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object SixteenToNine : FlagRecord(icon = R.drawable.ic_aspect_ratio_16_9)
