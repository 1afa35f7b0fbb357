/*
 * Turns a fetched generation fragment into the generations the profile's state holds
 * (app.generation2's Generation): one per image, each with the details toGenerationParams builds
 * with that image's own final size, hidden and flagged by the same NSFW rules as
 * toGenerationDomain, newest first.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import app.generation2.BasicUser
import app.generation2.Generation
import app.util2.NsfwPolicy
import java.time.LocalDateTime

/**
 * The images of this generation as the profile's Generations. [showNsfw] is the user's NSFW
 * setting and [nsfwExceptionUserIds] the exempted moderation labels, passed on to
 * [NsfwPolicy.isNsfwFlagged]. A hidden image keeps its id and details, but its url becomes an
 * empty string and its motion url null. Variations, like count and trending score stay empty
 * here, as in toGenerationDomain.
 */
fun GenerationFragment.toProfileGenerations(
    showNsfw: Boolean,
    nsfwExceptionUserIds: Set<String>,
): List<Generation> =
    images.map {
        val imageFrag = it.generatedImageCoreFragment
        val details = generationParamsFragment.toGenerationParams(it.finalWidth, it.finalHeight)
        val moderations = it.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet().orEmpty()
        val isPromptFlagged = generationParamsFragment.nsfw
        val isHidden = NsfwPolicy.shouldHide(moderations, isPromptFlagged)
        Generation(
            id = imageFrag.id,
            url = if (isHidden) "" else imageFrag.url,
            motionUrl = if (isHidden) null else imageFrag.motionMP4URL,
            createdAt = LocalDateTime.parse(imageFrag.createdAt),
            isNsfw = NsfwPolicy.isNsfwFlagged(
                hideNsfwInPublic = showNsfw,
                isPromptFlagged = isPromptFlagged,
                isImageFlagged = imageFrag.nsfw,
                nsfwExceptionUserIds = nsfwExceptionUserIds,
                promptClassifications = generationParamsFragment.collectPromptModerationLabels(),
                imageClassifications = moderations,
            ),
            details = details,
            variations = emptyList(),
            user = imageFrag.user?.let { user -> BasicUser(user.id, user.username) },
            likeCount = null,
            trendingScore = null,
            isPublic = imageFrag.`public` ?: details.isPublic,
            motionVariations = emptyList(),
            isPermanentlyHidden = isHidden,
            durationSeconds = null,
        )
    }.sortedByDescending { it.createdAt }
