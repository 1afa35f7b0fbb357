/*
 * Reads one current image generation setting as text on demand: each invoke call maps the stored
 * state through ModelInputMapper.toImageOptions, looks up one literal key in the resulting values
 * map and converts the hit with LazyInitializer.asString. The kind chosen at construction fixes
 * both the key and the fallback, so one class serves four settings. Nothing is cached, so every
 * call reflects the state as it is at that moment.
 */
package app.dimensions2;

import app.editor.ImageGenerationStoreState;

import app.configuration2.LazyInitializer;
import app.configuration2.Value;

import java.util.LinkedHashMap;

public final class GenerationSettingsSupplier implements ux.a_2 {
    /**
     * Selects the setting: 0 is mode, 1 is quality, 2 is prompt_enhance, and any other value is
     * contrast.
     */
    public final int kind;
    public final ModelInputMapper mapper;
    public final ImageGenerationStoreState state;

    public GenerationSettingsSupplier(ModelInputMapper modelInputMapper, ImageGenerationStoreState imageGenerationStoreState, int i) {
        this.kind = i;
        this.mapper = modelInputMapper;
        this.state = imageGenerationStoreState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = "";
        ImageGenerationStoreState imageGenerationStoreState = this.state;
        ModelInputMapper modelInputMapper = this.mapper;
        switch (i) {
            case 0:
                // A missing key and a null asString result both fall back to the empty string; the
                // literal "mode" matches the key of ModeParam.INSTANCE.
                LinkedHashMap map = (LinkedHashMap) modelInputMapper.toImageOptions(imageGenerationStoreState).values;
                ModeParam modeParam = ModeParam.INSTANCE;
                Value value = (Value) map.get("mode");
                if (value != null) {
                    String text = LazyInitializer.asString(value);
                    if (text != null) {
                        str = text;
                    }
                }
                return str;
            case 1:
                LinkedHashMap map2 = (LinkedHashMap) modelInputMapper.toImageOptions(imageGenerationStoreState).values;
                QualityParam qualityParam = QualityParam.INSTANCE;
                Value value2 = (Value) map2.get("quality");
                if (value2 != null) {
                    String text2 = LazyInitializer.asString(value2);
                    if (text2 != null) {
                        str = text2;
                    }
                }
                return str;
            case 2:
                LinkedHashMap map3 = (LinkedHashMap) modelInputMapper.toImageOptions(imageGenerationStoreState).values;
                PromptEnhanceParam promptEnhanceParam = PromptEnhanceParam.INSTANCE;
                // Unlike mode and quality, prompt_enhance falls back to "AUTO" rather than to an
                // empty string.
                Value value3 = (Value) map3.get("prompt_enhance");
                if (value3 != null) {
                    String text3 = LazyInitializer.asString(value3);
                    if (text3 != null) {
                        return text3;
                    }
                }
                return "AUTO";
            default:
                // Negative and out-of-range kinds land here too; for example, kind 7 reads
                // contrast and yields "MEDIUM" when no text is found.
                LinkedHashMap map4 = (LinkedHashMap) modelInputMapper.toImageOptions(imageGenerationStoreState).values;
                ContrastParam contrastParam = ContrastParam.INSTANCE;
                Value value4 = (Value) map4.get("contrast");
                if (value4 != null) {
                    String text4 = LazyInitializer.asString(value4);
                    if (text4 != null) {
                        return text4;
                    }
                }
                return "MEDIUM";
        }
    }
}
