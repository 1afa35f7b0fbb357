/*
 * Supplies one setting as a string on demand, for callers that take a Kotlin Function0. The
 * constructor fixes which setting through kind. Each invoke has the resolver resolve the stored
 * request state, looks the setting up by its JSON key in the resulting map and converts it to
 * text, falling back to a per-setting default. Nothing is cached here, and the stored fields are
 * final.
 */
package app.generation.params;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import app.imagegen.state.ImageGenerationStoreState;
import app.config.form.JsonValue;
import app.config.form.ValueConverter;

/** Reads the current mode, quality, prompt-enhance or contrast value from the resolved settings, chosen by kind. */
public final class ParamValueProvider implements Function0 {
    /**
     * Selects the branch: 0 for mode, 1 for quality, 2 for prompt enhance, and any other value,
     * negative ones included, for contrast.
     */
    public final int kind;
    public final ImageFieldResolver resolver;
    /**
     * Passed to the resolver on every invoke; this class only hands it on.
     */
    public final ImageGenerationStoreState request;

    public ParamValueProvider(ImageFieldResolver resolver, ImageGenerationStoreState request, int kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ImageGenerationStoreState state = request;
                ImageFieldResolver fieldResolver = resolver;
                // Settings are resolved again on each call, so this class never reuses an earlier
                // result.
                final LinkedHashMap map = (LinkedHashMap) fieldResolver.resolveSettings(state).map;
                ModeParam modeParam = ModeParam.INSTANCE;
                // A missing key gives null, which leaves the default in place.
                JsonValue jsonValue = (JsonValue) map.get("mode");
                String str = "";
                if (jsonValue != null) {
                    // A null from asString also keeps the default, so every branch returns a
                    // non-null string.
                    String str2 = ValueConverter.asString(jsonValue);
                    if (str2 != null) {
                        str = str2;
                    }
                }
                return str;
            }
            case 1: {
                ImageGenerationStoreState state = request;
                ImageFieldResolver fieldResolver = resolver;
                final LinkedHashMap map = (LinkedHashMap) fieldResolver.resolveSettings(state).map;
                QualityParam qualityParam = QualityParam.INSTANCE;
                JsonValue jsonValue = (JsonValue) map.get("quality");
                // Unset quality reads as an empty string, the same as unset mode.
                String str = "";
                if (jsonValue != null) {
                    String str2 = ValueConverter.asString(jsonValue);
                    if (str2 != null) {
                        str = str2;
                    }
                }
                return str;
            }
            case 2: {
                ImageGenerationStoreState state = request;
                ImageFieldResolver fieldResolver = resolver;
                final LinkedHashMap map = (LinkedHashMap) fieldResolver.resolveSettings(state).map;
                PromptEnhanceParam promptEnhanceParam = PromptEnhanceParam.INSTANCE;
                JsonValue jsonValue = (JsonValue) map.get("prompt_enhance");
                // Prompt enhance has its own default: with no "prompt_enhance" entry, the call
                // returns "AUTO".
                String str = "AUTO";
                if (jsonValue != null) {
                    String str2 = ValueConverter.asString(jsonValue);
                    if (str2 != null) {
                        str = str2;
                    }
                }
                return str;
            }
            // Reached for every kind other than 0, 1 and 2, so kind 3 and kind 7 both read
            // "contrast", which defaults to "MEDIUM".
            default: {
                ImageGenerationStoreState state = request;
                ImageFieldResolver fieldResolver = resolver;
                final LinkedHashMap map = (LinkedHashMap) fieldResolver.resolveSettings(state).map;
                ContrastParam contrastParam = ContrastParam.INSTANCE;
                JsonValue jsonValue = (JsonValue) map.get("contrast");
                String str = "MEDIUM";
                if (jsonValue != null) {
                    String str2 = ValueConverter.asString(jsonValue);
                    if (str2 != null) {
                        str = str2;
                    }
                }
                return str;
            }
        }
    }
}
