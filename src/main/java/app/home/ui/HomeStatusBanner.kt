/*
 * The status banner the home screen is opened with: the route's snackbar type and message, as the
 * home view model reads them from its navigation arguments.
 */
package app.home.ui

import app.ui.components.ChipData
import app.ui3.UiText

/**
 * A banner's kind ([type]: success, info or error) and its text ([message]); either is null when
 * the route gave none or gave one that is not recognised.
 */
data class HomeStatusBanner(
    val type: ChipData?,
    val message: UiText?,
)
