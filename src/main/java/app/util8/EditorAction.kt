/*
 * Common base of the image-generation editor's actions (SetAllPresets, ClearAddedElements,
 * SetIsEnabledTiling ...) that the editor store reduces.
 */
package app.util8

/**
 * An action sent to the image-generation editor store; each subclass in app.editor is one kind of
 * change and carries its own payload.
 */
abstract class EditorAction
