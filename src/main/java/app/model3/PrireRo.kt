/*
 * Stateless singleton GenerationMode, serializable and parcelable, compared by type alone.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data object PrireRo : GenerationMode()
