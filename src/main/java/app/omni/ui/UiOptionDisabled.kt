/*
 * Carries the copy to display for a disabled UI option.
 */
package app.omni.ui

import app.base.TypedBase
import app.text.UtilsKt

data class UIOptionDisabled(
    val copyToShow: UtilsKt,
) : TypedBase(21)
