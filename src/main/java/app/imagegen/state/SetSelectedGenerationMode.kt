package app.imagegen.state

import app.presets.PromptRequestMode
import com.launchdarkly.sdk.android.q0_2

/**
 * Wraps one PromptRequestMode; copy() makes a variant with another mode.
 */
data class SetSelectedGenerationMode(
    val generationMode: PromptRequestMode,
) : q0_2()
