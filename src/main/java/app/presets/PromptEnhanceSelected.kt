package app.presets

/**
 * Preset action carrying a persisted editor state; toString labels it OnPromptEnhanceSelected.
 */
data class PromptEnhanceSelected(
    val promptEnhance: PersistedEditorState
) : PresetAction {
    override fun toString(): String = "OnPromptEnhanceSelected(promptEnhance=$promptEnhance)"
}
