/*
 * The shared base of the guidance sources: reads the added guidance items and the generation
 * settings from the store state of whichever flow (video, image, omni editing) the source wraps.
 */
package app.guidancesource

import app.util4.ContextHolder
import generation.config.GenerationSettings
import app.guidancesource.PrireRoGuidanceSource as EditSource
import app.guidancesource.ImageGuidanceSource as ImageGenerationSource
import app.guidancesource.VideoGuidanceSource as VideoGenerationSource

/**
 * Each override below dispatches on the concrete source type the instance turns out to be; any
 * other subclass of GuidanceSource reaches the else branch and throws NoWhenBranchMatchedException.
 * Formerly the class part of b_2 (android.support.v4.media.session), cut out unchanged.
 */
abstract class GuidanceSource : ContextHolder {

    /**
     * Reads the primary items from a fresh state obtained by invoking stateProvider; the video
     * state exposes them through a function while the image and edit states expose a property.
     */
    override fun t(): List<*> = when (this) {
        is VideoGenerationSource -> stateProvider.invoke().primaryItems()
        is ImageGenerationSource -> stateProvider.invoke().primaryItems
        is EditSource -> stateProvider.invoke().primaryItems
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Secondary items come from the video or image state; the edit source has none, so it returns
     * an empty list without reading state.
     */
    override fun u(): List<*> = when (this) {
        is VideoGenerationSource -> stateProvider.invoke().secondaryItems()
        is ImageGenerationSource -> stateProvider.invoke().secondaryItems
        is EditSource -> emptyList<Any?>()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Every supported source keeps its settings at config.settings of the current state, so the
     * result reflects the state at the moment of the call.
     */
    override fun z(): GenerationSettings = when (this) {
        is ImageGenerationSource -> stateProvider.invoke().config.settings
        is EditSource -> stateProvider.invoke().config.settings
        is VideoGenerationSource -> stateProvider.invoke().config.settings
        else -> throw NoWhenBranchMatchedException()
    }
}
