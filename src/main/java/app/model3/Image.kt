/*
 * Stateless singleton GenerationMode, serializable and parcelable, with no per-instance data.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data object Image : GenerationMode()
