/*
 * EditorEvent wrapping one DialogAction; instances compare equal when their actions do.
 */
package app.editor

data class OnOnboardingAction(
    val action: DialogAction,
) : EditorEvent
