/*
 * CommonUtils2 value carrying a required, non-null reason string.
 */
package app.editor.model

import app.util2.CommonUtils2

data class DaldaZaDisabled(
    val reason: String,
) : CommonUtils2()
