/*
 * The Flux image models, in their fixed order, for the model type's lazily built list of them.
 */
package app.braze.util

import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel

/**
 * Supplies the three Flux models as a list (formerly kind 2 of [SealedDescriptorProvider]).
 */
class FluxModelList : Function0<Any?> {
    override fun invoke(): Any? =
        arrayOf(FluxModel, FluxDevModel, FluxOmniModel).toList()
}
