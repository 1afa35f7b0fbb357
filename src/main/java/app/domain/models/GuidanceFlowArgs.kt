/*
 * Parcelable, serializable arguments for a guidance flow: an optional existing guidance, the flow
 * type, and a preselected image that defaults to null.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GuidanceFlowArgs(
    val guidance: Guidance?,
    val flowType: GenerationFlowType,
    val preSelectedImage: SelectedGuidanceMedia? = null,
) : Parcelable
