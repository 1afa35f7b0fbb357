/*
 * Converts loose Kotlin values into the JsonValue variants and reads them back as typed
 * primitives. It also builds form metadata and model configuration records from kotlinx JsonObject
 * trees. Every read helper returns null when the stored variant does not match, instead of
 * throwing. parseModelEntry hands its optional UI object to parseModel, and both map type text to
 * ImageType, VideoType or FutureType in the same case-insensitive way. The object holds no mutable
 * state; defaults is one shared, empty field value set.
 */
package app.config.form

import jsonutil.array
import jsonutil.asObject
import jsonutil.objectOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * In defaults, both leading values are NullValue, both flags are false, the list is empty, and
 * constraints and dependency are all null. In its metadata, only upgradeRequired (false) and
 * images (empty) are non-null.
 */
object ValueConverter {

    // --- The defaults container ---
    val defaults = ConfigurationFormFieldValues(
        NullValue,
        NullValue,
        false,
        false,
        emptyList(),
        ConfigurationFormFieldMetadata(
            label = null,
            tooltip = null,
            description = null,
            upgradeRequired = false,
            thumbnailUrl = null,
            images = emptyList(),
            flag = null,
            badge = null,
            tags = null,
            id = null,
            type = null,
            isNew = null,
            isRetiring = null,
            isSlow = null,
            isFeatured = null,
            limitless = null,
            detailedDescription = null,
            videoUrl = null,
            order = null,
            modelFamily = null,
            modelFamilyLabel = null,
            modelFamilyOrder = null,
            behaviours = null
        ),
        ConfigurationFormFieldConstraints(null, null, null, null, null, null, null, null, null, null),
        ConfigurationFormFieldDependency(null),
        null
    )

    fun fromAny(value: Any?): JsonValue {
        // Branch order matters: Int and Long are tested before the Number fallback, so they keep
        // integer variants. Float, Byte, Short and other Number types all become DoubleValue, so
        // 2.5f gives DoubleValue(2.5). Types that match no branch become NullValue rather than
        // failing.
        return when (value) {
            // List elements are kept as raw values and are not converted one by one. Map entries
            // whose key is not a String are dropped, so mapOf(1 to "a", "b" to 2) keeps only "b".
            null -> NullValue
            is String -> StringValue(value)
            is Boolean -> BooleanValue(value)
            is Int -> IntValue(value)
            is Long -> LongValue(value)
            is Double -> DoubleValue(value)
            is Float -> DoubleValue(value.toDouble())
            is Number -> DoubleValue(value.toDouble()) // Fallback for mixed number types
            is List<*> -> ListValue(value.map { it })
            is Map<*, *> -> ObjectValue(value.mapNotNull { (k, v) -> 
                (k as? String)?.let { it to v } 
            }.toMap())
            else -> NullValue
        }
    }

    /**
     * Only a BooleanValue yields a value; null or any other variant gives null, with no coercion
     * from strings or numbers.
     */
    fun asBoolean(value: JsonValue?): Boolean? = (value as? BooleanValue)?.value

    /**
     * Accepts both integer variants and narrows a LongValue with toInt. A DoubleValue is never
     * rounded; it gives null.
     */
    fun asInteger(value: JsonValue?): Int? = when (value) {
        is IntValue -> value.value
        is LongValue -> value.value.toInt()
        else -> null
    }

    /**
     * Unlike asInteger, this takes a non-null JsonValue. An IntValue is widened, and anything
     * else, including DoubleValue, gives null.
     */
    fun asLong(value: JsonValue): Long? = when (value) {
        is IntValue -> value.value.toLong()
        is LongValue -> value.value
        else -> null
    }

    /**
     * Widens either integer variant, so IntValue(3) gives 3.0. Numeric text in a StringValue is
     * not parsed and gives null.
     */
    fun asDouble(value: JsonValue?): Double? = when (value) {
        is IntValue -> value.value.toDouble()
        is LongValue -> value.value.toDouble()
        is DoubleValue -> value.value
        else -> null
    }

    /**
     * Returns text only for StringValue, so numbers and booleans are never turned into strings
     * here.
     */
    fun asString(value: JsonValue): String? = (value as? StringValue)?.value

    fun asStringList(value: JsonValue?): List<String>? {
        // A null input or a non-list variant returns null, which callers can tell apart from an
        // empty list.
        val list = (value as? ListValue)?.value ?: return null
        // Elements that are not Strings are dropped, so ["a", 1, "b"] gives ["a", "b"].
        return list.filterIsInstance<String>()
    }

    // --- Parsing Logic ---

