/*
 * Enumerates generation-related properties, each mapped to the lowercase string returned by
 * getPropertyValue. Most values carry a gen_, video_gen_ or omni_editing_ prefix. The constant
 * list and getEntries work as in the other property enums of this package.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GenerationProperty {
    /**
     * This constant's string is recent, which carries no prefix and does not echo its name. Look
     * it up by value rather than deriving it from the constant name.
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
    CaldaZaUpsellBanner("video_gen_banner"),
    CaldaZaUpsellGenerate("video_gen_generate"),
    CaldaZaGuidance("video_gen_guidance"),
    PrireRoQuality("omni_editing_quality"),
    PrireRoGenerate("omni_editing_generate"),
    PrireRoImageQuantity("omni_editing_image_quantity"),
    GenerationDetails("gen_details"),
    GenerationUpscale("gen_upscale");

    private final String propertyValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    GenerationProperty(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
