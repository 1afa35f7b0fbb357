/*
 * Option variant for a disabled choice, holding its copyToShow value.
 */
package prirero

import app.common.AppUtilsKt
import texts.CloseableUtils

data class UIOptionDisabled(
    val copyToShow: CloseableUtils
) : AppUtilsKt()
