package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

/**
 * Singleton FlagRecord whose icon is the 4:5 aspect-ratio drawable resource.
 */
@Parcelize
data object FourToFive : FlagRecord(icon = R.drawable.ic_aspect_ratio_4_5)
