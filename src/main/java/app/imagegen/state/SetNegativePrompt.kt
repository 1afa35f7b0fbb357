package app.imagegen.state

import com.launchdarkly.sdk.android.q0_2

/**
 * As a data class, two instances with the same text compare equal.
 */
data class SetNegativePrompt(
    val negativePrompt: String,
) : q0_2()
