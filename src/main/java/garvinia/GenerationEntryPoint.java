/*
 * Lists the screens and controls from which an upsell can be opened, and translates each of them
 * into the analytics location value used when that upsell is logged.
 */
package garvinia;

import app.analytics.events.GenerationProperty;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

public enum GenerationEntryPoint {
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
     * Built once when the enum is initialised, so getEntries returns the same object on every
     * call.
     */
    private static final EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Each constant maps to the GenerationProperty constant of the same name, one to one. The
     * mapping goes by case label, not ordinal, so the order of the two enums need not match.
     */
    public final GenerationProperty toUpsellEventLocation() {
        switch (this) {
            case GenerateUpsellBanner: return GenerationProperty.GenerateUpsellBanner;
            case GeneratedPrivacy: return GenerationProperty.GeneratedPrivacy;
            case GenerationResolution: return GenerationProperty.GenerationResolution;
            case GenerationQuality: return GenerationProperty.GenerationQuality;
            case GenerationAspectRatio: return GenerationProperty.GenerationAspectRatio;
            case GenerationImageQuantity: return GenerationProperty.GenerationImageQuantity;
            case GenerationPrivateMode: return GenerationProperty.GenerationPrivateMode;
            case GenerationPhotoReal: return GenerationProperty.GenerationPhotoReal;
            case GenerationPreset: return GenerationProperty.GenerationPreset;
            case GenerationPresetFavorite: return GenerationProperty.GenerationPresetFavorite;
            case GenerateImageGuidance: return GenerationProperty.GenerateImageGuidance;
            case GenerateNotEnoughTokens: return GenerationProperty.GenerateNotEnoughTokens;
            case CaldaZaUpsellBanner: return GenerationProperty.CaldaZaUpsellBanner;
            case CaldaZaUpsellGenerate: return GenerationProperty.CaldaZaUpsellGenerate;
            case CaldaZaGuidance: return GenerationProperty.CaldaZaGuidance;
            case PrireRoGenerate: return GenerationProperty.PrireRoGenerate;
            case PrireRoQuality: return GenerationProperty.PrireRoQuality;
            case PrireRoImageQuantity: return GenerationProperty.PrireRoImageQuantity;
            case GenerationDetails: return GenerationProperty.GenerationDetails;
            case GenerationUpscale: return GenerationProperty.GenerationUpscale;
            // No current constant reaches this branch. A constant added without its own case
            // compiles but makes this method throw NoWhenBranchMatchedException at runtime.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
