/*
 * Action carrying the ModeType chosen as the video generation mode.
 */
package app.editor.action

import app.store.AppUtils

data class SetSelectedVideoGenerationMode(val generationMode: ModeType) : AppUtils()
