/*
 * The shared base of the guidance sources: reads the added guidance items and the generation
 * settings from the store state of whichever flow (video, image, omni editing) the source wraps.
 */
package app.guidancesource

import app.util4.ContextHolder
import app.mapping.toConfigKey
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
     * Reads the added guidances from a fresh state obtained by invoking stateProvider; the video
     * state gives its image guidances then its video guidances through a function, while the image
     * and edit states keep them in a property.
     */
    override fun t(): List<*> = when (this) {
        is VideoGenerationSource -> stateProvider.invoke().getAllGuidances()
        is ImageGenerationSource -> stateProvider.invoke().addedGuidances
        is EditSource -> stateProvider.invoke().addedGuidances
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Secondary items come from the video or image state: the video's selected motion control and
     * motion element, the image's added elements; the edit source has none, so it returns an empty
     * list without reading state.
     */
    override fun u(): List<*> = when (this) {
        is VideoGenerationSource -> stateProvider.invoke().let { listOfNotNull(it.selectedMotionControl, it.selectedMotionElement) }
        is ImageGenerationSource -> stateProvider.invoke().addedElements
        is EditSource -> emptyList<Any?>()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The guidance settings of the current state's field configuration, read afresh on each
     * lookup: the image and edit states' guidances field finds a type's config by its generated
     * form; the video state's guidance options are matched through their kinds' generated form.
     */
    override fun z(): GenerationSettings = when (this) {
        is ImageGenerationSource -> GenerationSettings { type -> stateProvider.invoke().fieldConfigurations.guidances.findDaldaZa(type)?.strengthConfig }
        is EditSource -> GenerationSettings { type -> stateProvider.invoke().fieldConfigurations.guidances.findDaldaZa(type)?.strengthConfig }
        is VideoGenerationSource -> GenerationSettings { type ->
            stateProvider.invoke().caldaZaFieldConfiguration.guidances.options.firstOrNull { it.type.toConfigKey() == type }?.strength
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
