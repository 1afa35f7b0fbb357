/*
 * Packs many small lambdas into one (Any?, Any?, Any?) -> Any? class and picks the body by the
 * kind given at construction, so each instance acts as one fixed function for its whole life.
 * Composable bodies take the Composer from the second argument and the change mask from the third,
 * then either emit content or skip to the group end, and return Unit. Layout bodies take a
 * MeasureScope, a Measurable and Constraints and return the result of layout. JSON bodies take an
 * existing element, an incoming element and sometimes a MergeContext, and return the merged
 * element. Arguments are cast unchecked, so wrong argument types for a kind fail at run time.
 */
package app.home2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.components.AppBannerSnackbar
import app.components.ButtonContent
import app.data.remote.SnackbarDataAction
import app.dimens.BleedDimens
import app.insets.InsetPlacement
import app.items.ItemHeader
import app.jsonutil.objectOrNull
import app.jsonutil.primitiveOrNull
import app.merge.JsonMerging
import app.merge.MergeContext
import app.merge.PhraseMerger
import app.merge.PrimaryMergeRule
import app.merge.SecondaryMergeRule
import app.placement.PlacementBlock
import app.resources.resourceString
import app.rulers.RulersBlock
import app.screens.ModelsScreen
import app.screens.ModelsViewModel
import app.screens.SavedPeopleScreen
import app.screens.SavedPeopleViewModel
import app.snackbar.BannerSnackBarVisuals
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Each [kind] is one lambda: button contents and screens (Composer-driven), layout
 * measure blocks, or a JSON merge strategy taking (existing, new, context).
 */
