/*
 * Names the tab whose failed content should be loaded again.
 */
package app.generation4

import app.dispatch4.MediaType as ButtonState

data class RetryOnTabContent(val tabType: ButtonState) : UiEvent
