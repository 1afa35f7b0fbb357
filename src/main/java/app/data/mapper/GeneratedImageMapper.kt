/*
 * Converts generated-image GraphQL fragments into Generation objects. The authenticated mapper
 * only forwards its final size to the unauthenticated mapper, which does the work. That mapper
 * requires generation params and computes a hide decision from moderation classifications and the
 * generation's nsfw flag. When the image is hidden, it blanks the image URL, drops the video and
 * variations, and sets hideVariations. Each variation becomes a Transform whose status and type
 * are parsed from strings, using only the first upscale detail and its decoded metadata.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import android.net.Uri
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.FutureType
import app.generation3.Generation
import app.generation3.ImageStyle
import app.generation3.NamedLink
import app.generation3.NoBackground
import app.generation3.Pending
import app.generation3.Strength
import app.generation3.JobInput as Transform
import app.generation3.Unzoom
import app.generation3.UpscaleAlternate
import app.generation3.UpscaleHDCrisp
import app.generation3.UpscaleHDSmooth
import app.generation3.UpscaleInstantRefiner
import app.generation3.UpscaleRefiner
import app.generation3.UpscaleUltra
import app.generation3.UpscaleUniversal
import app.util5.ImageUrls.toUri as generatedImageBuildUrl
import app.data.mapper.NorvevelMetadataAdapter as JsonAdapters
import app.norvevel.NorvevelMode
import app.util2.shouldHideImage
import app.util2.shouldShowNsfw
import com.apollographql.apollo.api.json.MapJsonReader as i_2
import config.ImageSize
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import java.time.LocalDateTime
import java.util.Locale

/**
 * Maps GeneratedImageFragment to Generation.
 *
 * Extracts and transforms data from GraphQL GeneratedImageFragment to the internal
 * Generation representation. Delegates to unauthenticated version.
 */
fun GeneratedImageFragment.toGeneratedImage(
    isPublicGeneration: Boolean,
    showHiddenContent: Boolean,
    userExemptedTags: Set<String>
): Generation {
    // The authenticated fragment's finalWidth and finalHeight go in as the override arguments;
    // calling the unauthenticated mapper directly leaves both null unless they are passed.
    return this.generatedImageFragment_Unauthenticated.toUnauthenticatedGeneratedImage(
        isPublicGeneration,
        showHiddenContent,
        userExemptedTags,
        this.finalWidth,
        this.finalHeight
    )
}

/**
 * Maps GeneratedImageFragment_Unauthenticated to Generation.
 *
 * Extracts and transforms data from GraphQL GeneratedImageFragment to the internal
 * Generation representation, handling nullable fields with defaults,
 * parsing cursor timestamps, setting moderation flags, and mapping variations and optional fields.
 * Filters NSFW content based on user settings and moderation classifications.
 * Throws IllegalStateException when the generation params are missing.
 */
