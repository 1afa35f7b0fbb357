/*
 * The image-generation request's parameters in one list, which the model-input mapper walks to
 * find the fields a model's schema offers and to build the request from the editor's state; and
 * the editor's subscription plan as the plan tier the schema request names.
 */
package app.dimensions2

import app.configuration2.PlanTier
import app.generation.params.Param
import app.generation.params.PromptParam
import app.generation.params.NegativePromptParam
import app.generation.params.WidthParam
import app.generation.params.HeightParam
import app.generation.params.DimensionsParam
import app.generation.params.ModeParam
import app.generation.params.QuantityParam
import app.generation.params.QualityParam
import app.generation.params.ContrastParam
import app.generation.params.PhotorealParameter
import app.generation.params.PublicParam
import app.generation.params.PromptEnhanceParam
import app.generation.params.SeedParam
import app.generation.params.GuidancesParam
import app.generation.params.StyleIdsParam
import app.generation.params.PlatformElementsParam
import app.generation.params.TilingParam
import app.generation.params.TransparencyParam
import app.generation.params.ImageReferenceGuidanceParam
import app.generation.params.ImageReferenceStrengthParam
import app.generation.params.StyleGuidanceParam
import app.generation.params.StyleStrengthParam
import app.generation.params.ContentGuidanceParam
import app.generation.params.ContentStrengthParam
import app.generation.params.CharacterGuidanceParam
import app.generation.params.CharacterStrengthParam
import app.generation.params.ImageToImageGuidanceParam
import app.generation.params.ImageToImageStrengthParam
import app.generation.params.EdgeGuidanceParam
import app.generation.params.EdgeStrengthParam
import app.generation.params.DepthGuidanceParam
import app.generation.params.DepthStrengthParam
import app.generation.params.PoseGuidanceParam
import app.generation.params.PoseStrengthParam
import app.generation.params.TextImageGuidanceParam
import app.generation.params.TextImageStrengthParam
import app.model2.Plan2

/** Every parameter of an image-generation request. */
object ImageRequestParams {

    /**
     * The parameters in request order: the prompt and its settings first, then the guidances and
     * elements, then the per-kind guidance fields; built on first use.
     */
    val all: Lazy<List<Param<*>>> = lazy {
        listOf(
            PromptParam.INSTANCE,
            NegativePromptParam.INSTANCE,
            WidthParam.INSTANCE,
            HeightParam.INSTANCE,
            DimensionsParam.INSTANCE,
            ModeParam.INSTANCE,
            QuantityParam.INSTANCE,
            QualityParam.INSTANCE,
            ContrastParam.INSTANCE,
            PhotorealParameter.PHOTOREAL,
            PublicParam.INSTANCE,
            PromptEnhanceParam.INSTANCE,
            SeedParam.INSTANCE,
            GuidancesParam.INSTANCE,
            StyleIdsParam.INSTANCE,
            PlatformElementsParam.INSTANCE,
            TilingParam.INSTANCE,
            TransparencyParam.INSTANCE,
            ImageReferenceGuidanceParam.INSTANCE,
            ImageReferenceStrengthParam.INSTANCE,
            StyleGuidanceParam.INSTANCE,
            StyleStrengthParam.INSTANCE,
            ContentGuidanceParam.INSTANCE,
            ContentStrengthParam.INSTANCE,
            CharacterGuidanceParam.INSTANCE,
            CharacterStrengthParam.INSTANCE,
            ImageToImageGuidanceParam.INSTANCE,
            ImageToImageStrengthParam.INSTANCE,
            EdgeGuidanceParam.INSTANCE,
            EdgeStrengthParam.INSTANCE,
            DepthGuidanceParam.INSTANCE,
            DepthStrengthParam.INSTANCE,
            PoseGuidanceParam.INSTANCE,
            PoseStrengthParam.INSTANCE,
            TextImageGuidanceParam.INSTANCE,
            TextImageStrengthParam.INSTANCE,
        )
    }
}

/** The schema request's plan tier for this subscription plan: each plan maps to the tier of the same name. */
fun Plan2.toPlanTier(): PlanTier =
    when (this) {
        Plan2.Free -> PlanTier.FREE
        Plan2.FreePlus -> PlanTier.FREEPLUS
        Plan2.Basic -> PlanTier.BASIC
        Plan2.Standard -> PlanTier.STANDARD
        Plan2.Pro -> PlanTier.PRO
    }
