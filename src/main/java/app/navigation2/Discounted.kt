/*
 * Parcelable price option holding original and discounted costs plus promotional text.
 */
package app.navigation2

import app.tokens.ui.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discounted(
    val originalCost: Int,
    val discountedCost: Int,
    val promotionalText: UiText,
) : PriceOption
