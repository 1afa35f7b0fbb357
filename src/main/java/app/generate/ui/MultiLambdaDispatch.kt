/*
 * Routes one three-argument call to one of about thirty bodies, chosen by the fixed index. Indices
 * 0 to 9 merge an existing and an incoming JSON value into one. Index 27 measures a child into a
 * square layout. Every other index emits UI through a composer. Each branch casts p1, p2 and p3 to
 * its own types, so arguments that don't fit the branch throw ClassCastException before any work
 * is done. UI branches share one path: read an integer mask from p3, sometimes fill in its low
 * bits from composer.changed, then ask shouldExecute whether to emit content or call
 * skipToGroupEnd.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generate.ui

import ai.leonardo.leonardo.R
import android.support.v4.media.session.b_2
import app.api.CenteredLayout
import app.api.spacerXLarge
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.drawing.background
import app.generate.groups.cachedLambda01
import app.generate.groups.cachedLambda02
import app.generate.groups.cachedLambda03
import app.generate.groups.cachedLambda04
import app.generate.groups.cachedLambda05
import app.generate.groups.cachedLambda06
import app.generate.groups.cachedLambda07
import app.generate.groups.cachedLambda08
import app.generate.groups.cachedLambda09
import app.generate.groups.cachedLambda10
import app.json2.JsonArray
import app.json2.JsonElement
import app.json2.JsonElementUtils
import app.json2.JsonNull
import app.json2.JsonObject
import app.lambdas.ActionDispatch
import app.layout.Box
import app.layout.ButtonScope
import app.layout.SelectorScope
import app.layout.SizeModifiers
import app.layout.heightIn
import app.measure.Measurable
import app.measure.MeasureScope
import app.modifier.ModifierCompanion
import app.shapes.AppShapes
import app.text.singletonListOf
import app.ui.components.LeoDropdown
import app.ui.components.LeoDropdownThumbnail
import app.ui.components.LeoIcon
import app.ui.video.VideoDimens
import app.ui.video.VideoSource
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Dispatches several lambda bodies by [index]: JSON merge strategies (0-9),
 * composable content (10-26, 28 and above) and a square measure policy (27).
 */
