/*
 * Action carrying the aspect ratio chosen for generation.
 */
package app.editor.action

import app.store.AppUtils

data class SetSelectedAspectRatio(val aspectRatio: AspectRatio) : AppUtils()
