/*
 * Holds a function that returns the PromptState each time it is called.
 */
package app.genai.ui

import android.support.v4.media.session.b_2

data class Image(
    val getLatestStoreState: () -> PromptState
) : b_2()
