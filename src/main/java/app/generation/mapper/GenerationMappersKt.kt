/*
 * Builds a GenerationGroup from a generation fragment, made of a parent request, one Generation
 * per image and a set of notes. Each image is mapped from its core fragment with its own request
 * details, and its NSFW state is recomputed from moderation labels. The resulting list is sorted
 * newest first by createdAt. Note types and payload fields are read loosely from untyped maps.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import app.generation5.BasicUser
import app.generation5.ContentSafetyTotalFailure
import app.generation5.FutureValue
import app.generation5.Generation
import app.generation5.GenerationGroup
import app.generation5.GenerationNote
import app.generation5.ParallelPartialFailure
import app.generation5.ProviderErrorCode
import app.generation5.ProviderFailureStatus
import app.time.shouldFilterResult
import java.time.LocalDateTime
import java.util.Locale

/**
 * Unlike the single-image mapper, this one leaves variations empty and likeCount and trendingScore
 * null, and it uses image URLs as stored.
 */
fun GenerationFragment.toGeneration(
    filterByNSFW: Boolean,
    nsfwExceptions: Set<String>
): GenerationGroup {
    // Despite the name, this holds the first image; its final size sizes the parent request, and
    // both dimensions are null when there are no images.
    val imageCount = this.images.firstOrNull()

    val requestDetails = GenerationRequestMapper.toRequest(this.generationParamsFragment, imageCount?.finalWidth, imageCount?.finalHeight)

    // The parent reuses the shared params, so it differs from the per-image request details only
    // in width and height.
    return GenerationGroup(
        parent = requestDetails,
        generations = this.images
            .map {
                // Each image gets its own request details so that its own final width and height
                // are kept.
                val imageRequestDetails = GenerationRequestMapper.toRequest(this.generationParamsFragment, it.finalWidth, it.finalHeight)
                // The same moderation check is evaluated three times, for imageURL, videoURL and
                // isNsfwFiltered; changing one without the others would let them disagree.
                Generation(
                    imageId = it.generatedImageCoreFragment.id,
                    imageURL = when {
                        (it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet()).shouldFilterResult(this.generationParamsFragment.nsfw) -> ""
                        else -> it.generatedImageCoreFragment.url
                    },
                    videoURL = when {
                        (it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet()).shouldFilterResult(this.generationParamsFragment.nsfw) -> null
                        else -> it.generatedImageCoreFragment.motionMP4URL
                    },
                    updatedAt = LocalDateTime.parse(it.generatedImageCoreFragment.createdAt),
                    requestDetails = imageRequestDetails,
                    variations = emptyList(),
                    uploader = it.generatedImageCoreFragment.user?.let { user -> BasicUser(user.id, user.username) },
                    likeCount = null,
                    trendingScore = null,
                    isPublic = it.generatedImageCoreFragment.public ?: imageRequestDetails.isPublic,
                    isNsfwFiltered = (it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet()).shouldFilterResult(this.generationParamsFragment.nsfw),
                    isNsfwUnfiltered = filterByNSFW.shouldFilterResult(
                        filterByNSFW = this.generationParamsFragment.nsfw,
                        isNsfwImage = it.generatedImageCoreFragment.nsfw,
                        moderationClassifications = it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet(),
                        filterExceptions = nsfwExceptions,
                        promptModerationClassifications = this.generationParamsFragment.collectPromptModerationInfo()
                    ),
                )
            }
            .sortedWith(compareByDescending { it.updatedAt }),
        notes = this.notes.map {
            // Note types are compared in lowercase, so "provider_failure" maps to
            // ProviderFailureStatus; tokensRefunded and failedImages are null unless the payload
            // is a map holding an Int, and providerErrorCode is null when no entry's code equals
            // the errorCode string.
            GenerationNote(
                noteType = when(it.noteType.lowercase(Locale.ROOT)) {
                    "PARALLEL_PARTIAL_FAILURE".lowercase(Locale.ROOT) -> ParallelPartialFailure
                    "CC_NSFW_TOTAL_FAILURE".lowercase(Locale.ROOT) -> ContentSafetyTotalFailure
                    "PROVIDER_FAILURE".lowercase(Locale.ROOT) -> ProviderFailureStatus
                    else -> FutureValue(
                        it.noteType
                    )
                },
                tokensRefunded = (it.notePayload as? Map<*, *>)?.get("tokensRefunded") as? Int,
                failedImages = (it.notePayload as? Map<*, *>)?.get("failedImages") as? Int,
                providerErrorCode = ((it.failureReason as? Map<*, *>)?.get("errorCode") as? String).let { errorCode ->
                    ProviderErrorCode.entries.find { entry -> entry.code == errorCode }
                },
            )
        }.toSet(),
    )
}