class MultiLambdaDispatch(
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The return type depends on the branch: a JsonElement for indices 0 to 9, the value of
     * outer.layout for 27, and Unit for every other index. The when has an else, so every Int maps
     * to some body, including negative values and values above 28.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            // Keeps the first non-null value. Example: existing 1 and incoming 2 returns 1 and
            // logs a message. Existing JsonNull and incoming 2 returns 2. Existing 1 and incoming
            // JsonNull returns 1 with no message.
            0 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                return if (existing == JsonNull) incoming
                else {
                    // The message is written only when both sides carry real values that differ,
                    // so equal values or a JsonNull incoming merge silently.
                    if (incoming != JsonNull && existing != incoming) {
                        io.sentry.config.a_2.s(
                            "Dictionaries.Exclusive: differing values, keeping existing ($existing vs $incoming)",
                        )
                    }
                    existing
                }
            }
            // Boolean OR merge. When either side yields no boolean, the other side is returned
            // unchanged, and the existing side is checked first.
            1 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                // If b_2.d returns null, booleanOrNull is skipped, so a stays null and the
                // incoming value wins outright.
                val existingPrimitive = b_2.d(existing)
                val a = if (existingPrimitive != null) JsonElementUtils.booleanOrNull(existingPrimitive) else null
                val incomingPrimitive = b_2.d(incoming)
                val b = if (incomingPrimitive != null) JsonElementUtils.booleanOrNull(incomingPrimitive) else null
                // Example: true and false returns primitiveOf(true). A non-boolean existing value
                // with incoming false returns incoming as it is. Existing true with a non-boolean
                // incoming value returns existing.
                return if (a == null) incoming
                else if (b == null) existing
                else JsonElementUtils.primitiveOf(a || b)
            }
            // Both casts produce non-null values, so listOfNotNull always yields a two-element
            // list of existing followed by incoming, and SchemaCombiner.combine decides the result
            // from that list and options.
            2 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                val options = p3 as CombineOptions
                // resolves the lazily created shared combiner
                SchemaCombiner.instance.value
                val list = listOfNotNull(existing, incoming)
                return SchemaCombiner.combine(list, options)
            }
            // Key-wise object merge. Keys present on one side keep that side's value. Keys present
            // on both sides are combined through SchemaCombiner with the same options.
            3 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                val options = p3 as CombineOptions
                val ea = b_2.c(existing)
                val eb = b_2.c(incoming)
                // When b_2.c gives null for either side, no per-key merge happens. Null and null
                // returns JsonNull, null and eb returns eb, and ea with a null eb returns ea.
                if (ea == null || eb == null) return if (ea == null) eb ?: JsonNull else ea
                // The key order follows the union set, which lists existing keys first and then
                // incoming-only keys. buildMap keeps that insertion order in the resulting object.
                return JsonObject(
                    buildMap {
                        (ea.members.keys + eb.members.keys).forEach { key ->
                            val values = listOfNotNull(ea[key], eb[key])
                            if (values.isEmpty()) return@forEach
                            // Example: existing {a:1} and incoming {a:2, b:3} gives a =
                            // combine([1, 2], options) and b = 3.
                            put(
                                key,
                                if (values.size == 1) values.first()
                                else {
                                    // The shared instance is touched again here before combine,
                                    // just as in index 2, for each key present on both sides.
                                    SchemaCombiner.instance.value
                                    SchemaCombiner.combine(values, options)
                                },
                            )
                        }
                    },
                )
            }
            // Array-union merge. JsonNull on either side returns the other side, and equal values
            // return existing.
            4 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                // Non-array values are wrapped in single-element arrays, concatenated with
                // existing first, and deduplicated with distinct, which keeps the first
                // occurrence. Example: existing [a, b] and incoming b gives [a, b]. Existing 1 and
                // incoming [2, 1] gives [1, 2].
                return if (existing == JsonNull) incoming
                else if (incoming == JsonNull || existing == incoming) existing
                else JsonArray((((existing as? JsonArray) ?: JsonArray(singletonListOf(existing))) + ((incoming as? JsonArray) ?: JsonArray(singletonListOf(incoming)))).distinct().toList())
            }
            // Incoming always wins. The casts still run, so a non-JsonElement argument fails here
            // as well.
            5 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                return incoming
            }
            // Existing always wins. The casts still run, so a non-JsonElement argument fails here
            // as well.
            6 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                return existing
            }
            // Object merge through Dictionaries.mergeObjects.
            7 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                // mergeObjects runs when at least one side is a JsonObject, with the b_2.c result
                // of each side. When neither side is an object, incoming replaces existing.
                return if (existing is JsonObject || incoming is JsonObject) Dictionaries.mergeObjects(b_2.c(existing), b_2.c(incoming)) else incoming
            }
            // Maximum of two numbers. Both lambdas passed to combineNumbers pick the larger
            // argument, and on a tie they return the second argument.
            8 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                return Dictionaries.combineNumbers(existing, incoming, { a, b -> if (a > b) a else b }, { a, b -> if (a > b) a else b })
            }
            // Minimum of two numbers. Both lambdas pick the smaller argument, and on a tie they
            // return the second argument.
            9 -> {
                val existing = p1 as JsonElement
                val incoming = p2 as JsonElement
                return Dictionaries.combineNumbers(existing, incoming, { a, b -> if (a < b) a else b }, { a, b -> if (a < b) a else b })
            }
            // Draws a colored box for a VideoSource. Its height is capped between 0 and
            // VideoDimens.maxHeight, it fills the full width, and it is set to thumbnailHeight.
            10 -> {
                val source = p1 as VideoSource
                val composer = p2 as Composer
                var changed = p3 as Int
                // low bits of the change mask: 4 = parameter changed, 2 = unchanged
                if ((changed and 6) == 0) {
                    // The mask is filled in only when the caller left both of those low bits
                    // clear. Example: changed = 0 with an unchanged source becomes 2. A
                    // caller-supplied 4 is kept as it is.
                    changed = changed or (if ((composer as ComposerImpl).changed(source)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                // The first argument is false only when bits 0x13 equal exactly 18. Example:
                // changed = 18 gives false. changed = 2 gives true, and so does 19, because bit 0
                // is set. The second argument passes bit 0 on its own.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The modifiers are built inside out as written: heightIn first, then
                    // fillMaxWidth(1f), then height, then background with source.color and the
                    // default shape.
                    Box(
                        background(
                            SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(heightIn(ModifierCompanion, 0f, VideoDimens.maxHeight, 1), 1f),
                                VideoDimens.thumbnailHeight,
                            ),
                            source.color,
                            AppShapes.defaultShape,
                        ),
                        composer,
                        0,
                    )
                } else {
                    // The else path skips the group without emitting, so content from the previous
                    // pass stays in place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Settings icon button. p1 is never read, so the mask is not filled in from
            // composer.changed, and the test uses bits 0x11 against 16.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.iconButton(R.drawable.ic_settings_01, db.Text.getStringRes(composer, R.string.generate_settings_title), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Row content with two dropdowns, Preset and Style. Each takes weight 1f and fills the
            // height, so they share the row width equally. Indices 14, 16, 18 and 20 repeat this
            // body and differ only in the cached lambdas passed to the dropdowns.
            12 -> {
                val rs = p1 as ButtonScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    // The click handler is built only when rememberedValue returns the
                    // Composer.Empty marker. The new ActionDispatch(29) is then stored
                    // with updateRememberedValue, so later passes reuse the stored instance
                    // instead of building a new one.
                    var onPresetClick: Any? = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onPresetClick === emptyMarker) {
                        onPresetClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onPresetClick)
                    }
                    // Preset takes its cached lambda in the eighth argument position, while Style
                    // takes its lambda in the fifth. The two trailing integers differ between the
                    // dropdowns and are passed through as they are.
                    LeoDropdown(
                        "Preset", onPresetClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(presetModifier), false, null, null,
                        null, cachedLambda01, false, composer, 12582966, 376,
                    )
                    // A second weight modifier is built from the same scope, so Style gets its own
                    // equal share of the row.
                    val styleModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    // The Style handler repeats the same remembered-value check with its own
                    // lookup. It reuses the emptyMarker read before the Preset lookup.
                    var onStyleClick: Any? = composerImpl.rememberedValue()
                    if (onStyleClick === emptyMarker) {
                        onStyleClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onStyleClick)
                    }
                    LeoDropdown(
                        "Style", onStyleClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(styleModifier), false, cachedLambda02,
                        null, null, null, false, composer, 24630, 488,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Dropdown thumbnail for a SelectorScope with a fixed image address. Indices 15, 17,
            // 19 and 21 repeat this body.
            13 -> {
                val rs = p1 as SelectorScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The last argument keeps mask bits 0xe from this call and ORs in 0x30.
                    // Example: changed = 4 gives 0x34, which is 52.
                    LeoDropdownThumbnail(rs, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same Preset and Style row as index 12, with cachedLambda03 and cachedLambda04.
            14 -> {
                val rs = p1 as ButtonScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onPresetClick: Any? = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onPresetClick === emptyMarker) {
                        onPresetClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onPresetClick)
                    }
                    LeoDropdown(
                        "Preset", onPresetClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(presetModifier), false, null, null,
                        null, cachedLambda03, false, composer, 12582966, 376,
                    )
                    val styleModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onStyleClick: Any? = composerImpl.rememberedValue()
                    if (onStyleClick === emptyMarker) {
                        onStyleClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onStyleClick)
                    }
                    LeoDropdown(
                        "Style", onStyleClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(styleModifier), false, cachedLambda04,
                        null, null, null, false, composer, 24630, 488,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same thumbnail body as index 13.
            15 -> {
                val rs = p1 as SelectorScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    LeoDropdownThumbnail(rs, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same Preset and Style row as index 12, with cachedLambda05 and cachedLambda06.
            16 -> {
                val rs = p1 as ButtonScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onPresetClick: Any? = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onPresetClick === emptyMarker) {
                        onPresetClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onPresetClick)
                    }
                    LeoDropdown(
                        "Preset", onPresetClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(presetModifier), false, null, null,
                        null, cachedLambda05, false, composer, 12582966, 376,
                    )
                    val styleModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onStyleClick: Any? = composerImpl.rememberedValue()
                    if (onStyleClick === emptyMarker) {
                        onStyleClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onStyleClick)
                    }
                    LeoDropdown(
                        "Style", onStyleClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(styleModifier), false, cachedLambda06,
                        null, null, null, false, composer, 24630, 488,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same thumbnail body as index 13.
            17 -> {
                val rs = p1 as SelectorScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    LeoDropdownThumbnail(rs, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same Preset and Style row as index 12, with cachedLambda07 and cachedLambda08.
            18 -> {
                val rs = p1 as ButtonScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onPresetClick: Any? = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onPresetClick === emptyMarker) {
                        onPresetClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onPresetClick)
                    }
                    LeoDropdown(
                        "Preset", onPresetClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(presetModifier), false, null, null,
                        null, cachedLambda07, false, composer, 12582966, 376,
                    )
                    val styleModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onStyleClick: Any? = composerImpl.rememberedValue()
                    if (onStyleClick === emptyMarker) {
                        onStyleClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onStyleClick)
                    }
                    LeoDropdown(
                        "Style", onStyleClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(styleModifier), false, cachedLambda08,
                        null, null, null, false, composer, 24630, 488,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same thumbnail body as index 13.
            19 -> {
                val rs = p1 as SelectorScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    LeoDropdownThumbnail(rs, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same Preset and Style row as index 12, with cachedLambda09 and cachedLambda10.
            20 -> {
                val rs = p1 as ButtonScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val presetModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onPresetClick: Any? = composerImpl.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (onPresetClick === emptyMarker) {
                        onPresetClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onPresetClick)
                    }
                    LeoDropdown(
                        "Preset", onPresetClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(presetModifier), false, null, null,
                        null, cachedLambda09, false, composer, 12582966, 376,
                    )
                    val styleModifier = SizeModifiers.fillMaxHeight(rs.weight(1f, ModifierCompanion, true), 1f)
                    var onStyleClick: Any? = composerImpl.rememberedValue()
                    if (onStyleClick === emptyMarker) {
                        onStyleClick = ActionDispatch(29)
                        composerImpl.updateRememberedValue(onStyleClick)
                    }
                    LeoDropdown(
                        "Style", onStyleClick as Function0<Unit>, Modifier.sentryTag("<anonymous>").then(styleModifier), false, cachedLambda10,
                        null, null, null, false, composer, 24630, 488,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same thumbnail body as index 13.
            21 -> {
                val rs = p1 as SelectorScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rs)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    LeoDropdownThumbnail(rs, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (changed and 0xe) or 0x30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Clear icon button, with its label read through db.Text.getStringRes. It uses the
            // same 0x11 test as index 11.
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.iconButton(R.drawable.ic_cancel_01, db.Text.getStringRes(composer, R.string.accessibility_clear), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Hide icon button, with the same string lookup and 0x11 test as index 22.
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.iconButton(R.drawable.ic_view_off_slash, db.Text.getStringRes(composer, R.string.accessibility_hide), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Emits only spacerXLarge. Like the other no-argument bodies, it never reads p1.
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    spacerXLarge(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // More-options icon button for a generation group, following the same pattern as index
            // 22.
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.iconButton(R.drawable.ic_more_vertical, db.Text.getStringRes(composer, R.string.generation_group_more_option), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Text with an undo icon for reset-to-defaults. The null, null and 0L arguments and
            // the flags 0 and 60 are passed as they are.
            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.textWithIcons(
                        db.Text.getStringRes(composer, R.string.generate_advanced_settings_reset_to_defaults_title),
                        R.drawable.ic_undo_02,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        60,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Measure policy. It returns a layout result and never touches a composer.
            27 -> {
                val outer = p1 as MeasureScope
                val innerMeasurable = p2 as Measurable
                val innerConstraints = p3 as Constraints
                // The child is measured once, with the incoming constraints passed as their packed
                // value.
                val localPlaceable = innerMeasurable.measure(innerConstraints.packedValue)
                // square layout sized to the larger side of the content
                val localSize = maxOf(localPlaceable.height, localPlaceable.width)
                // Example: a child measuring 40 by 20 yields a 40 by 40 layout. The placeable, the
                // square side and both child dimensions are handed to CenteredLayout for
                // placement.
                return outer.layout(
                    localSize,
                    localSize,
                    emptyMap(),
                    CenteredLayout(localPlaceable, localSize, localPlaceable.width, localPlaceable.height),
                )
            }
            // Button labelled with profile_empty_button_title. Its null arguments and the flags 0
            // and 6 match those of the else branch.
            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.LeoButton(db.Text.getStringRes(composer, R.string.profile_empty_button_title), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every index not listed above lands here, including negative values and anything
                // from 29 up, and draws a retry button.
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeoIcon.LeoButton(db.Text.getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
