/*
 * The cinematic preset style of this package's generation details (GenerationParamsKt maps the API's
 * "cinematic" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The cinematic preset style; its text form is "Cinematic". */
@Parcelize
data object Cinematic : ParcelableMarker() {
    override fun toString(): String = "Cinematic"
}
