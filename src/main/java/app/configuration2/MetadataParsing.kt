/*
 * Reads a schema's ui:metadata object into ConfigurationFormFieldMetadata for SchemaRegistry, the
 * same reading app.config.form.ValueConverter.parseModel does for the form's other copy.
 */
package app.configuration2

import app.config.form.Badge
import app.config.form.Future
import app.config.form.Tag
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Every lookup is null-safe, so a null object gives the defaults: upgradeRequired false, images
 * empty, the rest null. Images lacking src and tags lacking label, value or an integer order are
 * dropped; "image" and "video" types (any case) become [ImageContent] and [VideoContent], other
 * types a [Future] keeping the original spelling.
 */
fun JsonObject?.parseMetadata(): ConfigurationFormFieldMetadata {
    // The receiver stays nullable, so every read below goes through p?.get(...) and a missing
    // object or key only yields the default. A key holding an object or array instead of a plain
    // value makes jsonPrimitive throw rather than give null, so malformed metadata fails the whole
    // parse.
    val p = this
    // The fallbacks differ between fields: images falls back to an empty list when "images" is
    // missing or not an array, but tags and badge stay null in that case. Within images, any entry
    // that is not an object or has no src is skipped, so [{"src":"a"},{}] gives ["a"].
    return ConfigurationFormFieldMetadata(
        label = p?.get("label")?.jsonPrimitive?.contentOrNull,
        tooltip = p?.get("tooltip")?.jsonPrimitive?.contentOrNull,
        description = p?.get("description")?.jsonPrimitive?.contentOrNull,
        upgradeRequired = p?.get("upgrade_required")?.jsonPrimitive?.booleanOrNull ?: false,
        thumbnailUrl = p?.get("thumbnail_url")?.jsonPrimitive?.contentOrNull,
        images =
            (p?.get("images") as? JsonArray)?.mapNotNull { image ->
                (image as? JsonObject)?.get("src")?.jsonPrimitive?.contentOrNull
            } ?: emptyList<Any>(),
        flag = p?.get("flag")?.jsonPrimitive?.contentOrNull,
        badge =
            (p?.get("badge") as? JsonObject)?.let { b ->
                Badge(
                    alt = b["alt"]?.jsonPrimitive?.contentOrNull,
                    imageUrl = b["image_url"]?.jsonPrimitive?.contentOrNull,
                )
            },
        tags =
            (p?.get("tags") as? JsonArray)?.mapNotNull { tag ->
                val t = tag as? JsonObject ?: return@mapNotNull null
                // Each return@mapNotNull null drops only the current tag, not the whole list. For
                // example, {"label":"Fast","value":"fast"} with no order is skipped while its
                // neighbours are kept, and so is an order of 1.5, because intOrNull gives null for
                // it.
                Tag(
                    label = t["label"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null,
                    value = t["value"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null,
                    order = t["order"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null,
                )
            },
        id = p?.get("id")?.jsonPrimitive?.contentOrNull,
        type =
            p?.get("type")?.jsonPrimitive?.contentOrNull?.let {
                // Kotlin's lowercase() uses the invariant locale, so "IMAGE" and "Video" match the
                // same way on any device. The Future branch gets the original text, so "Audio" is
                // kept as "Audio", not "audio".
                when (it.lowercase()) {
                    "image" -> ImageContent.INSTANCE
                    "video" -> VideoContent.INSTANCE
                    else -> Future(it)
                }
            },
        isNew = p?.get("is_new")?.jsonPrimitive?.booleanOrNull,
        isRetiring = p?.get("is_retiring")?.jsonPrimitive?.booleanOrNull,
        isSlow = p?.get("is_slow")?.jsonPrimitive?.booleanOrNull,
        isFeatured = p?.get("is_featured")?.jsonPrimitive?.booleanOrNull,
        limitless = p?.get("limitless")?.jsonPrimitive?.booleanOrNull,
        detailedDescription = p?.get("detailed_description")?.jsonPrimitive?.contentOrNull,
        videoUrl = p?.get("video_url")?.jsonPrimitive?.contentOrNull,
        order = p?.get("order")?.jsonPrimitive?.intOrNull,
        modelFamily = p?.get("model_family")?.jsonPrimitive?.contentOrNull,
        modelFamilyLabel = p?.get("model_family_label")?.jsonPrimitive?.contentOrNull,
        modelFamilyOrder = p?.get("model_family_order")?.jsonPrimitive?.intOrNull,
        behaviours =
            (p?.get("behaviours") as? JsonObject)?.let { b ->
                ModelBehaviours(b["enable_match_dimensions_in_omni_prompt"]?.jsonPrimitive?.booleanOrNull ?: false)
            },
    )
}
