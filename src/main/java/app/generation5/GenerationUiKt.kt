/*
 * Maps generation variations, gallery sets and deletion targets to icons, display labels and route
 * classes, and adds small helpers for navigation, preset building and state lookups. Label
 * builders return UiText values (Resource, Text, MultipleStrings) instead of plain strings, and
 * MultipleStrings joins its parts with the given separator. variationLabel and videoVariationLabel
 * both use capitalizeWords for free-form type names, and deleteVariationLabel puts a fixed prefix
 * in front of deleteOptionLabel's result. resolveGenerationState is the only function here that
 * writes the holder's state: it dispatches an action, then either returns an intercepted effect or
 * commits the new state.
 */
package app.generation5

import ai.leonardo.graphql.SDVersion
import ai.leonardo.leonardo.R
import app.actions.GenerationAction
import app.billing.pages.PurchaseScreen
import app.billing.resolvePurchaseTarget
import androidx.navigation.NavController
import app.core3.TokensError
import app.editor.model.GenerationEffect
import app.editor.model.UIOptionNeedsSubscription
import app.format.PlanTier
import app.format.PresetDefaults
import app.format.PresetItem
import app.format.Quality
import app.generation2.FutureType
import app.generation2.FutureType2
import app.generation2.NoBackground
import app.generation2.Original
import app.generation2.Original2
import app.generation2.Rankable
import app.generation2.ScoredOption
import app.generation2.SimpleRankable
import app.generation2.Strength
import app.generation2.Unzoom
import app.generation2.Upscale
import app.generation2.UpscaleAlternate
import app.generation2.UpscaleCreative
import app.generation2.UpscaleHdCrisp
import app.generation2.UpscaleHdSmooth
import app.generation2.UpscaleInstantRefiner
import app.generation2.UpscaleRefiner
import app.generation2.UpscaleUltra
import app.domain.models.AlriRenType as AssetRef
import app.domain.models.EdgeToImage as Canny
import app.domain.models.ContentTransferReference as ContentTransfer
import app.domain.models.AlriRenDomain
import app.domain.models.DepthToImage as Depth
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference as FaceTransferType
import app.domain.models.GenerationFlowType as GallerySet
import app.domain.models.Future as GuidanceFuture
import app.domain.models.Image as ImageGenerationFlowType
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.PrireRoReference as PrireRo
import app.domain.models.PoseMode as PoseToImage
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.StyleReferenceMode as StyleReference
import app.domain.models.TextImageInput
import app.domain.models.VideoReference2 as Video
import app.domain.models.VideoReference
import app.navigation2.GarviNia
import app.navigation2.ImageGen
import app.navigation2.CaldaZa
import app.presets.ImageReferenceKind
import app.state2.StateHolder
import app.ui3.LocalizedTextFactory
import app.ui3.MultipleStrings
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiText
import kotlin.reflect.KClass

/**
 * The when has no else branch, so it must cover every GallerySet value, and adding one will not
 * compile until it is mapped here.
 */
fun modelClassFor(gallerySet: GallerySet): KClass<*> =
    when (gallerySet) {
        ImageGenerationFlowType -> ImageGen::class
        Video -> CaldaZa::class
        PrireRo -> GarviNia::class
    }

/**
 * Replaces every underscore with a space but uppercases only the first character, so "soft_light"
 * becomes "Soft light", and null gives an empty string.
 */
fun capitalizeWords(text: String?): String =
    text?.replace('_', ' ')?.replaceFirstChar(Character::toTitleCase) ?: ""

/**
 * Exhaustive without an else, so each new ScoredOption subtype needs an icon here. The single
 * objects are matched by equality and the data-carrying subtypes by is-checks.
 */
fun variationIconRes(variation: ScoredOption) =
    when (variation) {
        Original2 -> R.drawable.ic_image_01
        NoBackground -> R.drawable.ic_remove_background
        Unzoom -> R.drawable.ic_unzoom
        UpscaleAlternate -> R.drawable.ic_alternate_upscale
        UpscaleCreative -> R.drawable.ic_creative_upscale
        UpscaleHdCrisp -> R.drawable.ic_helix
        UpscaleHdSmooth -> R.drawable.ic_hexagonal_grid
        is FutureType2 -> R.drawable.ic_brush
        // UpscaleInstantRefiner and every UpscaleRefiner instance share one icon.
        UpscaleInstantRefiner, is UpscaleRefiner -> R.drawable.ic_alchemy_refiner
        is UpscaleUltra -> R.drawable.ic_ultra_norvevel
    }

fun videoVariationIconRes(variation: SimpleRankable) =
    when (variation) {
        Original -> R.drawable.ic_motion
        Upscale -> R.drawable.ic_video_upscale
        is FutureType -> R.drawable.ic_brush
    }

