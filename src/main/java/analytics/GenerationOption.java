/*
 * Enum of generation-screen options, each carrying the fixed string returned by getPropertyValue,
 * with getEntries giving the nineteen constants in declaration order.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenerationOption {
    /**
     * Constant names and their strings differ, for example GenerateUpsellBanner yields "recent",
     * so code that needs the string must call getPropertyValue rather than name().
     */
    GenerateUpsellBanner("recent"),
    GeneratedPrivacy("gen_privacy"),
    GenerationResolution("gen_resolution"),
    GenerationQuality("gen_quality"),
    GenerationAspectRatio("gen_aspect_ratio"),
    GenerationImageQuantity("gen_image_quantity"),
    GenerationPrivateMode("gen_private_mode"),
    GenerationPhotoReal("gen_photoreal"),
    GenerationPreset("gen_preset"),
    GenerateImageGuidance("gen_image_guidance"),
    GenerateNotEnoughTokens("gen_not_enough_tokens"),
    CaldaZaUpsellBanner("video_gen_banner"),
    CaldaZaUpsellGenerate("video_gen_generate"),
    CaldaZaGuidance("video_gen_guidance"),
    PrireRoQuality("omni_editing_quality"),
    PrireRoGenerate("omni_editing_generate"),
    PrireRoImageQuantity("omni_editing_image_quantity"),
    GenerationDetails("gen_details"),
    GenerationUpscale("gen_upscale");

    /**
     * Built once at class load from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries<GenerationOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    GenerationOption(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public static EnumEntries<GenerationOption> getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }
}
