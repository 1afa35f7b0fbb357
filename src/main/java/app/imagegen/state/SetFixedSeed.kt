package app.imagegen.state

import com.launchdarkly.sdk.android.q0_2

/**
 * Carries the fixed seed as text, with no format check made here.
 */
data class SetFixedSeed(val fixedSeed: String): q0_2()
