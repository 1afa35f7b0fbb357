package app.imagesource

import app.imagesource.FabMenuState as FabStage

import app.media.MediaSource

/**
 * A [FabStage] paired with an optional [MediaSource].
 */
internal class FabStageState(val stage: FabStage, val mediaSource: MediaSource?)
