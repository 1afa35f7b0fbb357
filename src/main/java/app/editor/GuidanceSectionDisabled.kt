/*
 * A UtilsKt value holding an optional reason why the guidance section is disabled.
 */
package app.editor

import app.text.UtilsKt

data class GuidanceSectionDisabled(val reason: String?) : UtilsKt()
