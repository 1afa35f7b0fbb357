package app.imagegen.state

import com.launchdarkly.sdk.android.q0_2

/**
 * Accepts any ImageSize, such as Basic or Future, not just one subtype.
 */
data class SetSelectedAspectRatio(
    val aspectRatioSettings: ImageSize,
) : q0_2()
