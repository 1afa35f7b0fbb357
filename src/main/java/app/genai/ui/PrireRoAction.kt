/*
 * Event action that carries a function returning the latest GarteTixSettingsUiState, as a b_2
 * subclass.
 */
package app.genai.ui

import android.support.v4.media.session.b_2

data class PrireRo(val getLatestStoreState: () -> GarteTixSettingsUiState) : b_2()
