/*
 * A UtilsKt value holding the required, non-null reason why a guidance type is disabled.
 */
package app.editor

import app.util2.CommonUtils2 as UtilsKt

data class DaldaZaDisabled(val reason: String) : UtilsKt()
