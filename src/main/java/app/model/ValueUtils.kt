/*
 * Moves data between raw Kotlin values and the JsonValue hierarchy, and reads kotlinx JsonObject
 * model descriptions into FieldMeta and ModelCapability. The wrap function and the as-accessors go
 * in opposite directions: wrap picks a node by runtime type, and each accessor returns null when
 * the node kind does not fit. The parseCapability function reads ids and flags from its receiver
 * and hands a separate metadata object to parseModelInfo. Small queries over capabilities and
 * configs, and a plan-to-tier mapping, follow.
 */
package app.model

import app.billing.SubscriptionPlan
import app.util.asJsonObject
import app.util.getJsonArray
import app.util.getJsonObject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Fallback config whose values are NullValue, whose flags are false and whose entry list is empty,
 * so it carries no selectable options or metadata.
 */
val DEFAULT = FieldConfig(
    NullValue,
    NullValue,
    false,
    false,
    emptyList(),
    FieldMeta(
        null, null, null, false, null, emptyList(), null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null
    ),
    FieldOptions(null, null, null, null, null, null, null, null, null, null, null),
    FieldExtras(null),
    null
)

// Elements of lists and map values are stored as they are, not wrapped.
fun wrap(value: Any?): JsonValue = when (value) {
    // Any Number beyond Int, Long, Double and Float, such as Short, also becomes a DoubleValue,
    // and unsupported types fall back to NullValue.
    null -> NullValue
    is String -> StringValue(value)
    is Boolean -> BooleanValue(value)
    is Int -> IntValue(value)
    is Long -> LongValue(value)
    is Double -> DoubleValue(value)
    is Float -> DoubleValue(value.toDouble())
    is Number -> DoubleValue(value.toDouble())
    is List<*> -> ListValue(value.map { it })
    is Map<*, *> -> ObjectValue(
        value.entries
            .mapNotNull { entry ->
                val key = entry.key as? String ?: return@mapNotNull null
                key to entry.value
            }
            .toMap()
    )

    else -> NullValue
}

fun JsonValue?.asBoolean(): Boolean? = (this as? BooleanValue)?.value

/**
 * A LongValue is narrowed with toInt, which keeps only the low 32 bits, so 4294967297L reads as 1;
 * a DoubleValue gives null instead of being rounded.
 */
fun JsonValue?.asInteger(): Int? = when (this) {
    is IntValue -> value
    is LongValue -> value.toInt()
    else -> null
}

fun JsonValue.asLong(): Long? = when (this) {
    is IntValue -> value.toLong()
    is LongValue -> value
    else -> null
}

fun JsonValue?.asDouble(): Double? = when (this) {
    is IntValue -> value.toDouble()
    is LongValue -> value.toDouble()
    is DoubleValue -> value
    else -> null
}

fun JsonValue.asString(): String? = (this as? StringValue)?.value

/**
 * Non-string elements are filtered out rather than failing, so a list of "a", 1 and null gives
 * just "a".
 */
fun JsonValue?.asStringList(): List<String>? = (this as? ListValue)?.value
    ?.filterIsInstance<String>()

/**
 * A null receiver or an absent key yields null, except that upgradeRequired falls back to false
 * and images to an empty list. The jsonPrimitive accessor throws when a key holds an array or
 * object, so one malformed scalar fails the whole parse.
 */
