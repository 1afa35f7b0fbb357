/*
 * The SDXL image models, in their fixed order, for the model type's lazily built list of them.
 */
package app.braze.util

import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.SdxlLightningModel

/**
 * Supplies the four SDXL models as a list (formerly kind 1 of [SealedDescriptorProvider]).
 */
class SdxlModelList : Function0<Any?> {
    // Both lists keep the array order: four SDXL models here and three Flux models in
    // FluxModelList, each also listed in ModelVersionSerializerSupplier.
    override fun invoke(): Any? =
        arrayOf(Sdxl08Model, Sdxl09Model, Sdxl10Model, SdxlLightningModel).toList()
}
