/*
 * Internal action pairing a media group with a style id that may be null.
 */
package app.editor.action

import app.store.StoreAction
import app.editor.fieldconfig.StyleCategory as MediaGroup

internal data class SetSelectedStyleForGroup(val group: MediaGroup, val styleId: String?) : StoreAction()