/**
 * Builds a space-joined label from an optional index, the variation name and an optional source in
 * parentheses.
 */
fun videoVariationLabel(
    variation: SimpleRankable,
    creationFrom: String?,
    index: Int?,
): MultipleStrings {
    val label: UiText =
        when (variation) {
            Original -> Resource(
                R.string.variation_video_original,
                emptyList<Any>(),
            )
            Upscale -> Resource(
                R.string.variation_video_upscaled,
                emptyList<Any>(),
            )
            is FutureType -> Text(
                capitalizeWords(variation.type),
            )
        }
    val parts =
        buildList<UiText> {
            // The index is shown only from 2 upward. With index 2, Upscale and creationFrom
            // "Original", the parts are "#2", the upscaled string and "(Original)". An index of 1
            // or null adds nothing.
            if (index != null && index > 1) {
                add(Text("#$index"))
            }
            add(label)
            if (creationFrom != null) add(Text("($creationFrom)"))
        }
    return MultipleStrings(parts, " ")
}

/**
 * isAlchemy only changes the wording for the two HD upscales. The when is exhaustive, so a new
 * ScoredOption subtype must get a label here.
 */
fun variationLabel(
    variation: ScoredOption,
    isAlchemy: Boolean,
): UiText =
    when (variation) {
        Original2 -> Resource(R.string.variation_none, emptyList<Any>())
        UpscaleCreative -> Resource(
            R.string.variation_upscaled,
            emptyList<Any>(),
        )
        UpscaleAlternate -> Resource(
            R.string.variation_upscaled_alternate,
            emptyList<Any>(),
        )
        UpscaleHdCrisp -> Resource(
            if (isAlchemy) {
                R.string.variation_upscaled_alchemy_crisp
            } else {
                R.string.variation_upscaled_hd_crisp
            },
            emptyList<Any>(),
        )
        UpscaleHdSmooth -> Resource(
            if (isAlchemy) {
                R.string.variation_upscaled_alchemy_smooth
            } else {
                R.string.variation_upscaled_hd_smooth
            },
            emptyList<Any>(),
        )
        UpscaleInstantRefiner -> Resource(
            R.string.variation_upscaled_instant_refiner,
            emptyList<Any>(),
        )
        Unzoom -> Resource(R.string.variation_unzoom, emptyList<Any>())
        NoBackground -> Resource(
            R.string.variation_noBackground,
            emptyList<Any>(),
        )
        is UpscaleRefiner -> {
            val isSmooth = variation.isSmooth
            val strength = variation.strength
            // Strength is optional. When it is null, only the type label goes into the argument.
            val strengthLabel =
                strength?.let {
                    when (it) {
                        Strength.Low -> Resource(R.string.general_low, emptyList<Any>())
                        Strength.Medium -> Resource(R.string.general_medium, emptyList<Any>())
                        Strength.High -> Resource(R.string.general_high, emptyList<Any>())
                    }
                }
            // A null isSmooth is treated like false and picks the normal wording.
            val typeLabel =
                if (isSmooth == true) {
                    LocalizedTextFactory.pluralOf(R.string.variation_upscaled_alchemy_refiner_smooth)
                } else {
                    LocalizedTextFactory.pluralOf(R.string.variation_upscaled_alchemy_refiner_normal)
                }
            // With Strength.High and isSmooth true, the argument becomes the high label and the
            // smooth label joined by a space.
            val options = listOfNotNull(strengthLabel, typeLabel)
            LocalizedTextFactory.pluralOf(
                R.string.variation_upscaled_alchemy_refiner,
                MultipleStrings(options, " "),
            )
        }
        is UpscaleUltra -> {
            val style = variation.style?.style?.let(::Text)
            // The strength is shown after toInt(), and a missing style or strength is dropped by
            // listOfNotNull. When both are missing, the argument is an empty MultipleStrings.
            val strength = variation.strength?.let { Text(it.toInt().toString()) }
            val content = listOfNotNull(style, strength).toMutableList()
            // An empty leading entry makes the joined details start with the separator.
            if (content.isNotEmpty()) {
                content.add(0, Text(""))
            }
            Resource(
                R.string.variation_upscaled_ultra,
                listOf(MultipleStrings(content, ", ")),
            )
        }
        is FutureType2 -> Text(capitalizeWords(variation.type))
    }

fun navigateToGeneration(
    navController: NavController,
    generationId: String,
) {
    // Opens the generation route for this id with no navigation options.
    navController.navigate(GarviNia(generationId), null)
}

