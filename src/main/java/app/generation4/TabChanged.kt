package app.generation4

// --- UI Events ---
data class TabChanged(val tabType: ButtonState) : UiEvent
