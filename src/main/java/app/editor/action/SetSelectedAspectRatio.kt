/*
 * Action carrying the aspect ratio chosen for generation.
 */
package app.editor.action

import app.store.StoreAction

data class SetSelectedAspectRatio(val aspectRatio: AspectRatio) : StoreAction()
