/*
 * View event carrying the Quality mode the user selected.
 */
package app.gartetix.ui

import app.format.Quality

internal data class OnQualityModeSelected(
    val qualityMode: Quality,
) : ViewEvent
