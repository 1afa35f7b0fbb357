package app.imagegen.state

import app.guidance2.ExpansionMode
import com.launchdarkly.sdk.android.q0_2

/**
 * Carries the expansion mode to store as the selected prompt enhancement.
 */
data class SetSelectedPromptEnhance (val promptEnhance: ExpansionMode): q0_2()
