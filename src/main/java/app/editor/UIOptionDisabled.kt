/*
 * An OptionTileBuilder value holding the UtilsKt copy to show for a disabled option.
 */
package app.editor

import app.options.OptionTileBuilder
import app.util2.CommonUtils2 as UtilsKt

data class UIOptionDisabled(val copyToShow: UtilsKt) : OptionTileBuilder()
