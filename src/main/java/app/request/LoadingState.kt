/*
 * The base of every parameter a generation request is built from (prompt, seed, dimensions,
 * guidances...): each one names its key in the request, its JSON-pointer path in the request's
 * schema, and an optional key of its UI field. The companion reaches each parameter by name and
 * lists them all in entries.
 */
package app.request

/**
 * One parameter of a generation request: [key] in the request's parameters, [path] the JSON
 * pointer of its field in the request schema (e.g. /request/parameters/prompt), [uiKey] the key of
 * its UI field when it differs. Each subclass has a single INSTANCE, and equality is by class.
 */
abstract class LoadingState(
    val key: String,
    val path: String,
    val uiKey: String?,
) {
    companion object {
        /** The single [app.request.PromptParameter]. */
        val PromptParameter: app.request.PromptParameter get() = app.request.PromptParameter.INSTANCE
        /** The single [app.request.NegativePromptParameter]. */
        val NegativePromptParameter: app.request.NegativePromptParameter get() = app.request.NegativePromptParameter.INSTANCE
        /** The single [app.request.ModeParameter]. */
        val ModeParameter: app.request.ModeParameter get() = app.request.ModeParameter.INSTANCE
        /** The single [app.request.DurationParameter]. */
        val DurationParameter: app.request.DurationParameter get() = app.request.DurationParameter.INSTANCE
        /** The single [app.request.PromptEnhanceParameter]. */
        val PromptEnhanceParameter: app.request.PromptEnhanceParameter get() = app.request.PromptEnhanceParameter.INSTANCE
        /** The single [app.request.QualityParameter]. */
        val QualityParameter: app.request.QualityParameter get() = app.request.QualityParameter.INSTANCE
        /** The single [app.request.QuantityParameter]. */
        val QuantityParameter: app.request.QuantityParameter get() = app.request.QuantityParameter.INSTANCE
        /** The single [app.request.SeedParameter]. */
        val SeedParameter: app.request.SeedParameter get() = app.request.SeedParameter.INSTANCE
        /** The single [app.request.StyleIdsParameter]. */
        val StyleIdsParameter: app.request.StyleIdsParameter get() = app.request.StyleIdsParameter.INSTANCE
        /** The single [app.request.PublicFlag]. */
        val PublicFlag: app.request.PublicFlag get() = app.request.PublicFlag.INSTANCE
        /** The single [app.request.FrameInterpolationFlag]. */
        val FrameInterpolationFlag: app.request.FrameInterpolationFlag get() = app.request.FrameInterpolationFlag.INSTANCE
        /** The single [app.request.MotionHasAudioFlag]. */
        val MotionHasAudioFlag: app.request.MotionHasAudioFlag get() = app.request.MotionHasAudioFlag.INSTANCE
        /** The single [app.request.MotionStrengthParameter]. */
        val MotionStrengthParameter: app.request.MotionStrengthParameter get() = app.request.MotionStrengthParameter.INSTANCE
        /** The single [app.request.WidthParameter]. */
        val WidthParameter: app.request.WidthParameter get() = app.request.WidthParameter.INSTANCE
        /** The single [app.request.HeightParameter]. */
        val HeightParameter: app.request.HeightParameter get() = app.request.HeightParameter.INSTANCE
        /** The single [app.request.ResolutionParameter]. */
        val ResolutionParameter: app.request.ResolutionParameter get() = app.request.ResolutionParameter.INSTANCE
        /** The single [app.request.ControlsParameter]. */
        val ControlsParameter: app.request.ControlsParameter get() = app.request.ControlsParameter.INSTANCE
        /** The single [app.request.ElementsParameter]. */
        val ElementsParameter: app.request.ElementsParameter get() = app.request.ElementsParameter.INSTANCE
        /** The single [app.request.GuidancesParameter]. */
        val GuidancesParameter: app.request.GuidancesParameter get() = app.request.GuidancesParameter.INSTANCE
        /** The single [app.request.ImageReferenceGuidance]. */
        val ImageReferenceGuidance: app.request.ImageReferenceGuidance get() = app.request.ImageReferenceGuidance.INSTANCE
        /** The single [app.request.StartFrameGuidance]. */
        val StartFrameGuidance: app.request.StartFrameGuidance get() = app.request.StartFrameGuidance.INSTANCE
        /** The single [app.request.EndFrameGuidance]. */
        val EndFrameGuidance: app.request.EndFrameGuidance get() = app.request.EndFrameGuidance.INSTANCE
        /** The single [app.request.VideoReferenceBaseGuidance]. */
        val VideoReferenceBaseGuidance: app.request.VideoReferenceBaseGuidance get() = app.request.VideoReferenceBaseGuidance.INSTANCE

        /**
         * Every parameter, in the order FieldResolver resolves their values; the guidance parameters
         * come after GuidancesParameter, whose path they sit under.
         */
        val entries: List<LoadingState>
            get() = listOf(
                PromptParameter,
                NegativePromptParameter,
                ModeParameter,
                DurationParameter,
                PromptEnhanceParameter,
                QualityParameter,
                QuantityParameter,
                SeedParameter,
                StyleIdsParameter,
                PublicFlag,
                FrameInterpolationFlag,
                MotionHasAudioFlag,
                MotionStrengthParameter,
                WidthParameter,
                HeightParameter,
                ResolutionParameter,
                ControlsParameter,
                ElementsParameter,
                GuidancesParameter,
                ImageReferenceGuidance,
                StartFrameGuidance,
                EndFrameGuidance,
                VideoReferenceBaseGuidance,
            )
    }
}
