/*
 * Action carrying the ModeType chosen as the video generation mode.
 */
package app.editor.action

import app.store.StoreAction

data class SetSelectedVideoGenerationMode(val generationMode: ModeType) : StoreAction()
