package app.editor.model

import app.util2.CommonUtils2

/**
 * Reason may be null here, unlike DaldaZaDisabled, where it is required.
 */
data class GuidanceSectionDisabled(
    val reason: String?,
) : CommonUtils2()
