package app.imagegen.state

import app.guidance2.SizeLimit
import com.launchdarkly.sdk.android.q0_2

/**
 * Carries the size limit to store as the selected quality mode.
 */
data class SetSelectedQualityMode(val qualityMode: SizeLimit): q0_2()
