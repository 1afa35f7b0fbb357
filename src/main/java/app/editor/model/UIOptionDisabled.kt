package app.editor.model

import app.util2.AppHelpers
import app.util2.CommonUtils2

/**
 * Marks a UI option disabled; copyToShow holds a CommonUtils2 value such as DaldaZaDisabled.
 */
data class UIOptionDisabled(
    val copyToShow: CommonUtils2,
) : AppHelpers()
