/*
 * A UtilsKt value holding an optional reason why the guidance section is disabled.
 */
package app.editor

import app.util2.CommonUtils2 as UtilsKt

data class GuidanceSectionDisabled(val reason: String?) : UtilsKt()
