/*
 * The generation flow a guidance picker is opened for: image generation ([Image]), the PrireRo
 * flow ([PrireRoReference]) or video ([VideoReference2]).
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A generation flow: [Image], [PrireRoReference] or [VideoReference2]. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.GenerationFlowType")
sealed class GenerationFlowType : Parcelable

