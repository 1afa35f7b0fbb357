/*
 * The guidance sources that the guidance editor reads the added guidance items and the generation
 * settings from, one per generation flow: video, image and omni editing. Each wraps a provider of
 * that flow's current store state, read afresh on every call, so the editor always sees the state
 * of the moment. The reading itself (items and settings) is done by the shared base GuidanceSource.
 */
package app.guidancesource

import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.omni.ui.PrireRoStoreState

/** The video flow's guidance, read from the video generation store's state. */
class VideoGuidanceSource(val stateProvider: () -> CaldaZaStoreState) : GuidanceSource()

/** The image flow's guidance, read from the image generation store's state. */
class ImageGuidanceSource(val stateProvider: () -> ImageGenerationStoreState) : GuidanceSource()

/** The omni editing flow's guidance, read from the omni editing store's state. */
class PrireRoGuidanceSource(val stateProvider: () -> PrireRoStoreState) : GuidanceSource()
