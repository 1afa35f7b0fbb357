/*
 * Works out why a generation group failed from its notes, for the group's failure banner; the
 * default of GenerationGroup.failureReason.
 */
package app.generation2

import app.generation5.ParcelableBase

/**
 * The failure reason of a group with these notes whose output is [outputType]: a content-safety
 * total-failure note gives [ContentSafety]; otherwise the first note naming a provider error gives
 * [ProviderFailure2] with that error; otherwise the reason is [UnknownOutput] for the output type.
 * As in the app.generation3 version of the group, the output type is present whenever a reason is
 * needed.
 */
fun Set<GenerationNote>.resolveFailureReason(outputType: ParcelableBase?): ParcelableValue {
    if (any { it.type == ContentSafetyTotalFailure }) return ContentSafety
    val providerError = firstNotNullOfOrNull { it.providerError }
    if (providerError != null) return ProviderFailure2(providerError)
    return UnknownOutput(outputType!!)
}
