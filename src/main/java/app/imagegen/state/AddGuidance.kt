package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import com.launchdarkly.sdk.android.q0_2

/**
 * Equality compares addedGuidance, so identical additions are equal.
 */
data class AddGuidance(
    val addedGuidance: ImageAddedGuidance,
) : q0_2()
