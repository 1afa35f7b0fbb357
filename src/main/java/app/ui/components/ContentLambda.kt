/*
 * Bundles many small, unrelated functions into one two-argument function object, and the kind
 * field picks which body runs on each invoke call. Most kinds are Compose content blocks: they
 * take the Composer and change flags, skip their group when nothing needs redrawing, and otherwise
 * emit a themed spinner, status icon, text, back arrow, or dialog title or body. Kinds 15 to 26
 * turn a raw flag string plus a FlagSource into typed config values. Kinds 13 and 14 build a cache
 * handle and a saved position value. The suppressed visibility checks let the code call
 * ComposerImpl members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import ai.leonardo.leonardo.R
import app.billing4.ProgressIndicators
import app.cache.CacheConfig
import app.cache.CacheHandle
import app.cache.CacheScope
import app.config.Blueprint
import app.config.FabDefaultImageRefPresetsConfig
import app.config.GifBlueprintsConfig
import app.config.HomeFeaturedTilesConfig
import app.config.HomeSeasonalBlueprintsConfig
import app.config.PlansVariationDomain
import app.config.SubscriptionSaleConfig
import app.config.UpdateBannerConfig
import app.json.getClampedDouble
import app.layout.BoxDefaults
import app.layout.PaddingDefaults
import app.layout.PaddingModifier
import app.modifier.ModifierDefaults
import app.modifier.ModifierKt
import app.ui.components.ComposeNodeSetters
import app.fenvelia.FenveLiaKt
import app.resources.resolveString
import app.saver.SaveScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.makeKey
import app.state8.setValue
import app.state8.updateKey
import app.theme.ThemeAccessors
import app.ui3.AppDialogDefaults
import app.util.listOfElements
import app.util.packSpan
import featureflags.FlagSource
import featureflags.Flags
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Composable content and config-parsing lambdas, selected by [kind]. */
class ContentLambda(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    /** Always builds the kind 8 lambda; the argument is ignored. */
    constructor(kind: Int) : this(8, 0)

    /**
     * What p1 and p2 must be depends on kind. Composable kinds expect a Composer and an Int of
     * change flags, config kinds expect a String and a FlagSource, kind 13 expects a CacheScope
     * and an Int, and kind 14 expects a SaveScope and a CacheConfig. A mismatch fails at the first
     * cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind not listed, including 29, negatives and values above 29, falls through to the
        // else branch, which renders the guidance delete dialog body.
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The low two bits of the flags decide whether anything changed: only the value
                // 0b10 counts as unchanged. For example, p2 = 2 gives changed = false and p2 and 1
                // = 0, while p2 = 3 gives changed = true and 1.
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                // Each composable kind uses this same gate. When shouldExecute says no work is
                // needed, skipToGroupEnd keeps the slot table aligned without emitting anything.
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = ThemeAccessors.getMode(composer).content.primary
                    // Insets the spinner by 20 on each side. The sentry tag is applied first, and
                    // the padding is chained after it with then.
                    val size = PaddingModifier.padding(Modifier, 20)
                    val m2 = Modifier.sentryTag("<anonymous>").then(size)
                    // The trailing integers are passed to the indicator exactly as written, and
                    // the composer is passed through so the call joins the current group.
                    ProgressIndicators.circular(m2, c1, 2, 0L, 0, 0F, composer, 390, 56)
                } else {
                    // Skipping rather than returning early is required. Otherwise the composer
                    // would lose track of the group's contents on the next recomposition.
                    group.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = ThemeAccessors.getMode(composer).content.status.error.color
                    val m2 = Modifier.sentryTag("<anonymous>")
                    // Error icon tinted with the theme's error status color, with no content
                    // description.
                    icon(R.drawable.ic_alert_circle, c1, null, m2, composer, 0b110000000, 0b1000)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = ThemeAccessors.getMode(composer).content.status.success.color
                    val m2 = Modifier.sentryTag("<anonymous>")
                    // Same shape as kind 1, but uses the checkmark drawable and the success status
                    // color.
                    icon(R.drawable.ic_checkmark_circle_02, c1, null, m2, composer, 0b110000000, 0b1000)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    // The string is resolved through the composer, so it follows the current
                    // configuration on recomposition.
                    val c1 = resolveString(composer, R.string.app_name)
                    val a2 = ThemeAccessors.getContrast(composer).text.heading.medium
                    val a3 = ThemeAccessors.getMode(composer).content.primary
                    val m2 = Modifier.sentryTag("<anonymous>")
                    renderText(c1, a2, a3, m2, null, 0, 1, 0, null, composer, 12582912, 0, 1912)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = ThemeAccessors.getMode(composer).content.primary
                    val c2 = resolveString(composer, R.string.general_back)
                    val m2 = Modifier.sentryTag("<anonymous>")
                        .then(PaddingDefaults.padding(Modifier, 12F))
                    // Unlike the status icons, this back arrow gets a localized description string
                    // and 12F of padding.
                    icon(R.drawable.ic_arrow_left_02, c1, c2, m2, composer, 0b110000000000, 0)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = ThemeAccessors.getMode(composer).content.primary
                    val m2 = Modifier.sentryTag("<anonymous>")
                    val c2 = ThemeAccessors.getContrast(composer).base
                    // The primary content color drives the indicator, and the padded modifier is
                    // built inline in the argument list.
                    circularLoadingIndicator(
                        c1, 0L, 2F, m2.then(PaddingModifier.padding(Modifier, 20)),
                        composer, 0b110000000, 2,
                    )
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.unlimited_relaxed_dialog_title)
                    val c2 = ThemeAccessors.getContrast(composer).text.heading.small
                    val dialogs = AppDialogDefaults.defaults
                    // Title text for the relaxed dialog uses the small heading style from the
                    // contrast theme, passed as the second argument.
                    dialogs.titleText(c1, c2, 0L, 3, composer, 0b110000000000000, 4)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.unlimited_relaxed_dialog_body)
                    val dialogs = AppDialogDefaults.defaults
                    // Body text for the relaxed dialog, with no explicit style argument.
                    dialogs.contentText(c1, null, 0L, 0, composer, 0b110000000000000, 14)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val key = p2 as Int
                // This kind bypasses the change-flag gate and renders GifBadge on every
                // invocation, using the key from makeKey(1). The secondary constructor always
                // builds this kind.
                GifBadge(composer, makeKey(1))
                Unit
            }
            9 -> {
                // The lambda is fetched before the gate, but it is only invoked when the group
                // must run.
                val lambda = FenveLiaKt.PickerSheetLambda2
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    // The nested lambda is called with flags 0, no matter which flags arrived in
                    // p2.
                    lambda.invoke(composer, 0)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val lambda = FenveLiaKt.PickerSheetLambda3
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    lambda.invoke(composer, 0)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.edit_element_delete_dialog_title)
                    val dialogs = AppDialogDefaults.defaults
                    dialogs.titleText(c1, null, 0L, 3, composer, 0, 6)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.edit_element_delete_dialog_body)
                    val dialogs = AppDialogDefaults.defaults
                    dialogs.contentText(c1, null, 0L, 0, composer, 0, 14)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val scope = p1 as CacheScope
                val span = p2 as Int
                // The handle depends only on packSpan(1), so every call of this kind yields an
                // equivalent key.
                val key = packSpan(1)
                CacheHandle(key)
            }
            14 -> {
                val scope = p1 as SaveScope
                val position = (p2 as CacheConfig).position
                // Reads the live index and then the offset from the config's position and returns
                // them in that order.
                listOfElements(position.index.read(), position.offset.read())
            }
            15 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                // Decodes a JSON array of strings with the shared Json from Flags.getFlags(). A
                // malformed string or a wrong shape throws a SerializationException instead of
                // falling back to a default.
                configuration.decodeFromString(ListSerializer(String.serializer()), raw)
            }
            16 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(FabDefaultImageRefPresetsConfig.serializer(), raw)
            }
            17 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                // Uses the plain Json instance, not Flags.getFlags(). The root must be an object
                // holding a "blueprints" array: a non-object root or non-array value throws
                // IllegalArgumentException, and a missing key throws NoSuchElementException.
                val arr = Json.decodeFromString(JsonElement.serializer(), raw)
                    .jsonObject
                    .getValue("blueprints")
                    .jsonArray
                val parsed = ArrayList<Blueprint>()
                for (item in arr) {
                    // Array elements that are not objects, such as numbers or nested arrays, are
                    // silently dropped.
                    val obj = item as? JsonObject ?: continue
                    val idEl = obj["id"] as? JsonPrimitive
                    // Only a string primitive counts as an id. {"id": 5} yields null because
                    // isString is false, so that entry is skipped.
                    val id = if (idEl != null && idEl.isString) idEl.content else null
                    // Entries without a non-empty string id are skipped; missing numbers take defaults.
                    val b1 = if (id.isNullOrEmpty()) null else Blueprint(
                        id = id,
                        side = getClampedDouble(obj, "side")?.toInt() ?: 512,
                        fps = getClampedDouble(obj, "fps")?.toInt() ?: 20,
                        hold = getClampedDouble(obj, "hold")?.toInt() ?: 4,
                        quality = getClampedDouble(obj, "quality") ?: 1.0,
                    )
                    // Unlike the decoder kinds, a bad entry here never aborts the whole list. It
                    // only removes that entry.
                    if (b1 != null) parsed.add(b1)
                }
                // Keep only the first blueprint for each id.
                val seen = HashSet<String>()
                val unique = ArrayList<Blueprint>()
                for (b1 in parsed) {
                    // HashSet.add returns false for an id already seen, which keeps input order
                    // and the first occurrence. For example, entries a(fps 30), a(fps 10) and an
                    // empty id produce [a with side 512, fps 30, hold 4, quality 1.0].
                    if (seen.add(b1.id)) unique.add(b1)
                }
                // The result may be empty if no entry survives, but parsing still succeeds.
                GifBlueprintsConfig(unique)
            }
            18 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(HomeFeaturedTilesConfig.serializer(), raw)
            }
            19 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(HomeSeasonalBlueprintsConfig.serializer(), raw)
            }
            20 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(ListSerializer(String.serializer()), raw)
            }
            21 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(ListSerializer(String.serializer()), raw)
            }
            22 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(ListSerializer(String.serializer()), raw)
            }
            23 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                // Decodes a JSON object into a map with string keys, using the given value
                // serializer for each entry.
                configuration.decodeFromString(MapSerializer(String.serializer(), mz.g_2.a), raw)
            }
            24 -> {
                val key = p1 as String
                val flags = p2 as FlagSource
                // The comparison result is not used; every key maps to the same domain.
                val variation = (key.lowercase(Locale.ROOT)).equals("subscription-page-plans-variation-1")
                PlansVariationDomain.DEFAULT
            }
            25 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(SubscriptionSaleConfig.serializer(), raw)
            }
            26 -> {
                val raw = p1 as String
                val flags = p2 as FlagSource
                val configuration = Flags.getFlags()
                configuration.decodeFromString(UpdateBannerConfig.serializer(), raw)
            }
            27 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    // From here on, a box layout node is emitted by hand. The measure policy comes
                    // from the default alignment with no content propagation, and weight 1F makes
                    // the box fill its share of the parent row or column.
                    val boxAlignment = ModifierDefaults.defaultAlignment
                    val base = PaddingModifier.weight(Modifier, 1F)
                    val m = Modifier.sentryTag("<anonymous>").then(base)
                    val policy = BoxDefaults.measurePolicy(boxAlignment, false)
                    // The key hash and current locals are read before the node starts, so they
                    // describe this call site's position.
                    val contentHash = group.compositeKeyHash.hashCode()
                    val contentScope = group.currentLocals()
                    val outerModifier = ModifierKt.resolve(m, composer)
                    val componentSetter = ComposeNodeSetters.nodeFactory
                    // The node must be started before it is created or reused. In insert mode a
                    // new node comes from the factory, and on recomposition the existing node is
                    // reused.
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(componentSetter)
                    } else {
                        group.useNode()
                    }
                    // The setters run only after the node exists: measure policy, then locals,
                    // then key hash, then the modifier. updateKey applies the key setter only when
                    // the hash changes.
                    setValue(policy, ComposeNodeSetters.setMeasurePolicy, composer)
                    setValue(contentScope, ComposeNodeSetters.setLocals, composer)
                    setValue(contentHash, ComposeNodeSetters.setKeyHash, composer)
                    updateKey(composer, ComposeNodeSetters.setKeyUpdate)
                    setValue(outerModifier, ComposeNodeSetters.setModifier, composer)
                    val spinnerModifier = Modifier.sentryTag("<anonymous>")
                    // Emitted before the node ends, so the spinner becomes the box's child. The
                    // zeros let it take its own default colors and width.
                    circularLoadingIndicator(0L, 0L, 0F, spinnerModifier, composer, 0, 15)
                    // Closes the node opened by startReusableNode. Without it, group nesting would
                    // be unbalanced for everything emitted afterwards.
                    group.end(true)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.edit_guidance_delete_dialog_title)
                    val dialogs = AppDialogDefaults.defaults
                    dialogs.titleText(c1, null, 0L, 3, composer, 0, 6)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Fallback content, so any kind value the dispatcher does not recognise still
                // expects a Composer and Int flags.
                val composer = p1 as Composer
                val changed = ((p2 as Int) and 0b11) != 0b10
                val group = composer as ComposerImpl
                if (group.shouldExecute(p2 and 1, changed)) {
                    val c1 = resolveString(composer, R.string.edit_guidance_delete_dialog_body)
                    val dialogs = AppDialogDefaults.defaults
                    dialogs.contentText(c1, null, 0L, 0, composer, 0, 14)
                } else {
                    group.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
