/*
 * Maps a generated image GraphQL fragment, including its variations, to the Generation domain
 * model. The authenticated fragment delegates to the unauthenticated mapper and passes along its
 * final width and height for the request details. Moderation labels together with the request's
 * nsfw flag decide whether the image counts as NSFW; if so, the image URL is blanked and the video
 * URL and every variation are dropped. Each variation's status and transform type become sealed
 * domain values, and unknown strings are kept in future-style wrappers.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.style.NorvevelMetadataPayload
import android.net.Uri
import app.config.ImageSize
import app.constants2.AppConstants
import app.generation5.ArtStyle
import app.generation5.BasicUser
import app.generation5.CompleteStatus
import app.generation5.FailedStatus
import app.generation5.FutureStatus
import app.generation5.FutureStyle2
import app.generation5.Generation
import app.generation5.GeneratedImageVariation
import app.generation5.Pending
import app.generation5.StyleNoBackground
import app.generation5.Strength
import app.generation5.Unzoom
import app.generation5.UpscaleAlternate
import app.generation5.UpscaleHDCrisp
import app.generation5.UpscaleHDSmooth
import app.generation5.UpscaleInstantRefiner
import app.generation5.UpscaleRefiner
import app.generation5.UpscaleUltra
import app.image.imageWithSize
import app.json.JsonSource
import app.serialization.JsonTypes
import app.time.shouldFilterResult
import java.time.LocalDateTime
import java.util.Locale

/**
 * Maps a [GeneratedImageFragment] to a [Generation] object.
 * @param keepScaleWhen True if we need the native sized image rather than making assumptions about what size we need.
 * @param filterByNSFW True if we should filter out NSFW content, otherwise false.
 * @return A [Generation] domain object mapped from the [GeneratedImageFragment].
 */
fun GeneratedImageFragment.toGeneratedImage(
    keepScaleWhen: Boolean,
    filterByNSFW: Boolean,
    nsfwExceptions: Set<String>
): Generation {
    // Only the final dimensions come from the outer fragment; everything else is read from the
    // nested unauthenticated fragment.
    return this.generatedImageFragment_Unauthenticated.toGeneratedImageUnauthenticated(
        keepScaleWhen,
        filterByNSFW,
        nsfwExceptions,
        this.finalWidth,
        this.finalHeight
    )
}

/**
 * finalWidth and finalHeight are used only by GenerationRequestMapper.toRequest, so callers
 * without an authenticated fragment can pass them directly.
 */
