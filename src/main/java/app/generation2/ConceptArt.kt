/*
 * The concept art preset style of this package's generation details (GenerationParamsKt maps the API's
 * "conceptart" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The concept art preset style; its text form is "ConceptArt". */
@Parcelize
data object ConceptArt : ParcelableMarker() {
    override fun toString(): String = "ConceptArt"
}
