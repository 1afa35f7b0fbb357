/*
 * Gives the editor-action base name that the image-generation editor's actions extend from this
 * package its one class: app.util8.EditorAction, the base the editor store reduces.
 */
package app.action

/** An action sent to the image-generation editor store (the same class as [app.util8.EditorAction]). */
typealias Data = app.util8.EditorAction
