/*
 * A string resource id with format args; UiText args resolve to text first.
 */
package app.ui3

import androidx.annotation.StringRes

data class Resource(
    @param:StringRes val resId: Int,
    val args: List<Any>
) : UiText
