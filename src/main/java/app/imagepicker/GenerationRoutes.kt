/*
 * The route of the generation screen that each generation flow belongs to: the image picker's
 * close actions pop the back stack to it.
 */
package app.imagepicker

import app.domain.models.GenerationFlowType
import app.domain.models.Image
import app.domain.models.PrireRoReference
import app.domain.models.VideoReference2
import app.navigation2.CaldaZa
import app.navigation2.GarviNiaRoute as GarviNia
import app.navigation2.ImageGen
import kotlin.reflect.KClass

/**
 * The route class of the generation screen for [flowType]: image generation, video generation
 * (CaldaZa) or the PrireRo flow (GarviNia).
 */
fun modelClassFor(flowType: GenerationFlowType): KClass<*> = when (flowType) {
    Image -> ImageGen::class
    VideoReference2 -> CaldaZa::class
    PrireRoReference -> GarviNia::class
}

/** The route class of this flow's generation screen; see [modelClassFor]. */
fun GenerationFlowType.toViewModelClass(): KClass<*> = modelClassFor(this)
