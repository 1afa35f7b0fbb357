package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

/**
 * Singleton FlagRecord whose icon is the 9:16 aspect-ratio drawable resource.
 */
@Parcelize
data object NineToSixteen : FlagRecord(icon = R.drawable.ic_aspect_ratio_9_16)
