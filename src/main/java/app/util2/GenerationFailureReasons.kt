/*
 * Works out why a generation group failed from its notes, for the group's failure banner:
 * AppUtils.mergeOutputs as GenerationGroup (app.generation3) calls it. It stands outside AppUtils
 * because the note and reason types are not all in the build yet; callers import it.
 */
package app.util2

import app.generation3.ContentSafety
import app.generation3.ContentSafetyTotalFailure
import app.generation3.GenerationNote
import app.generation3.ImageOutput
import app.generation3.ParcelableAsset
import app.generation3.ParcelableToken
import app.generation3.ProviderError
import app.generation3.Unknown

/**
 * The failure reason of a group with [notes] whose output is [outputType]: a content-safety
 * total-failure note gives [ContentSafety]; otherwise the first note naming a provider error gives
 * [ProviderError] with that error; otherwise the reason is [Unknown] for the output type, which the
 * banner words by media type. The group mapper always sets an output type (images when the server
 * names none), so [outputType] is present whenever a reason is needed.
 */
fun AppUtils.Companion.mergeOutputs(notes: Set<GenerationNote>, outputType: ParcelableAsset?): ParcelableToken {
    if (notes.any { it.type == ContentSafetyTotalFailure }) return ContentSafety
    val providerError = notes.firstNotNullOfOrNull { it.providerError }
    if (providerError != null) return ProviderError(providerError)
    // A group without an output type (as the generate screen's preview state builds one) counts
    // as images, the type the group mapper gives when the server names none.
    return Unknown(outputType ?: ImageOutput)
}
