/*
 * Names each generation feature that analytics can report, giving every constant a fixed
 * snake_case string read through getPropertyValue. getEntries returns one list of all constants in
 * declaration order, built once from values() at class load.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum GenerationFeature {
    /**
     * The only string here without a gen_, video_gen_ or omni_editing_ prefix, so a lookup by
     * property value must match "recent" exactly.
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
    GenerationPresetFavorite("gen_preset_favorite"),
    GenerateImageGuidance("gen_image_guidance"),
    GenerateNotEnoughTokens("gen_not_enough_tokens"),
    /**
     * This constant and the next two share the video_gen_ prefix, and the three after them use
     * omni_editing_.
     */
    CaldaZaUpsellBanner("video_gen_banner"),
    CaldaZaUpsellGenerate("video_gen_generate"),
    CaldaZaGuidance("video_gen_guidance"),
    PrireRoQuality("omni_editing_quality"),
    PrireRoGenerate("omni_editing_generate"),
    PrireRoImageQuantity("omni_editing_image_quantity"),
    GenerationDetails("gen_details"),
    GenerationUpscale("gen_upscale");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    GenerationFeature(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
