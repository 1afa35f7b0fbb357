/*
 * Holds the suspended state of PresetViewModel.applyModelChange: the typed fields keep values
 * across a pause, and invokeSuspend hands control back to that method when the awaited result
 * arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import app.payment.UserDetails
import app.generation.ImageGenerateData
import app.generation.ImageGenerationSource
import app.media.MediaEntry
import app.model4.GenerationSource
import app.state.StateHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved locals of PresetViewModel.applyModelChange between suspensions.
class GenerationContinuation(val owner: PresetViewModel, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    var idSet: Set<*>? = null
    var source: GenerationSource? = null
    var flag: Boolean = false
    var result: Any? = null
    var stateFlags: Int = 0
    var value: UserDetails? = null
    var map: Map<*, *>? = null
    var index: Int? = null
    var generationSource: ImageGenerationSource? = null
    var generateData: ImageGenerateData? = null
    var set: Set<*>? = null
    var list: List<*>? = null
    var stateHolder: StateHolder? = null
    var firstRef: kotlin.jvm.internal.x_2? = null
    var secondRef: kotlin.jvm.internal.x_2? = null
    var firstEntry: MediaEntry? = null
    var secondMap: Map<*, *>? = null
    var secondList: List<*>? = null
    var boxedFlag: Boolean? = null
    var thirdList: List<*>? = null
    var secondEntry: MediaEntry? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The awaited result is kept in a field, and the top bit of stateFlags is set while its
        // lower bits stay as they were. applyModelChange is then re-entered with null arguments
        // and this object as its continuation, and whatever it returns, including a suspension
        // marker, passes straight up.
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return owner.applyModelChange(null, null, null, this)
    }
}
