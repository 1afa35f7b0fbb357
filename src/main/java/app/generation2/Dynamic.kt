/*
 * The dynamic preset style of this package's generation details (GenerationParamsKt maps the API's
 * "dynamic" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The dynamic preset style; its text form is "Dynamic". */
@Parcelize
data object Dynamic : ParcelableMarker() {
    override fun toString(): String = "Dynamic"
}
