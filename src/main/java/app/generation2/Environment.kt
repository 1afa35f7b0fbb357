/*
 * The environment preset style of this package's generation details (GenerationParamsKt maps the API's
 * "environment" preset style to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** The environment preset style; its text form is "Environment". */
@Parcelize
data object Environment : ParcelableMarker()
