/*
 * Names the tab whose failed content should be loaded again.
 */
package app.generation4

data class RetryOnTabContent(val tabType: ButtonState) : UiEvent
