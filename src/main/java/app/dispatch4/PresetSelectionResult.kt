package app.dispatch4

import android.os.Parcelable
import app.model4.PresetDomain
import app.generation.ui2.AutoAspectRatio
import kotlinx.parcelize.Parcelize

// A conduit class to pass the final selection back to the host
@Parcelize
data class PresetSelectionResult(
    val preset: PresetDomain,
    val targetContext: AutoAspectRatio,
    val requiresUpgrade: Boolean
) : Parcelable