fun StateHolder.hasImageIndex(imageIndex: Int): Boolean =
    imageIndex.toString() in state.fieldConfigurations.imageIndices

fun StateHolder.hasModeSelected(mode: Quality): Boolean =
    state.fieldConfigurations.modeOptions.getValue(mode.key) is UIOptionNeedsSubscription

// Hands the result to the parent entry's saved state.
fun NavController.publishModifiersResult(state: ModelModifierState?) {
    val entryInfo = entryInfo
    val route = entryInfo.currentRoute()
    val parent = route?.parent
    // Without a parent entry nothing is published. A null state is stored as is, and any reader
    // must use the same key.
    if (parent != null) {
        entryInfo.entryFor(parent.destination.id).savedStateHandle().setResult(
            state,
            "model_modifiers_updated_result",
        )
    }
}

// Falls back to GPT Image 1 when no model is selected.
fun imageReferenceAlriRen(holder: StateHolder): PresetItem =
    (holder.state.modelSelection?.currentModel?.sdVersion ?: SDVersion.GPT_IMAGE_1)
        .let { sdVersion ->
            PresetItem(
                presetId = "image-reference-control-net",
                sdVersion = sdVersion,
                name = "Image Reference",
                description = "References the visual style and composition of an image to influence the output.",
                startMediaUrl = "https://cdn.media.example/image_guidance_thumbnails/img_reference/pre-thumbnail.webp?w=512",
                endMediaUrl = "https://cdn.media.example/image_guidance_thumbnails/img_reference/post-thumbnail.webp?w=512",
                ImageReferenceKind,
                -1,
                PresetDefaults,
                1,
                requiredPlan = PlanTier.Free,
            ).copy(
                name = null,
                description = null,
            )
        }

/**
 * Branches are checked in order with equality for single objects and is-checks for data-carrying
 * types, so video and image variations can share this function. FutureType2 and FutureType show
 * their raw type without capitalizeWords. Anything unmatched falls back to its toString().
 */
fun deleteOptionLabel(
    variation: Rankable,
    hasActiveGenerations: Boolean,
): UiText =
    when {
        variation == UpscaleCreative -> Resource(
            R.string.delete_upscale,
            emptyList<Any>(),
        )
        variation == UpscaleAlternate -> Resource(
            R.string.delete_upscale_alternate,
            emptyList<Any>(),
        )
        variation == UpscaleHdCrisp -> Resource(
            R.string.delete_upscale_crisp,
            emptyList<Any>(),
        )
        variation == UpscaleHdSmooth -> Resource(
            R.string.delete_upscale_smooth,
            emptyList<Any>(),
        )
        variation == UpscaleInstantRefiner -> Resource(
            R.string.delete_upscale_instant_refiner,
            emptyList<Any>(),
        )
        variation == Unzoom -> Resource(
            R.string.delete_unzoom,
            emptyList<Any>(),
        )
        variation == NoBackground -> Resource(
            R.string.delete_remove_background,
            emptyList<Any>(),
        )
        variation == Original2 || variation == Original -> {
            // For an original, the wording also covers its variations while generations are
            // active.
            if (hasActiveGenerations) {
                Resource(
                    R.string.original_and_variations,
                    emptyList<Any>(),
                )
            } else {
                Resource(R.string.original, emptyList<Any>())
            }
        }
        variation is UpscaleRefiner -> Resource(R.string.delete_upscale_refiner, emptyList<Any>())
        variation is UpscaleUltra -> Resource(
            R.string.delete_upscale_ultra,
            emptyList<Any>(),
        )
        variation is Upscale -> Resource(
            R.string.delete_upscale_video,
            emptyList<Any>(),
        )
        variation is FutureType2 -> Text(variation.type)
        variation is FutureType -> Text(variation.type)
        else -> Text(variation.toString())
    }

/**
 * Joins the fixed delete prefix and the option label with a space.
 */
fun deleteVariationLabel(
    variation: Rankable,
    hasActiveGenerations: Boolean,
): MultipleStrings =
    MultipleStrings(
        contents =
            listOf(
                Resource(
                    R.string.delete_variation_dropdown_item_prefix,
                    emptyList<Any>(),
                ),
                deleteOptionLabel(variation, hasActiveGenerations),
            ),
        separator = " ",
    )

fun StateHolder.resolveGenerationState(
    action: GenerationAction?,
): GenerationEffect? {
    // Returns the intercepted effect without touching state. Only when there is no interception is
    // the new state committed, and then the result is null.
    val result = context.dispatch(state, action)
    val interceptionResult = result.interceptionResult
    return if (interceptionResult != null) {
        interceptionResult as GenerationEffect?
    } else {
        setState(result.state)
        return null
    }
}
