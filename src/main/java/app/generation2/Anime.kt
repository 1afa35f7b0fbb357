/*
 * The anime preset style of this package's generation details (GenerationParamsKt maps the API's
 * "anime" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The anime preset style; its text form is "Anime". */
@Parcelize
data object Anime : ParcelableMarker() {
    override fun toString(): String = "Anime"
}
