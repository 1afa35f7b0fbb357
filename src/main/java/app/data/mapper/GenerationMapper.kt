/*
 * Turns a fetched generation fragment into a GenerationGroup that holds shared params, typed notes
 * and one Generation per image. Group params come from toGenerationParamsDomain using the first
 * image's size, and each image gets its own params built the same way from its own size.
 * NsfwPolicy decides for each image whether its media is blanked out and whether it is flagged.
 * The images are then ordered with SortComparator, and the notes are collected into a set.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import app.generation3.ContentSafetyTotalFailure
import app.generation3.Future
import app.generation3.Generation
import app.generation3.GenerationGroup
import app.generation3.GenerationNote
import app.generation3.NamedLink
import app.generation3.ParallelPartialFailure
import app.generation3.ProviderError2
import app.generation3.ProviderFailure
import app.util2.NsfwPolicy
import garvinia.GenerationsNewestFirst as SortComparator
import java.time.LocalDateTime

fun GenerationFragment.toGenerationDomain(
    hideNsfwInPublic: Boolean,
    nsfwExceptionUserIds: Set<String>
): GenerationGroup {
    // When there are no images, both dimensions are null, so the group params carry no final size.
    val params = generationParamsFragment.toGenerationParamsDomain(images.firstOrNull()?.finalWidth, images.firstOrNull()?.finalHeight)
    val notes = notes.map {
        // When notePayload is not a map, tokensRefunded and failedImages both become null.
        val payload = it.notePayload as? Map<*, *>

        // Type names are matched without regard to case, and an unknown type is kept in Future
        // with its original text.
        val noteType = when (it.noteType.lowercase()) {
            "PARALLEL_PARTIAL_FAILURE".lowercase() -> ParallelPartialFailure
            "CC_NSFW_TOTAL_FAILURE".lowercase() -> ContentSafetyTotalFailure
            "PROVIDER_FAILURE".lowercase() -> ProviderFailure
            else -> Future(it.noteType)
        }
        // The safe cast gives null for any payload value that is not an Int.
        val tokensRefunded = payload?.get("tokensRefunded") as? Int
        val failedImages = payload?.get("failedImages") as? Int
        GenerationNote(
            type = noteType,
            refundedTokens = tokensRefunded,
            failedImages = failedImages,
            providerError = ((it.failureReason as? Map<*, *>)
                ?.get("errorCode") as? String)
                .let { errorCode ->
                    ProviderError2.entries.find { it.code == errorCode }
                }
        )
    }.toSet()
    return GenerationGroup(
        details = params,
        generations = images.map {
            val imageFrag = it.generatedImageCoreFragment
            // Each image carries params built with its own final dimensions
            val imageParams = generationParamsFragment.toGenerationParamsDomain(it.finalWidth, it.finalHeight)
            val promptMods = generationParamsFragment.collectPromptModerationLabels()
            val moderations = it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet()
            val isPromptFlagged = generationParamsFragment.nsfw
            val owner = imageFrag.user?.let {
                NamedLink(it.id, it.username)
            }
            // A hidden image keeps its id and metadata, but its url becomes an empty string and
            // its motion URL becomes null.
            val isHidden = NsfwPolicy.shouldHide(
                moderations.orEmpty(),
                isPromptFlagged
            )
            // Visibility uses the image's own public value when present and otherwise falls back
            // to the params' isPublic, and the copy then records whether any upscales exist.
            Generation(
                imageFrag.id,
                if (isHidden) "" else imageFrag.url,
                if (isHidden) null else imageFrag.motionMP4URL,
                LocalDateTime.parse(imageFrag.createdAt),
                NsfwPolicy.isNsfwFlagged(
                    hideNsfwInPublic = hideNsfwInPublic,
                    isPromptFlagged = isPromptFlagged,
                    isImageFlagged = imageFrag.nsfw,
                    nsfwExceptionUserIds = nsfwExceptionUserIds,
                    promptClassifications = promptMods,
                    imageClassifications = moderations.orEmpty(),
                ),
                imageParams,
                emptyList(),
                owner,
                null,
                null,
                imageFrag.`public` ?: imageParams.isPublic,
                emptyList(),
                isHidden
            ).copy(hasUpscaleVariation = it.upscales.isNotEmpty())
        }.sortedWith(SortComparator()),
        notes = notes
    )
}