fun GeneratedImageFragment_Unauthenticated.toUnauthenticatedGeneratedImage(
    isPublicGeneration: Boolean,
    showHiddenContent: Boolean,
    userExemptedTags: Set<String>,
    overrideFinalWidth: Int? = null,
    overrideFinalHeight: Int? = null
): Generation {
    // A missing generation or params fragment throws, so this mapper never returns a Generation
    // without params.
    val generationParamsFragment = generation?.generationParamsFragment
        ?: throw IllegalStateException("GeneratedImageFragment_Unauthenticated is missing generation params")

    // A missing moderation record or classification list becomes an empty set, and that same set
    // feeds both the hide decision and shouldShowNsfw.
    val moderationClassifications = generatedImageModeration.generated_image_moderation?.moderationClassification?.toSet() ?: emptySet()
    // isNsfw controls what is stripped from the result: the image URL, video, variations and
    // hideVariations. The isNSFW field is computed separately through shouldShowNsfw with the
    // user's settings and exempted tags, so the two can differ.
    val isNsfw = shouldHideImage(moderationClassifications, generationParamsFragment.nsfw)

    val generationParams = generationParamsFragment.toGenerationParamsDomain(
        overrideFinalWidth,
        overrideFinalHeight
    )

    // Build the Generation and mark NSFW content if the user shouldn't see it
    return Generation(
        id = this.id,
        url = if (isNsfw) {
            ""
        } else {
            // Hidden images get an empty string rather than null. Public generations keep the raw
            // URL; others are rebuilt from the parsed URL at ImageSize.Medium.
            if (isPublicGeneration) this.url else generatedImageBuildUrl(
                Uri.parse(this.url),
                ImageSize.Medium
            )
        },
        motionUrl = if (isNsfw) {
            null
        } else {
            this.motionMP4URL
        },
        createdAt = LocalDateTime.parse(this.cursor),
        isNsfw = shouldShowNsfw(
            showHiddenContent = showHiddenContent,
            outputNsfw = this.nsfw,
            userExemptedTags = userExemptedTags,
            generationAndDefaultGenExemptedTags = generationParamsFragment.collectPromptModerationLabels(),
            moderationClassifications = moderationClassifications,
            generationNsfw = generationParamsFragment.nsfw
        ),
        details = generationParams,
        variations = if (isNsfw) {
            emptyList()
        } else {
            // Each variation is mapped on its own, and every upscale field comes from the first
            // upscale_details entry only; with an empty list each of those values is null.
            this.variations.map { variance ->
                // Parse the optional metadata of the first upscale detail
                val optionalMetadata = variance.upscale_details.firstOrNull()?.optional_metadata
                // optional_metadata is used only when it is a Map; anything else, including null,
                // becomes an empty map before passing through i_2 and JsonAdapters.fromJson with
                // m_2.Empty. Only norvevelStyle is read from the decoded result.
                val norvevelMetadata = JsonAdapters.fromJson(
                    i_2(optionalMetadata as? Map<String, Any?> ?: emptyMap<String, Any?>()),
                    m_2.Empty
                )

                // Status is lowercased with Locale.ROOT, so "COMPLETED" and "complete" both give
                // Complete, while an unknown value such as "QUEUED" is kept as
                // FutureStatus("QUEUED"). A null transformType leaves the type null.
                Transform(
                    id = variance.id,
                    imageUrl = variance.url,
                    status = when (variance.status.lowercase(Locale.ROOT)) {
                        "pending" -> Pending
                        "complete" -> Complete
                        "completed" -> Complete
                        "failed" -> Failed
                        else -> FutureStatus(variance.status)
                    },
                    transformType = variance.transformType?.let { type ->
                        val oneClicktype = variance.upscale_details.firstOrNull()?.oneClicktype
                        val alchemyRefinerSmooth =
                            variance.upscale_details.firstOrNull()?.alchemyRefinerSmooth
                        val alchemyRefinerStrength =
                            variance.upscale_details.firstOrNull()?.alchemyRefinerStrength
                        val creativityStrength = variance.upscale_details.firstOrNull()?.creativityStrength
                        val norvevelStyle = norvevelMetadata.norvevelStyle
                        val modelId = variance.upscale_details.firstOrNull()?.modelId
                        val upscaleMultiplier = variance.upscale_details.firstOrNull()?.upscaleMultiplier

                        // Branches are tried in order and compare type and oneClicktype
                        // case-sensitively, unlike status. An UPSCALE with a null or unlisted
                        // oneClicktype matches no branch and becomes FutureType("UPSCALE"), as
                        // does any other unknown type.
                        when {
                            type == "UPSCALE" && oneClicktype == "ALTERNATE" -> UpscaleAlternate
                            type == "UPSCALE" && oneClicktype == "SMOOTH" -> UpscaleHDSmooth
                            type == "UPSCALE" && oneClicktype == "HD" -> UpscaleHDCrisp
                            type == "UPSCALE" && oneClicktype == "ALCHEMY_REFINER" -> UpscaleRefiner(
                                alchemyRefinerSmooth,
                                alchemyRefinerStrength?.let {
                                    // The stored strength, converted to Double, must equal a
                                    // preset's strength exactly; no match, or no value at all,
                                    // gives a refiner with null strength.
                                    when (it.toDouble()) {
                                        Strength.Low.strength -> Strength.Low
                                        Strength.Medium.strength -> Strength.Medium
                                        Strength.High.strength -> Strength.High
                                        else -> null
                                    }
                                }
                            )

                            type == "UPSCALE" && oneClicktype == "INSTANT_REFINE" -> UpscaleInstantRefiner
                            type == "UPSCALE" && oneClicktype == "ULTRA" -> UpscaleUltra(
                                style = norvevelStyle?.let { norvevelStyleStr ->
                                    when (norvevelStyleStr.lowercase(Locale.ROOT)) {
                                        // Both sides are lowercased, so "artistic" matches
                                        // Artistic; any other string, or no style in the metadata,
                                        // leaves style null.
                                        ImageStyle.Artistic.style.lowercase(Locale.ROOT) -> ImageStyle.Artistic
                                        ImageStyle.Realistic.style.lowercase(Locale.ROOT) -> ImageStyle.Realistic
                                        else -> null
                                    }
                                },
                                strength = creativityStrength
                            )

                            // The mode is the first NorvevelMode whose modelConst equals modelId
                            // ignoring case, and null when none does or modelId is null. The
                            // multiplier is converted to Int and kept only if positive, so 2 stays
                            // 2 while 0 or -1 becomes null.
                            type == "UPSCALE" && oneClicktype == "UNIVERSAL_UPSCALE" -> UpscaleUniversal(
                                mode = NorvevelMode.entries.firstOrNull { mode ->
                                    mode.modelConst.equals(modelId, ignoreCase = true)
                                },
                                multiplier = upscaleMultiplier?.toInt()?.takeIf { it > 0 }
                            )

                            type == "UNZOOM" -> Unzoom
                            type == "NOBG" -> NoBackground
                            else -> FutureType(type)
                        }
                    },
                    width = variance.image_width,
                    height = variance.image_height
                )
            }
        },
        user = this.user?.let { user ->
            NamedLink(
                id = user.id,
                name = user.username
            )
        },
        likeCount = this.likeCount,
        trendingScore = this.trendingScore,
        isPublic = this.`public` ?: generationParams.isPublic,
        motionVariations = emptyList(),
        isPermanentlyHidden = isNsfw
    )
}