@Suppress("unused", "UNCHECKED_CAST")
class ComposeLambdaFactory(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch returns the value its kind needs: Unit for composable bodies, the layout result
     * for measure bodies, and a JsonElement for merge bodies. The button branches ignore arg1.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? = when (kind) {
        0 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            // The body runs only when shouldExecute, given the change test on the mask and its
            // lowest bit, allows it. Otherwise skipToGroupEnd keeps the content from the last
            // composition. The same guard protects every plain button branch below.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.general_get_started), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Upgrade button with a label and the diamond icon. Kinds 5 and 18 use the same
                // call shape with different resources.
                ButtonContent.LabelWithIcon(
                    resourceString(composer, R.string.general_upgrade),
                    R.drawable.ic_diamond_02, null, 0L, composer, 0, 60,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            // Same body as kind 0 and kind 12.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.general_get_started), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.banned_account_log_out), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.IconContent(
                    R.drawable.ic_cancel_01,
                    resourceString(composer, R.string.general_close),
                    composer, 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.LabelWithIcon(
                    resourceString(composer, R.string.recent_uploads_picker_empty_button),
                    R.drawable.ic_arrow_left_02, null, 0L, composer, 0, 60,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.general_retry), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val measureScope = arg1 as MeasureScope
            // Measures the child once with the incoming constraints unchanged and reports exactly
            // its size, so this layout adds no space of its own. RulersBlock and the
            // PlacementBlock holding the placeable are handed to layout.
            val placeable = (arg2 as Measurable).measure(arg3 as Constraints)
            measureScope.layout(
                placeable.width, placeable.height, emptyMap(),
                RulersBlock(27), PlacementBlock(placeable, 3),
            )
        }
        8 -> {
            val composer = arg2 as Composer
            // Two nested replaceable groups wrap the view-model lookup. They are closed in reverse
            // order before the screen is composed, because an unbalanced start or end would break
            // the composer's group structure.
            composer.startReplaceableGroup(1890788296)
            // Throws IllegalStateException when no owner is found, so this screen can only be
            // composed under a ViewModelStoreOwner.
            val owner = ud.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ly.d_2.i(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their default
            // creation extras, and any other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val viewModel = cj.b0_2.g0(SavedPeopleViewModel::class.java, owner, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The cast requires the lookup to yield an instance of the class passed to cj.b0_2.g0.
            SavedPeopleScreen(viewModel as SavedPeopleViewModel, composer, 0)
            Unit
        }
        9 -> {
            val composer = arg2 as Composer
            // Same lookup as kind 8, with the same group keys. Only ModelsViewModel and
            // ModelsScreen differ.
            composer.startReplaceableGroup(1890788296)
            val owner = ud.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ly.d_2.i(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val viewModel = cj.b0_2.g0(ModelsViewModel::class.java, owner, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            ModelsScreen(viewModel as ModelsViewModel, composer, 0)
            Unit
        }
        10 -> {
            val measureScope = arg1 as MeasureScope
            val measurable = arg2 as Measurable
            val constraints = arg3 as Constraints
            // Measure wider by the bleed on both sides, but report the narrower width
            val bleed = with(measureScope) { BleedDimens.horizontal.roundToPx() }
            val doubled = bleed * 2
            // Worked numbers: with a bleed of 16 px, doubled is 32, and constraints.offset(32, 0)
            // shifts the width bounds by 32. A child measured at 392 px wide is then reported as
            // 360 px, and InsetPlacement receives the bleed and the placeable.
            val placeable = measurable.measure(constraints.offset(doubled, 0))
            measureScope.layout(
                placeable.width - doubled, placeable.height, emptyMap(),
                InsetPlacement(bleed, 2, placeable),
            )
        }
        11 -> {
            val measureScope = arg1 as MeasureScope
            val measurable = arg2 as Measurable
            val constraints = arg3 as Constraints
            // Measure taller by the bleed on both sides, but report the shorter height
            val bleed = with(measureScope) { BleedDimens.vertical.roundToPx() }
            val doubled = bleed * 2
            // Vertical twin of kind 10. A bleed of 8 px gives doubled 16, so a child 216 px tall
            // is reported as 200 px tall while its width passes through unchanged.
            val placeable = measurable.measure(constraints.offset(0, doubled))
            measureScope.layout(
                placeable.width, placeable.height - doubled, emptyMap(),
                InsetPlacement(bleed, 1, placeable),
            )
        }
        12 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.general_get_started), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.IconContent(
                    R.drawable.ic_more_vertical,
                    resourceString(composer, R.string.accessibility_more),
                    composer, 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.general_skip), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(resourceString(composer, R.string.onboarding_got_it), null, null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.Label(
                    resourceString(composer, R.string.reset_password_send_verification_button),
                    null, null, composer, 0, 6,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same guard as the button kinds, but the content is ItemHeader with a modifier
                // carrying a Sentry tag.
                ItemHeader(Modifier.sentryTag("<anonymous>"), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ButtonContent.LabelWithIcon(
                    resourceString(composer, R.string.blueprint_video_step_replace_button),
                    R.drawable.ic_video_reload, null, 0L, composer, 0, 60,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val snackbarData = arg1 as i9.e7
            val composer = arg2 as Composer
            var changed = arg3 as Int
            // When the caller has not already set these bits, the branch asks composer.changed and
            // records 4 if the snackbar changed or 2 if it did not. Later checks then read that
            // state from the mask.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(snackbarData)) 4 else 2)
            }
            // This guard masks one more bit than the button kinds (0x13 against 0x11), so the
            // unchanged marker set just above counts toward skipping.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val visuals = snackbarData.a
                // BannerSnackBarVisuals get the app banner with remembered handlers, and any other
                // visuals go to i9.o7_2.c. Each path sits in its own replace group with a distinct
                // key, so switching between them replaces the content rather than reusing its
                // slots.
                if (visuals is BannerSnackBarVisuals) {
                    composer.startReplaceGroup(1102741497)
                    // snackbarChanged is true only when those bits hold 4, that is, when
                    // composer.changed saw a different snackbar. In that case, or on first
                    // composition when the slot holds Composer.Empty, a fresh SnackbarDataAction
                    // is built and stored; otherwise the remembered one is reused.
                    val snackbarChanged = (changed and 0xe) == 4
                    var onClick = composer.rememberedValue()
                    if (snackbarChanged || onClick == Composer.Empty) {
                        onClick = SnackbarDataAction(snackbarData, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // Reads the next slot after onClick, so the two remembered values must stay in
                    // this order across recompositions.
                    var onLongClick = composer.rememberedValue()
                    if (snackbarChanged || onLongClick == Composer.Empty) {
                        onLongClick = SnackbarDataAction(snackbarData, 4)
                        composer.updateRememberedValue(onLongClick)
                    }
                    // The unchecked casts rely on the stored SnackbarDataAction values being () ->
                    // Unit.
                    AppBannerSnackbar(visuals, onClick as () -> Unit, onLongClick as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1102973036)
                    // Only the snackbar's bits of the mask are passed on.
                    i9.o7_2.c(
                        snackbarData, Modifier.sentryTag("<anonymous>"), null,
                        0L, 0L, 0L, 0L, 0L, composer, changed and 0xe,
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val existing = arg1 as JsonElement
            var incoming = arg2 as JsonElement
            // Keeps only the existing array items that also occur in the new array
            val existingIsArray = existing is JsonArray
            // If neither side is an array, incoming passes through untouched. Example: existing
            // [1, 2, 2, 3] with incoming [2, 3, 4] gives [2, 2, 3], keeping existing order and
            // duplicates. An existing array against a non-array incoming comes back unchanged, and
            // a non-array existing against an array incoming yields the incoming array.
            if (existingIsArray || incoming is JsonArray) {
                var existingArray: JsonArray? = if (existingIsArray) existing as JsonArray else null
                val incomingArray: JsonArray? = incoming as? JsonArray
                incoming = if (existingArray == null) {
                    incomingArray ?: JsonArray(emptyList())
                } else {
                    if (incomingArray != null) {
                        // The set turns each membership test into a hash lookup on JsonElement
                        // equality.
                        val allowed = incomingArray.toSet()
                        val kept = ArrayList<JsonElement>()
                        for (element in existingArray) {
                            if (allowed.contains(element)) {
                                kept.add(element)
                            }
                        }
                        existingArray = JsonArray(kept)
                    }
                    existingArray
                }
            }
            incoming
        }
        21 -> {
            var existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            // Incoming wins only when existing is JsonNull. A differing non-null incoming value is
            // discarded after q0_2.i receives both values. An equal or JsonNull incoming value
            // changes nothing.
            if (existing == JsonNull) {
                existing = incoming
            } else if (incoming != JsonNull && existing != incoming) {
                com.launchdarkly.sdk.android.q0_2.i(
                    "Dictionaries.Exclusive: differing values, keeping existing ($existing vs $incoming)"
                )
            }
            existing
        }
        22 -> {
            var existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            // Booleans merge by logical OR. Example: true and false give true, while false and
            // false give false. An existing value that yields no boolean is replaced by incoming
            // whatever it is, and a boolean existing value beside a non-boolean incoming one is
            // kept.
            val existingBool = primitiveOrNull(existing)?.booleanOrNull
            val incomingBool = primitiveOrNull(incoming)?.booleanOrNull
            if (existingBool == null) {
                existing = incoming
            } else if (incomingBool != null) {
                existing = JsonPrimitive(existingBool || incomingBool)
            }
            existing
        }
        23 -> {
            val existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            val context = arg3 as MergeContext
            // Both elements are non-null after the casts, so the list always holds exactly two,
            // with existing first.
            PhraseMerger.instance.merge(listOfNotNull(existing, incoming), context)
        }
        24 -> {
            val existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            val context = arg3 as MergeContext
            val existingObject = objectOrNull(existing)
            val incomingObject = objectOrNull(incoming)
            // A non-object existing side yields the incoming object, or JsonNull if incoming is
            // not an object either. A non-object incoming side leaves the existing object as it
            // is.
            if (existingObject == null) {
                incomingObject ?: JsonNull
            } else if (incomingObject != null) {
                buildJsonObject {
                    // Set union of the keys: existing keys first in their iteration order, then
                    // keys found only in incoming, each once. Example: {a:1, b:2} with {b:3, c:4}
                    // gives a:1, then b from PhraseMerger over [2, 3], then c:4.
                    for (key in existingObject.keys + incomingObject.keys) {
                        val values = listOfNotNull(existingObject[key], incomingObject[key])
                        if (values.isNotEmpty()) {
                            val merged = if (values.size == 1) {
                                values.single()
                            } else {
                                PhraseMerger.instance.merge(values, context)
                            }
                            put(key, merged)
                        }
                    }
                }
            } else {
                existingObject
            }
        }
        25 -> {
            var existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            // Equal values, or a JsonNull incoming value, leave existing as it is, without
            // wrapping it in an array.
            if (existing == JsonNull) {
                existing = incoming
            } else if (incoming != JsonNull && existing != incoming) {
                // Scalars are wrapped in one-element arrays so both sides union the same way.
                // Example: existing 1 with incoming [1, 2] gives [1, 2]. Existing [a, b] with
                // incoming [b, c] gives [a, b, c], since the LinkedHashSet keeps the first
                // occurrence and insertion order.
                val existingArray = existing as? JsonArray ?: JsonArray(listOf(existing))
                val incomingArray = incoming as? JsonArray ?: JsonArray(listOf(incoming))
                val union = LinkedHashSet<JsonElement>()
                for (element in existingArray) {
                    union.add(element)
                }
                for (element in incomingArray) {
                    union.add(element)
                }
                existing = JsonArray(union.toList())
            }
            existing
        }
        26 -> {
            // Incoming always wins.
            arg2 as JsonElement
        }
        27 -> {
            // Existing always wins.
            arg1 as JsonElement
        }
        28 -> {
            val existing = arg1 as JsonElement
            var incoming = arg2 as JsonElement
            // When either side is an object, both go through objectOrNull into
            // JsonMerging.mergeObjects. Otherwise incoming replaces existing.
            if (existing is JsonObject || incoming is JsonObject) {
                incoming = JsonMerging.mergeObjects(objectOrNull(existing), objectOrNull(incoming))
            }
            incoming
        }
        else -> {
            // Every kind not matched above, including negative ones, lands here and delegates to
            // mergeConcrete with the primary and secondary rules.
            val existing = arg1 as JsonElement
            val incoming = arg2 as JsonElement
            JsonMerging.mergeConcrete(existing, incoming, PrimaryMergeRule, SecondaryMergeRule)
        }
    }
}
