/*
 * An OptionTileBuilder value holding the UtilsKt copy to show for a disabled option.
 */
package app.editor

import options.OptionTileBuilder
import app.text.UtilsKt

data class UIOptionDisabled(val copyToShow: UtilsKt) : OptionTileBuilder()
