/*
 * Singleton FlagRecord whose icon is the 2:3 aspect-ratio drawable resource.
 */
package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object TwoToThree : FlagRecord(icon = R.drawable.ic_aspect_ratio_2_3)
