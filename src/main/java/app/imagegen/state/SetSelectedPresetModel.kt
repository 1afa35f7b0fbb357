package app.imagegen.state

import app.guidance2.PresetModel
import com.launchdarkly.sdk.android.q0_2

/**
 * Holds one PresetModel; equal models make equal instances.
 */
data class SetSelectedPresetModel(
    val presetModel: PresetModel,
) : q0_2()
