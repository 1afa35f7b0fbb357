/*
 * The creative preset style of this package's generation details (GenerationParamsKt maps the API's
 * "creative" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The creative preset style; its text form is "Creative". */
@Parcelize
data object Creative : ParcelableMarker() {
    override fun toString(): String = "Creative"
}
