/*
 * Editor event carrying the prompt-enhance option the user picked, as a ParcelableEditorOption.
 */
package app.generation.ui2

data class OnPromptEnhanceSelected(val promptEnhance: ParcelableEditorOption) : EditorEvent