fun JsonObject?.parseModelInfo(): FieldMeta {
    val label = this?.get("label")?.jsonPrimitive?.contentOrNull
    val tooltip = this?.get("tooltip")?.jsonPrimitive?.contentOrNull
    val description = this?.get("description")?.jsonPrimitive?.contentOrNull
    val upgradeRequired = this?.get("upgrade_required")?.jsonPrimitive?.booleanOrNull ?: false
    val thumbnailUrl = this?.get("thumbnail_url")?.jsonPrimitive?.contentOrNull
    val imagesArray = this?.getJsonArray("images")
    // Entries whose asJsonObject result is null or has no src string are skipped.
    val images = imagesArray?.mapNotNull { itObj ->
        val obj = itObj.asJsonObject()
        obj?.get("src")?.jsonPrimitive?.contentOrNull
    } ?: emptyList()
    val flag = this?.get("flag")?.jsonPrimitive?.contentOrNull
    val badgeObj = this?.getJsonObject("badge")
    val badge = badgeObj?.let { bObj ->
        ModelBadge(
            alt = bObj["alt"]?.jsonPrimitive?.contentOrNull,
            imageUrl = bObj["image_url"]?.jsonPrimitive?.contentOrNull
        )
    }
    // Unlike images, tags stays null when the array is absent; a tag survives only with label,
    // value and an integer order, so one lacking order is dropped.
    val tagsArray = this?.getJsonArray("tags")
    val tags = tagsArray?.mapNotNull { itObj ->
        val tObj = itObj.asJsonObject()
        val label = tObj?.get("label")?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
        val value = tObj["value"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
        val order = tObj["order"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
        ModelTag(label = label, value = value, order = order)
    }
    val id = this?.get("id")?.jsonPrimitive?.contentOrNull
    // Matching ignores case, so "VIDEO" gives VideoType.VIDEO, while any other text such as
    // "Square" becomes a CustomResolution keeping its original spelling.
    val type = this?.get("type")?.jsonPrimitive?.contentOrNull?.let { t ->
        when (t.lowercase()) {
            "image" -> ImageType.IMAGE
            "video" -> VideoType.VIDEO
            else -> CustomResolution(t)
        }
    }
    val isNew = this?.get("is_new")?.jsonPrimitive?.booleanOrNull
    val isRetiring = this?.get("is_retiring")?.jsonPrimitive?.booleanOrNull
    val isSlow = this?.get("is_slow")?.jsonPrimitive?.booleanOrNull
    val isFeatured = this?.get("is_featured")?.jsonPrimitive?.booleanOrNull
    val limitless = this?.get("limitless")?.jsonPrimitive?.booleanOrNull
    val detailedDescription = this?.get("detailed_description")?.jsonPrimitive?.contentOrNull
    val videoUrl = this?.get("video_url")?.jsonPrimitive?.contentOrNull
    val order = this?.get("order")?.jsonPrimitive?.intOrNull
    val modelFamily = this?.get("model_family")?.jsonPrimitive?.contentOrNull
    val modelFamilyLabel = this?.get("model_family_label")?.jsonPrimitive?.contentOrNull
    val modelFamilyOrder = this?.get("model_family_order")?.jsonPrimitive?.intOrNull
    val behavioursObj = this?.getJsonObject("behaviours")
    val behaviours = behavioursObj?.let { bObj ->
        ModelBehaviours(
            enableMatchDimensionsInOmniPrompt =
                bObj["enable_match_dimensions_in_omni_prompt"]?.jsonPrimitive?.booleanOrNull ?: false
        )
    }
    return FieldMeta(
        label = label,
        tooltip = tooltip,
        description = description,
        upgradeRequired = upgradeRequired,
        thumbnailUrl = thumbnailUrl,
        images = images,
        flag = flag,
        badge = badge,
        tags = tags,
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
        behaviours = behaviours
    )
}

/**
 * Returns null when the object has no id string. The flags come from this object, but meta comes
 * from metaSchema, so a null schema leaves meta null.
 */
fun JsonObject.parseCapability(
    metaSchema: JsonObject?,
    parentId: String
): ModelCapability? {
    val id = this["id"]?.jsonPrimitive?.contentOrNull ?: return null
    val caps = getJsonObject("capabilities")
    val flags = caps?.let { cObj ->
        CapabilityFlags(
            limitless = cObj["limitless"]?.jsonPrimitive?.booleanOrNull,
            remix = cObj["remix"]?.jsonPrimitive?.booleanOrNull,
            iterate = cObj["iterate"]?.jsonPrimitive?.booleanOrNull,
            auto = cObj["auto"]?.jsonPrimitive?.booleanOrNull,
            omni = cObj["omni"]?.jsonPrimitive?.booleanOrNull,
            teamOverride = cObj["team_override"]?.jsonPrimitive?.booleanOrNull,
            api = cObj["api"]?.jsonPrimitive?.booleanOrNull,
            generate = cObj["generate"]?.jsonPrimitive?.booleanOrNull
        )
    }
    // Lora base models default to an empty list; JSON null elements are dropped, while an array or
    // object element makes jsonPrimitive throw.
    return ModelCapability(
        id = id,
        parentId = parentId,
        name = this["name"]?.jsonPrimitive?.contentOrNull,
        type = this["type"]?.jsonPrimitive?.contentOrNull?.let { t ->
            when (t.lowercase()) {
                "image" -> ImageType.IMAGE
                "video" -> VideoType.VIDEO
                else -> CustomResolution(t)
            }
        },
        flags = flags,
        meta = metaSchema?.parseModelInfo(),
        genMotionModelEnum = this["gen_motion_model_enum"]?.jsonPrimitive?.contentOrNull,
        loraCompatibleBaseModels = getJsonArray("lora_compatible_base_models")
            ?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
    )
}

fun ModelCapability.isAutoEnabled(): Boolean = flags?.auto == true

/**
 * Either source being true is enough, so a false flag does not cancel a true meta value.
 */
fun ModelCapability.isLimitless(): Boolean =
    flags?.limitless == true || meta?.limitless == true

/**
 * The first pair whose key matches ignoring case wins, so with "Fast" listed before "fast" the
 * earlier one is returned; no match gives null.
 */
fun FieldConfig.findEntry(value: String): ConfigEntry? = entries
    .firstOrNull { it.first.equals(value, ignoreCase = true) }
    ?.second

/**
 * A null plan gives null rather than a FREE tier.
 */
fun SubscriptionPlan?.toPlanTier(): PlanTier? = when (this) {
    SubscriptionPlan.FREE -> PlanTier.FREE
    SubscriptionPlan.FREE_PLUS -> PlanTier.FREEPLUS
    SubscriptionPlan.BASIC -> PlanTier.BASIC
    SubscriptionPlan.STANDARD -> PlanTier.STANDARD
    SubscriptionPlan.PRO -> PlanTier.PRO
    null -> null
}
