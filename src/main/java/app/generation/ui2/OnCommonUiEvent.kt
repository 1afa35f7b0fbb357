/*
 * Editor event that wraps a CommonUiEvent so it can travel as an EditorEvent.
 */
package app.generation.ui2

import app.genai.ui.CommonUiEvent

data class OnCommonUiEvent(val commonEvent: CommonUiEvent) : EditorEvent
