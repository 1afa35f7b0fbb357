package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
// The flow a guidance picker opens for; this file named that type LoadedState.
import app.model3.GenerationFlowType as LoadedState

@Serializable
@Parcelize
data class GuidanceFlowArgs(
    val guidance: Guidance?,
    val flowType: LoadedState,
    val preSelectedImage: SelectedGuidanceMedia? = null
) : Parcelable {
    /**
     * Passes null for `preSelectedImage`, which is the same value the primary constructor uses by
     * default.
     */
    constructor(
        guidance: Guidance?,
        flowType: LoadedState,
    ) : this(
        guidance,
        flowType,
        null
    )
}
