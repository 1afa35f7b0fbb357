/*
 * Parcelable cost option pairing an original and a discounted cost with promotional text.
 */
package app.blueprints.overview

import app.core2.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discounted(
    val originalCost: Int,
    val discountedCost: Int,
    val promotionalText: UiText
) : ComposeOptionData