fun GeneratedImageFragment_Unauthenticated.toGeneratedImageUnauthenticated(
            keepScaleWhen: Boolean,
            filterByNSFW: Boolean,
            nsfwExceptions: Set<String>,
            finalWidth: Int?,
            finalHeight: Int?
): Generation {
    // Throws IllegalStateException when the generation or its params fragment is null, so every
    // image passed here must carry generation params.
    val generationParams = checkNotNull(this.generation?.generationParamsFragment) { "GeneratedImageFragment_Unauthenticated is missing generation params" }

    // A missing moderation record yields an empty label set rather than null, so
    // shouldFilterResult always receives a set.
    val moderationLabels = this.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet()
        ?: emptySet()
    // This single decision drives the URL, video and variation handling below, as well as
    // isNsfwFiltered.
    val isNsfw = moderationLabels.shouldFilterResult(generationParams.nsfw)
    val requestDetails = GenerationRequestMapper.toRequest(generationParams, finalWidth, finalHeight)

    return Generation(
        imageId = this.id,
        imageURL = when {
            // Filtered images get an empty URL instead of null, so consumers must treat an empty
            // string as hidden.
            isNsfw -> ""
            // With keepScaleWhen the stored URL is returned untouched; otherwise the URL is
            // rewritten to request the medium size.
            keepScaleWhen -> this.url
            else -> Uri.parse(this.url).imageWithSize(ImageSize.Medium)
        },
        videoURL = when {
            isNsfw -> null
            else -> this.motionMP4URL
        },
        requestDetails = requestDetails,
        variations = if (isNsfw) emptyList() else this.variations.map {
            // Only the first upscale detail's optional metadata is decoded; when it is absent or
            // not a map, an empty map is decoded instead, and the result is cast to
            // NorvevelMetadataPayload.
            val norvevelMetadata = AppConstants.DefaultJson.fromJson(
                JsonSource((it.upscale_details.firstOrNull()?.optional_metadata as? Map<String, Any?>) ?: emptyMap()),
                JsonTypes.norvevelMetadataPayload
            ) as NorvevelMetadataPayload

            // Status matching ignores case, so "COMPLETED" becomes CompleteStatus, while an
            // unrecognised "Processing" is kept as FutureStatus("Processing") with its original
            // casing.
            GeneratedImageVariation(
                id = it.id,
                imageURL = it.url,
                status = when(it.status.lowercase(Locale.ROOT)) {
                    "complete", "completed" -> CompleteStatus
                    "failed" -> FailedStatus
                    "pending" -> Pending
                    else -> FutureStatus(it.status)
                },
                transformType = it.transformType?.let { transformType ->
                    val oneClickType = it.upscale_details.firstOrNull()?.oneClicktype
                    // As with the metadata, only the first upscale detail is consulted for these
                    // settings.
                    val alchemyRefinerSmooth = it.upscale_details.firstOrNull()?.alchemyRefinerSmooth
                    val alchemyRefinerStrength = it.upscale_details.firstOrNull()?.alchemyRefinerStrength
                    val creativityStrength = it.upscale_details.firstOrNull()?.creativityStrength
                    val norvevelStyle = norvevelMetadata.norvevelStyle

                    // Upscale subtypes are matched case-sensitively against oneClickType; an
                    // UPSCALE with a null or unknown oneClickType falls through to FutureStyle2.
                    when {
                        transformType == "UPSCALE" && oneClickType == "ALTERNATE" -> UpscaleAlternate
                        transformType == "UPSCALE" && oneClickType == "SMOOTH" -> UpscaleHDSmooth
                        transformType == "UPSCALE" && oneClickType == "HD" -> UpscaleHDCrisp
                        // alchemyRefinerStrength is converted to Double before Strength.fromValue,
                        // and a null strength stays null rather than taking a default.
                        transformType == "UPSCALE" && oneClickType == "ALCHEMY_REFINER" -> UpscaleRefiner(
                            alchemyRefinerSmooth,
                            alchemyRefinerStrength?.toDouble()?.let { strength -> Strength.fromValue(strength) },
                        )
                        transformType == "UPSCALE" && oneClickType == "INSTANT_REFINE" -> UpscaleInstantRefiner
                        // The art style comes from the decoded metadata, not from the upscale
                        // detail fields.
                        transformType == "UPSCALE" && oneClickType == "ULTRA" -> UpscaleUltra(
                            norvevelStyle?.let { style -> ArtStyle.fromStyle(style) },
                            creativityStrength
                        )
                        transformType == "UNZOOM" -> Unzoom
                        transformType == "NOBG" -> StyleNoBackground
                        else -> {
                            // Keeps the raw transform type, so newer values still map to a
                            // variation instead of failing.
                            FutureStyle2(
                                transformType
                            )
                        }
                    }
                }
            )
        },
        uploader = this.user?.let { user -> BasicUser(user.id, user.username) },
        likeCount = this.likeCount,
        trendingScore = this.trendingScore,
        isPublic = this.public ?: requestDetails.isPublic,
        isNsfwFiltered = isNsfw,
        isNsfwUnfiltered = filterByNSFW.shouldFilterResult(
            filterByNSFW = generationParams.nsfw,
            isNsfwImage = this.nsfw,
            moderationClassifications = this.generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet(),
            filterExceptions = nsfwExceptions,
            promptModerationClassifications = generationParams.collectPromptModerationInfo()
        ),
        updatedAt = LocalDateTime.parse(this@toGeneratedImageUnauthenticated.cursor),
    )
}
