/*
 * The creative close-up preset style of this package's generation details (GenerationParamsKt maps the API's
 * "creativecloseup" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The creative close-up preset style; its text form is "CreativeCloseUp". */
@Parcelize
data object CreativeCloseUp : ParcelableMarker() {
    override fun toString(): String = "CreativeCloseUp"
}
