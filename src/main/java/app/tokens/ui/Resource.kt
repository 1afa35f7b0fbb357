/*
 * Names a string resource together with its format arguments, and those arguments may themselves
 * be UiText.
 */
package app.tokens.ui

import androidx.annotation.StringRes

data class Resource(@StringRes val resId: Int, val args: List<Any>): UiText
