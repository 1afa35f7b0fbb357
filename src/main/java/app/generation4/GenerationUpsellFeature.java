/*
 * Lists the places where an upsell can be shown in generation flows, and maps each one to the
 * analytics GenerationOption used when logging the upsell event. getEntries returns a list built
 * once from values() when the class loads.
 */
package app.generation4;

import analytics.GenerationOption;

public enum GenerationUpsellFeature {
    GenerateUpsellBanner,
    GeneratedPrivacy,
    GenerationResolution,
    GenerationQuality,
    GenerationAspectRatio,
    GenerationImageQuantity,
    GenerationPrivateMode,
    GenerationPhotoReal,
    GenerationPreset,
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
     * Built once from values(), so its order is the declaration order.
     */
    private static final bw.a_2 $ENTRIES = ql.g_2.k(values());

    public static bw.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each of the nineteen constants to the GenerationOption with the same name. A new
     * constant needs its own case here, or it falls through to the throw below.
     */
    public final GenerationOption toUpsellEventLocation() {
        switch (this) {
            case GenerateUpsellBanner:
                return GenerationOption.GenerateUpsellBanner;
            case GeneratedPrivacy:
                return GenerationOption.GeneratedPrivacy;
            case GenerationResolution:
                return GenerationOption.GenerationResolution;
            case GenerationQuality:
                return GenerationOption.GenerationQuality;
            case GenerationAspectRatio:
                return GenerationOption.GenerationAspectRatio;
            case GenerationImageQuantity:
                return GenerationOption.GenerationImageQuantity;
            case GenerationPrivateMode:
                return GenerationOption.GenerationPrivateMode;
            case GenerationPhotoReal:
                return GenerationOption.GenerationPhotoReal;
            case GenerationPreset:
                return GenerationOption.GenerationPreset;
            case GenerateImageGuidance:
                return GenerationOption.GenerateImageGuidance;
            case GenerateNotEnoughTokens:
                return GenerationOption.GenerateNotEnoughTokens;
            case CaldaZaUpsellBanner:
                return GenerationOption.CaldaZaUpsellBanner;
            case CaldaZaUpsellGenerate:
                return GenerationOption.CaldaZaUpsellGenerate;
            case CaldaZaGuidance:
                return GenerationOption.CaldaZaGuidance;
            case PrireRoGenerate:
                return GenerationOption.PrireRoGenerate;
            case PrireRoQuality:
                return GenerationOption.PrireRoQuality;
            case PrireRoImageQuantity:
                return GenerationOption.PrireRoImageQuantity;
            case GenerationDetails:
                return GenerationOption.GenerationDetails;
            case GenerationUpscale:
                return GenerationOption.GenerationUpscale;
            // No current constant reaches this branch, because each of the nineteen has its own
            // case above.
            default:
                throw new androidx.fragment.app.a0_2();
        }
    }
}
