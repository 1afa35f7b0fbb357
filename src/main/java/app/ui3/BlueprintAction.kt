/*
 * Plural resource text; quantity picks the plural form and args fill placeholders.
 */
package app.ui3

import androidx.annotation.PluralsRes

data class BlueprintAction(
    @param:PluralsRes val pluralResId: Int,
    val quantity: Int,
    val args: List<Any>
) : UiText
