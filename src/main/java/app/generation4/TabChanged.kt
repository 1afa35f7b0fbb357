package app.generation4

import app.dispatch4.MediaType as ButtonState

// --- UI Events ---
data class TabChanged(val tabType: ButtonState) : UiEvent
