/*
 * Names the places where an upsell can appear, and turns each one into the analytics
 * GenerationFeature used when an upsell event is reported. getEntries gives the constants in
 * declaration order. toUpsellEventLocation maps each constant to its feature by matching names.
 */
package app.generation5;

import analytics.events.GenerationFeature;

public enum UpsellLocation {
    /**
     * Declaration order fixes ordinal() and the order of getEntries. Inserting a constant shifts
     * the ordinals of every constant after it.
     */
    GenerateUpsellBanner,
    GeneratedPrivacy,
    GenerationResolution,
    GenerationQuality,
    GenerationAspectRatio,
    GenerationImageQuantity,
    GenerationPrivateMode,
    GenerationPhotoReal,
    GenerationPreset,
    GenerationPresetFavorite,
    GenerateImageGuidance,
    GenerateNotEnoughTokens,
    CaldaZaUpsellBanner,
    CaldaZaUpsellGenerate,
    CaldaZaGuidance,
    PrireRoGenerate,
    PrireRoQuality,
    PrireRoImageQuantity,
    GenerationDetails,
    GenerationUpscale;

    /**
     * Built once from values() when the enum loads, so every getEntries call returns the same
     * list.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * The mapping is one to one by name: each of the 20 constants returns the GenerationFeature
     * constant with the same name. For example, CaldaZaGuidance gives
     * GenerationFeature.CaldaZaGuidance and GenerationUpscale gives
     * GenerationFeature.GenerationUpscale.
     */
    public final GenerationFeature toUpsellEventLocation() {
        switch (this) {
            case GenerateUpsellBanner:
                return GenerationFeature.GenerateUpsellBanner;
            case GeneratedPrivacy:
                return GenerationFeature.GeneratedPrivacy;
            case GenerationResolution:
                return GenerationFeature.GenerationResolution;
            case GenerationQuality:
                return GenerationFeature.GenerationQuality;
            case GenerationAspectRatio:
                return GenerationFeature.GenerationAspectRatio;
            case GenerationImageQuantity:
                return GenerationFeature.GenerationImageQuantity;
            case GenerationPrivateMode:
                return GenerationFeature.GenerationPrivateMode;
            case GenerationPhotoReal:
                return GenerationFeature.GenerationPhotoReal;
            case GenerationPreset:
                return GenerationFeature.GenerationPreset;
            case GenerationPresetFavorite:
                return GenerationFeature.GenerationPresetFavorite;
            case GenerateImageGuidance:
                return GenerationFeature.GenerateImageGuidance;
            case GenerateNotEnoughTokens:
                return GenerationFeature.GenerateNotEnoughTokens;
            case CaldaZaUpsellBanner:
                return GenerationFeature.CaldaZaUpsellBanner;
            case CaldaZaUpsellGenerate:
                return GenerationFeature.CaldaZaUpsellGenerate;
            case CaldaZaGuidance:
                return GenerationFeature.CaldaZaGuidance;
            case PrireRoGenerate:
                return GenerationFeature.PrireRoGenerate;
            case PrireRoQuality:
                return GenerationFeature.PrireRoQuality;
            case PrireRoImageQuantity:
                return GenerationFeature.PrireRoImageQuantity;
            case GenerationDetails:
                return GenerationFeature.GenerationDetails;
            case GenerationUpscale:
                return GenerationFeature.GenerationUpscale;
            // Reached only by a constant that has no case above. It throws
            // NoWhenBranchMatchedException instead of returning null, so a new constant must get
            // its own case.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
