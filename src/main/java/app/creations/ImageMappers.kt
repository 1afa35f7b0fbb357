/*
 * The image and generation mappers under the names the creations' response collectors call them
 * by: each hands the fragment to the mapper in app.data.mapper that turns it into the app's
 * Generation or GenerationGroup.
 */
package app.creations

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import app.data.mapper.toGeneratedImage
import app.data.mapper.toGenerationDomain
import app.data.mapper.toUnauthenticatedGeneratedImage
import app.generation3.Generation
import app.generation3.GenerationGroup

/** Generated images (an image of a feed, a related image, a single image) as Generations. */
object GeneratedImageMapper {

    /**
     * [fragment] as a Generation for a signed-in user: [isPublicGeneration] keeps the image's own
     * URL (a single image) instead of a medium-sized one, [showHiddenContent] is the user's NSFW
     * setting and [userExemptedTags] the moderation labels the remote values exempt.
     */
    fun toGeneratedImage(
        fragment: GeneratedImageFragment,
        isPublicGeneration: Boolean,
        showHiddenContent: Boolean,
        userExemptedTags: Set<String>,
    ): Generation = fragment.toGeneratedImage(isPublicGeneration, showHiddenContent, userExemptedTags)

    /**
     * [generatedImage] as a Generation for a visitor, under the parameter names the collectors pass:
     * [isAvailableThroughRemixRelation] keeps the image's own URL (a single image),
     * [isAnimationGenViaPromptEnabled] shows hidden content, [sortedRules] are the exempted
     * moderation labels, and [finalWidth]/[finalHeight] the image's size when known.
     */
    fun toUnauthenticatedGeneratedImage(
        generatedImage: GeneratedImageFragment_Unauthenticated,
        isAvailableThroughRemixRelation: Boolean,
        isAnimationGenViaPromptEnabled: Boolean,
        sortedRules: Set<String>,
        finalWidth: Int?,
        finalHeight: Int?,
    ): Generation = generatedImage.toUnauthenticatedGeneratedImage(
        isAvailableThroughRemixRelation,
        isAnimationGenViaPromptEnabled,
        sortedRules,
        finalWidth,
        finalHeight,
    )
}

/** Generations (one request and its images) as GenerationGroups. */
object GenerationMapper {

    /**
     * [fragment] as a GenerationGroup: [hideNsfwInPublic] is the user's NSFW setting and
     * [nsfwExceptionUserIds] the moderation labels the remote values exempt.
     */
    fun toGenerationDomain(
        fragment: GenerationFragment,
        hideNsfwInPublic: Boolean,
        nsfwExceptionUserIds: Set<String>,
    ): GenerationGroup = fragment.toGenerationDomain(hideNsfwInPublic, nsfwExceptionUserIds)
}
