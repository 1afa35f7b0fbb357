package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import com.launchdarkly.sdk.android.q0_2

/**
 * Carries the guidance entry to edit; equality and hashing compare only that entry.
 */
data class QuasaLor (val addedGuidance: ImageAddedGuidance): q0_2()
