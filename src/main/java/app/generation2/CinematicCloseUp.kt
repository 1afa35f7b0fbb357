/*
 * The cinematic close-up preset style of this package's generation details (GenerationParamsKt maps the API's
 * "cinematiccloseup" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The cinematic close-up preset style; its text form is "CinematicCloseUp". */
@Parcelize
data object CinematicCloseUp : ParcelableMarker() {
    override fun toString(): String = "CinematicCloseUp"
}
