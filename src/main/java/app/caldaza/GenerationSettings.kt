/*
 * The name ParcelCreator's kinds 2 and 3 give the video screen's settings: the screen's Settings
 * class (the same eleven parcelled fields in the same order).
 */
package app.caldaza

/** The video-generation screen's settings, as [Settings]. */
typealias GenerationSettings = Settings
