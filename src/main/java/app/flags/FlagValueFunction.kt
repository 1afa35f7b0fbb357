/*
 * One callable type that branches on the integer kind fixed when it is built. Kinds 0 to 11 turn a
 * raw flag string into a typed value and serve as FeatureFlag2 parsers. Kinds 12 to 26 treat the
 * two arguments as a Composer and change flags and draw a fixed piece of UI. The remaining kinds
 * run a callback unless a cancellation signal has fired. Every branch casts its arguments without
 * checking, so the caller must pass the types its kind expects or get a ClassCastException, and
 * decoding errors propagate out of invoke.
 */
package app.flags

import ai.leonardo.leonardo.R
import android.os.CancellationSignal
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.configuration.Blueprint
import app.configuration.FabImageRefPresetsConfig
import app.configuration.FeatureConfig
import app.configuration.GifBlueprintsConfig
import app.configuration.HomeFeaturedTilesConfig
import app.configuration.PlansVariationDomain
import app.configuration.SubscriptionSaleConfigDomain
import app.configuration.UpdateBannerConfig
import app.core2.AppAlertDialogDefaults
import app.edit.ui.mediaPickerPrimaryContent
import app.edit.ui.mediaPickerSecondaryContent
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppIcon
import app.ui.components.AppProgressIndicator
import app.ui.components.AppText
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
 * The kind never changes, so an instance always takes the same branch; the flag objects use 0 for
 * curated ids, 1 for FAB presets, 9 for plans variation, 10 for sale and 11 for the update banner.
 */
class FlagValueFunction(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * For parser kinds obj is the raw flag string and obj2 is ignored; for UI kinds obj is the
     * Composer and obj2 the Int change flags; for callback kinds obj is a nullable
     * CancellationSignal and obj2 a no-argument function.
     */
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
            // UI kinds hand the Composer and change flags straight to runComposable; this one
            // draws an empty 50 by 4 dp box.
            12 -> return runComposable(obj, obj2) {
                Box(Modifier.size(50.dp, 4.dp))
            }
            13 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_cancel_01,
                    AppTheme.colors.content.secondary,
                    stringResource(R.string.general_dismiss),
                )
            }
            14 -> return runComposable(obj, obj2) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = AppTheme.colors.content.primary,
                    strokeWidth = 2.dp,
                )
            }
            // The error icon here and the success icon in kind 16 pass null as content
            // description, unlike the dismiss and back icons, which use string resources.
            15 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_alert_circle,
                    AppTheme.colors.status.error.foreground,
                    null,
                )
            }
            16 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_checkmark_circle_02,
                    AppTheme.colors.status.success.foreground,
                    null,
                )
            }
            17 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.app_name)
                AppText(
                    str,
                    AppTheme.typography.styles.title.medium,
                    AppTheme.colors.content.primary,
                    maxLines = 1,
                )
            }
            18 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_arrow_left_02,
                    AppTheme.colors.content.primary,
                    stringResource(R.string.general_back),
                    Modifier.padding(12.dp),
                )
            }
            19 -> return runComposable(obj, obj2) {
                val color = AppTheme.colors.content.primary
                AppTheme.typography.fonts
                AppProgressIndicator(
                    color = color,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(20.dp),
                )
            }
            // Kinds 20 and 21 give the centered large title and the body of the unlimited relaxed
            // dialog.
            20 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.unlimited_relaxed_dialog_title)
                AppAlertDialogDefaults.Title(
                    str,
                    AppTheme.typography.styles.title.large,
                    textAlign = TextAlign.Center,
                )
            }
            21 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.unlimited_relaxed_dialog_body)
                AppAlertDialogDefaults.Body(str)
            }
            // Kinds 23 and 24 delegate to the media picker content composables from app.edit.ui.
            23 -> return runComposable(obj, obj2) {
                mediaPickerPrimaryContent()
            }
            24 -> return runComposable(obj, obj2) {
                mediaPickerSecondaryContent()
            }
            // Kinds 25 and 26 give the element delete dialog's centered title and its body.
            25 -> return runComposable(obj, obj2) {
                AppAlertDialogDefaults.Title(
                    stringResource(R.string.edit_element_delete_dialog_title),
                    textAlign = TextAlign.Center,
                )
            }
            26 -> return runComposable(obj, obj2) {
                AppAlertDialogDefaults.Body(
                    stringResource(R.string.edit_element_delete_dialog_body),
                )
            }
            27 -> {
                // A null signal counts as not canceled, so the handler runs; it is skipped only
                // when a signal is given and isCanceled is true.
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
            // Kind 28 behaves exactly as kind 27 does.
            28 -> {
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
            else -> {
                // Kind 22 and any kind outside 0 to 28 land here and act as kinds 27 and 28.
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
        }
    }

    /** Runs [content] with the composer and change flags that were passed to [invoke]. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Returning Unit lets UI kinds yield a value through invoke's Any? result.
        return Unit
    }
}
