/*
 * The parsers of the remote flags' values: each kind turns a flag's raw string into its typed
 * value (formerly kinds 0 to 11 of FlagValueFunction).
 */
package app.flags

import app.config.FabDefaultImageRefPresetsConfig as FabImageRefPresetsConfig
import app.config.HomeSeasonalBlueprintsConfig as FeatureConfig
import app.configuration.Blueprint
import app.configuration.GifBlueprintsConfig
import app.configuration.HomeFeaturedTilesConfig
import app.configuration.PlansVariationDomain
import app.configuration.SubscriptionSaleConfigDomain
import app.configuration.UpdateBannerConfig
import app.util8.SharedHelpers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Parses a raw flag value; the kind, fixed when it is built, picks the target type: 0 and 5 to 7
 * a list of strings, 1 the FAB image-reference presets, 2 the GIF blueprints, 3 the featured
 * tiles, 4 the seasonal blueprints, 8 a map of booleans, 9 the plans variation, 10 the sale config
 * and 11 the update banner (formerly kinds 0 to 11 of [FlagValueFunction]). Decoding errors
 * propagate out of invoke.
 */
class FlagValueParser(val kind: Int) : (Any?, Any?) -> Any? {

    /** [obj] is the flag's raw string (for kind 9 the variation name); [obj2] is not read. */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            0 -> {
                val raw = obj as String
                // Decodes a JSON array of strings with the decoder from ServiceHolder, e.g.
                // ["a","b"] gives listOf("a", "b"); malformed input throws out of invoke.
                return ServiceHolder.getInstance().decodeFromString(ListSerializer(String.serializer()), raw)
            }
            1 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(FabImageRefPresetsConfig.serializer(), raw)
            }
            2 -> {
                val raw = obj as String
                // Parsed by hand with the default Json rather than the ServiceHolder decoder, so
                // bad entries are skipped one by one instead of failing the whole list; a missing
                // blueprints key throws NoSuchElementException and a non-object root throws
                // IllegalArgumentException.
                val root = Json.decodeFromString(JsonElement.serializer(), raw).jsonObject
                val blueprintsArray = root.getValue("blueprints").jsonArray

                val parsed = ArrayList<Blueprint>()
                for (element in blueprintsArray) {
                    // Array entries that are not objects are skipped, not treated as errors.
                    val jsonObject = element as? JsonObject ?: continue
                    // The id must be a JSON string primitive with at least one character; a
                    // number, null, missing key or empty string drops the entry.
                    val id = (jsonObject["id"] as? JsonPrimitive)
                        ?.takeIf { it.isString }
                        ?.content
                        ?.takeIf { it.isNotEmpty() }
                        ?: continue

                    // Numbers are read as doubles and truncated toward zero, with defaults when
                    // doubleOrNull yields null: side 512, fps 20, hold 4, quality 1.0 kept as a
                    // Double. Example: {"id":"a","fps":12.7} becomes Blueprint("a", 512, 12, 4,
                    // 1.0).
                    val sideValue = SharedHelpers.doubleOrNull(jsonObject, "side")?.toInt() ?: 512
                    val fpsValue = SharedHelpers.doubleOrNull(jsonObject, "fps")?.toInt() ?: 20
                    val holdValue = SharedHelpers.doubleOrNull(jsonObject, "hold")?.toInt() ?: 4
                    val qualityValue = SharedHelpers.doubleOrNull(jsonObject, "quality") ?: 1.0

                    parsed.add(Blueprint(id, sideValue, fpsValue, holdValue, qualityValue))
                }

                // Keep only the first blueprint for each id.
                val seenIds = HashSet<String>()
                val unique = ArrayList<Blueprint>()
                for (blueprint in parsed) {
                    // HashSet.add returns false for an id already seen, so [a with fps 10, a with
                    // fps 30, b] becomes [a with fps 10, b], in input order.
                    if (seenIds.add(blueprint.id)) {
                        unique.add(blueprint)
                    }
                }

                // An empty or wholly invalid blueprints array yields a config with an empty list,
                // not an error.
                return GifBlueprintsConfig(unique)
            }
            3 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(HomeFeaturedTilesConfig.serializer(), raw)
            }
            4 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(FeatureConfig.serializer(), raw)
            }
            // Kinds 5, 6 and 7 decode exactly as kind 0 does, into a list of strings.
            5, 6, 7 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(ListSerializer(String.serializer()), raw)
            }
            8 -> {
                val raw = obj as String
                // Decodes a JSON object of string keys to booleans, e.g. {"x":true} gives
                // mapOf("x" to true).
                return ServiceHolder.getInstance()
                    .decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()), raw)
            }
            9 -> {
                // Here obj is a variation name, not JSON; matching ignores case through
                // lowercase(), and an unknown name yields PlansVariationDomain.DEFAULT.
                val key = obj as String
                return when (key.lowercase()) {
                    "subscription-page-plans-variation-1" -> PlansVariationDomain.VariationOne
                    else -> PlansVariationDomain.DEFAULT
                }
            }
            10 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(SubscriptionSaleConfigDomain.serializer(), raw)
            }
            11 -> {
                val raw = obj as String
                return ServiceHolder.getInstance().decodeFromString(UpdateBannerConfig.serializer(), raw)
            }
            else -> error("No flag value parser of kind $kind")
        }
    }
}
