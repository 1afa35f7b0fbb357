/*
 * Produces one string setting on demand: each invoke rebuilds the dimensions from the builder for
 * the request, takes the map in the result's second slot, and reads the key picked by type.
 * Missing keys and values that ValueUtils.asString turns into null both fall back to a per-setting
 * default.
 */
package app.dimensions;

import app.editor.model.BlueprintViewModel;

import app.model.JsonValue;
import app.model.ValueUtils;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

// Reads one string setting from the request's parameters, falling back to a per-setting default.
public final class SettingValueProvider implements Function0 {
   /**
    * 0 reads "mode", 1 "quality", 2 "prompt_enhance", and any other value "contrast".
    */
   public final int type;
   public final MediaQueryBuilder builder;
   public final BlueprintViewModel request;

   /**
    * Type is not range-checked; see the default branch of invoke.
    */
   public SettingValueProvider(MediaQueryBuilder builder, BlueprintViewModel request, int type) {
      this.type = type;
      this.builder = builder;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      // Default for mode and quality; prompt enhance and contrast return their own literals
      // instead.
      String result = "";
      BlueprintViewModel request = this.request;
      MediaQueryBuilder builder = this.builder;
      switch (type) {
         case 0: {
            // Nothing is cached between calls; each invoke calls buildDimensions again.
            LinkedHashMap values = (LinkedHashMap) builder.buildDimensions(request).second;
            ModeParam param = ModeParam.INSTANCE;
            JsonValue value = (JsonValue) values.get("mode");
            if (value != null) {
               String text = ValueUtils.asString(value);
               if (text != null) {
                  result = text;
               }
            }
            return result;
         }
         case 1: {
            LinkedHashMap values = (LinkedHashMap) builder.buildDimensions(request).second;
            QualityParam param = QualityParam.INSTANCE;
            JsonValue value = (JsonValue) values.get("quality");
            if (value != null) {
               String text = ValueUtils.asString(value);
               if (text != null) {
                  result = text;
               }
            }
            return result;
         }
         case 2: {
            LinkedHashMap values = (LinkedHashMap) builder.buildDimensions(request).second;
            PromptEnhanceParam param = PromptEnhanceParam.INSTANCE;
            JsonValue value = (JsonValue) values.get("prompt_enhance");
            if (value != null) {
               String text = ValueUtils.asString(value);
               if (text != null) {
                  return text;
               }
            }
            // For example, a map with no "prompt_enhance" entry yields "AUTO".
            return "AUTO";
         }
         // Any type other than 0 to 2, such as 3 or -1, lands here and reads contrast, defaulting
         // to "MEDIUM".
         default: {
            LinkedHashMap values = (LinkedHashMap) builder.buildDimensions(request).second;
            ContrastParameter param = ContrastParameter.INSTANCE;
            JsonValue value = (JsonValue) values.get("contrast");
            if (value != null) {
               String text = ValueUtils.asString(value);
               if (text != null) {
                  return text;
               }
            }
            return "MEDIUM";
         }
      }
   }
}
