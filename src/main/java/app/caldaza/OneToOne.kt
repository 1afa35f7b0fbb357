/*
 * Singleton FlagRecord whose icon is the 1:1 aspect-ratio drawable resource.
 */
package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object OneToOne : FlagRecord(icon = R.drawable.ic_aspect_ratio_1_1)
