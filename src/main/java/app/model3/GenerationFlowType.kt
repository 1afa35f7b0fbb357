/*
 * The generation flows a guidance picker is opened for: image generation, the PrireRo flow and
 * video. The objects name this base GenerationMode as well.
 */
package app.model3

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A generation flow: [Image], [PrireRo] or [VideoMode]. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.GenerationFlowType")
sealed class GenerationFlowType : Parcelable

/** The name Image and PrireRo give [GenerationFlowType]. */
typealias GenerationMode = GenerationFlowType