    fun parseModel(json: JsonObject?): ConfigurationFormFieldMetadata {
        // A null json is allowed. Every safe call then ends in null, and only upgradeRequired
        // (false) and images (empty) get values.
        val p = json
        
        // Each key is read through jsonPrimitive, which throws if the element is an object or
        // array. contentOrNull turns JSON null into null but returns the text of numbers and
        // booleans, so "label": 5 becomes "5".
        return ConfigurationFormFieldMetadata(
            label = p?.get("label")?.jsonPrimitive?.contentOrNull,
            tooltip = p?.get("tooltip")?.jsonPrimitive?.contentOrNull,
            description = p?.get("description")?.jsonPrimitive?.contentOrNull,
            upgradeRequired = p?.get("upgrade_required")?.jsonPrimitive?.booleanOrNull ?: false,
            thumbnailUrl = p?.get("thumbnail_url")?.jsonPrimitive?.contentOrNull,
            images = p?.array("images")?.mapNotNull { schema ->
                val imgObj = asObject(schema)
                // Only src is kept from each image entry. Entries that asObject rejects or that
                // lack src are skipped, and a missing images array gives an empty list.
                imgObj?.get("src")?.jsonPrimitive?.contentOrNull
            } ?: emptyList(),
            flag = p?.get("flag")?.jsonPrimitive?.contentOrNull,
            badge = p?.objectOrNull("badge")?.let { b ->
                Badge(
                    alt = b["alt"]?.jsonPrimitive?.contentOrNull,
                    imageUrl = b["image_url"]?.jsonPrimitive?.contentOrNull
                )
            },
            tags = p?.array("tags")?.mapNotNull { schema ->
                val tObj = asObject(schema)
                // Unlike images, a missing tags array leaves tags null rather than empty.
                tObj?.let {
                    // A tag is dropped when its label, its value or an integer order is missing.
                    // These returns leave only the mapNotNull lambda, not parseModel.
                    Tag(
                        label = it["label"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null,
                        value = it["value"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null,
                        order = it["order"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                    )
                }
            },
            id = p?.get("id")?.jsonPrimitive?.contentOrNull,
            type = p?.get("type")?.jsonPrimitive?.contentOrNull?.let {
                // Matching ignores case, but FutureType keeps the original text, so "Image" gives
                // ImageType and "Audio" gives FutureType("Audio").
                when (it.lowercase()) {
                    "image" -> ImageType
                    "video" -> VideoType
                    else -> FutureType(it)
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
            behaviours = p?.objectOrNull("behaviours")?.let { b ->
                ModelBehaviours(
                    enableMatchDimensionsInOmniPrompt = b["enable_match_dimensions_in_omni_prompt"]?.jsonPrimitive?.booleanOrNull ?: false
                )
            }
        )
    }

    /**
     * Returns null only when the entry has no readable id; every other field may be absent.
     */
    fun parseModelEntry(json: JsonObject, uiJson: JsonObject?, modelConst: String): ModelConfig? {
        val p = json
        val id = p["id"]?.jsonPrimitive?.contentOrNull ?: return null
        
        // The capabilities object is optional. When it is present, each flag it lacks stays null
        // rather than false.
        val cap = p.objectOrNull("capabilities")
        val capabilities = cap?.let { c ->
            ModelCapabilities(
                limitless = c["limitless"]?.jsonPrimitive?.booleanOrNull,
                remix = c["remix"]?.jsonPrimitive?.booleanOrNull,
                iterate = c["iterate"]?.jsonPrimitive?.booleanOrNull,
                auto = c["auto"]?.jsonPrimitive?.booleanOrNull,
                omni = c["omni"]?.jsonPrimitive?.booleanOrNull,
                team_override = c["team_override"]?.jsonPrimitive?.booleanOrNull,
                api = c["api"]?.jsonPrimitive?.booleanOrNull,
                generate = c["generate"]?.jsonPrimitive?.booleanOrNull
            )
        }

        // uiMetadata is parsed only when uiJson is given, so a missing uiJson leaves it null
        // instead of an empty record.
        val uiMetadata = if (uiJson != null) {
             parseModel(uiJson)
        } else null

        // modelConst comes from the caller unchanged. In lora_compatible_base_models, JSON null
        // elements are dropped and non-primitive elements throw.
        return ModelConfig(
            id = id,
            modelConst = modelConst,
            name = p["name"]?.jsonPrimitive?.contentOrNull,
            type = p["type"]?.jsonPrimitive?.contentOrNull?.let  {
                // Uses the same case-insensitive mapping as parseModel, so unknown text becomes
                // FutureType with its casing kept.
                when (it.lowercase()) {
                    "image" -> ImageType
                    "video" -> VideoType
                    else -> FutureType(it)
                }
            },
            capabilities = capabilities,
            uiMetadata = uiMetadata,
            gen_motion_model_enum = p["gen_motion_model_enum"]?.jsonPrimitive?.contentOrNull,
            loraCompatibleBaseModels = p.array("lora_compatible_base_models")?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        )
    }

    /**
     * True when either the capabilities or the UI metadata marks the model limitless; null or
     * false in both gives false.
     */
    fun isRestricted(model: ModelConfig): Boolean {
        return model.capabilities?.limitless == true || model.uiMetadata?.limitless == true
    }

    /**
     * Compares each option's first element ignoring case and returns the paired second element of
     * the first match, or null. For example, "IMAGE" matches "image".
     */
    fun findChoice(value: String, values: ConfigurationFormFieldValues): ConfigurationFieldOption? {
        return values.options.find { it.first.equals(value, ignoreCase = true) }?.second
    }

    /**
     * Maps each app.guidance2.PlanTier constant to the local constant of the same name, and null
     * to null. Because this when is exhaustive, a new source constant stops compiling until it is
     * mapped.
     */
    fun toPlan(planTier: app.guidance2.PlanTier?): PlanTier? {
        return when (planTier) {
            app.guidance2.PlanTier.FREE -> PlanTier.FREE
            app.guidance2.PlanTier.FREEPLUS -> PlanTier.FREEPLUS
            app.guidance2.PlanTier.BASIC -> PlanTier.BASIC
            app.guidance2.PlanTier.STANDARD -> PlanTier.STANDARD
            app.guidance2.PlanTier.PRO -> PlanTier.PRO
            null -> null
        }
    }
}
