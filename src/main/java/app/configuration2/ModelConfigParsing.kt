/*
 * Reads a model's "leo:model_config" schema object, with its "ui:metadata" and "const" name, into
 * the app's ModelConfig for SchemaRegistry, the same reading app.config.form.ValueConverter's
 * parseModelEntry does for the form's other copy.
 */
package app.configuration2

import app.config.form.Future
import app.config.form.Tag
import app.config.form.ModelCapabilities
import app.config.form.ModelConfig
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The model config this "leo:model_config" object describes, or null when it has no "id".
 * Capabilities stay null when the object is absent and each flag is null when its key is missing;
 * the metadata is null without a [uiMetadata] object; "image" and "video" types (any case) become
 * [ImageContent] and [VideoContent], other types a [Future] keeping the original spelling.
 */
fun JsonObject.parseModelConfigFromModelConfig(uiMetadata: JsonObject?, modelConst: String?): ModelConfig? {
    val id = this["id"]?.jsonPrimitive?.contentOrNull ?: return null
    val capabilities = (this["capabilities"] as? JsonObject)?.let { c ->
        ModelCapabilities(
            limitless = c["limitless"]?.jsonPrimitive?.booleanOrNull,
            remix = c["remix"]?.jsonPrimitive?.booleanOrNull,
            iterate = c["iterate"]?.jsonPrimitive?.booleanOrNull,
            auto = c["auto"]?.jsonPrimitive?.booleanOrNull,
            omni = c["omni"]?.jsonPrimitive?.booleanOrNull,
            teamOverride = c["team_override"]?.jsonPrimitive?.booleanOrNull,
            api = c["api"]?.jsonPrimitive?.booleanOrNull,
            generate = c["generate"]?.jsonPrimitive?.booleanOrNull,
        )
    }
    return ModelConfig(
        id = id,
        modelConst = modelConst,
        name = this["name"]?.jsonPrimitive?.contentOrNull,
        type = this["type"]?.jsonPrimitive?.contentOrNull?.let {
            when (it.lowercase()) {
                "image" -> ImageContent.INSTANCE
                "video" -> VideoContent.INSTANCE
                else -> Future(it)
            }
        },
        capabilities = capabilities,
        uiMetadata = uiMetadata?.parseMetadata()?.toModelMetadata(),
        genMotionModelEnum = this["gen_motion_model_enum"]?.jsonPrimitive?.contentOrNull,
        loraCompatibleBaseModels =
            (this["lora_compatible_base_models"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList(),
    )
}

/**
 * The same metadata as the model config's own metadata type (app.config.form's copy of
 * [ConfigurationFormFieldMetadata], which holds the same fields).
 */
@Suppress("UNCHECKED_CAST")
private fun ConfigurationFormFieldMetadata.toModelMetadata() =
    app.config.form.ConfigurationFormFieldMetadata(
        label = label,
        tooltip = tooltip,
        description = description,
        upgradeRequired = upgradeRequired,
        thumbnailUrl = thumbnailUrl,
        images = images as List<Any>,
        flag = flag,
        badge = badge,
        tags = tags as List<Tag>?,
        id = id,
        type = type,
        isNew = isNew,
        isRetiring = isRetiring,
        isSlow = isSlow,
        isFeatured = isFeatured,
        limitless = limitless,
        detailedDescription = detailedDescription,
        videoUrl = videoUrl,
        order = order,
        modelFamily = modelFamily,
        modelFamilyLabel = modelFamilyLabel,
        modelFamilyOrder = modelFamilyOrder,
        behaviours = behaviours,
    )
