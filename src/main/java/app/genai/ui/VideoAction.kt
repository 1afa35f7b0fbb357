package app.genai.ui

import android.support.v4.media.session.b_2

/**
 * @property getLatestStoreState a function that provides the latest state of the [GenerationState]
 * store.
 */
data class Video(val getLatestStoreState: () -> GenerationState) : b_2()
