/*
 * Routes one three-argument invoke call to one of thirty behaviours chosen by lambdaIndex. These
 * are composable content that resolves a view model or draws icons, texts and dropdown rows;
 * measure blocks that size one child with an inset; a grid span chooser; and merge rules that
 * combine an existing and a new JsonSchema under CombineOptions. Each branch casts first, second
 * and third to the types it needs, so a caller must pass arguments that match the index or a
 * ClassCastException follows. Composable branches read a changed bitmask from third, ask
 * SlotComposerImpl.shouldExecute whether to run, and otherwise call skipToGroupEnd. Indices 0 to
 * 28 are explicit; any other value, negatives included, falls to the last filter-row branch.
 */
package app.moderation.codes

import ai.leonardo.leonardo.R
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.compose.constraints.ConstraintsHelper
import app.compose.constraints.LayoutConstraints
import app.compose.functions.ActionSlot
import app.compose.functions.ContentSlot
import app.compose.lambda.LayoutChild
import app.compose.lambda.LayoutScope
import app.compose.lazy.GridItemsScope
import app.compose.lazy.LazyKeyResult
import app.compose.modifier.UiModifier
import app.subscription2.OffsetLayout
import app.subscription2.PlaceableLayout
import app.compose.scope.DropdownScope
import app.compose.scope.ParcelableMarker3
import app.compose.scope.WeightScope
import app.coroutines2.GenerateComposablesKt
import app.generation.ui.SelectionComponents
import app.config.LazyDescriptorProvider
import app.layout.LayoutConstants
import app.lazy.LazyException
import app.lists.TraceUtils
import app.parcel3.DisplayItemData
import app.parcel3.HeaderItem
import app.parcel3.ParcelableItem
import app.schema.ArraySchema
import app.schema.BooleanSchemas
import app.schema.JsonSchema
import app.schema.ObjectSchema
import app.schema.PageItem
import app.schema.combine.CombineOptions
import app.schema.combine.DictionaryRegistry
import app.schema.combine.DoubleMaxFunction
import app.schema.combine.DoubleMinFunction
import app.schema.combine.LongMaxFunction
import app.schema.combine.LongMinFunction
import app.schema.combine.SchemaMerger
import app.state8.ComposerKey
import app.state8.SlotComposer
import app.state8.SlotComposerImpl
import app.ui.components.DropdownSelector
import app.ui.components.DropdownSelectorThumbnail
import app.ui.components.Logger2
import app.ui.components.MessageComponents
import app.util.CommonUtils
import app.viewmodel.owner.ViewModelOwnerLocal
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Dispatches several composable content lambdas, layout measure blocks and schema merge functions by index.
 */
class LambdaDispatcher(@JvmField val lambdaIndex: Int) : ContentSlot {

    /**
     * Composable branches return Unit; measure branches return what layout or layoutExtended
     * gives, index 2 returns a LazyKeyResult and indices 9 to 19 return the merged JsonSchema.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (lambdaIndex) {
        0 -> {
            // The back stack entry and the int are only cast, not used, but the casts still throw
            // if the caller passes other types.
            first as NavBackStackEntry
            val composer = second as SlotComposer
            third as Int
            // A null owner stops the branch with IllegalStateException before any factory or view
            // model is looked up.
            val localViewModelStoreOwner = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = CommonUtils.currentScope(localViewModelStoreOwner, composer)
            // Owners that supply default creation extras hand them on; any other owner gets
            // CreationExtras.Empty.
            val creationExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                localViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Resolves an ImagePickerCollector with a null key, the scope-derived factory and the
            // extras above, then passes it and the composer to collectFromViewModel with 0 as the
            // last argument.
            val appViewModel = CommonUtils.resolveViewModel(
                ImagePickerCollector::class, localViewModelStoreOwner, null, factory, creationExtras, composer
            ) as ImagePickerCollector
            collectFromViewModel(appViewModel, composer, 0)
            Unit
        }
        1 -> {
            val measure = first as LayoutScope
            // The child is measured with the incoming constraints unchanged and the layout reports
            // exactly its size, so a 120x40 child gives a 120x40 layout.
            val placeable = (second as LayoutChild).measure((third as LayoutConstraints).value)
            val width = placeable.width
            val height = placeable.height
            measure.layoutExtended(width, height, emptyMap(), LayoutLambda(1), PlaceableLayout(placeable, 9))
        }
        2 -> {
            first as GridItemsScope
            second as Int
            val item = third as ParcelableItem
            // Header items take GridItemsScope.fullSpan and DisplayItemData items take one cell;
            // any other ParcelableItem throws LazyException, so a new item type needs its own case
            // here.
            val span = if (item is HeaderItem) {
                TraceUtils.gridSpan(GridItemsScope.fullSpan)
            } else {
                if (item !is DisplayItemData) throw LazyException()
                TraceUtils.gridSpan(1)
            }
            LazyKeyResult(span)
        }
        3 -> {
            val inset = SelectionComponents.edgeInset
            val measure = first as LayoutScope
            val measurable = second as LayoutChild
            val constraints = third as LayoutConstraints
            val edgeOffset = measure.roundToPx(inset)
            // Unlike indices 7 and 8, the constraints are passed on unchanged, and only the
            // reported size shrinks by twice the inset on both axes. With an 8 px inset a 100x60
            // child gives an 84x44 layout, and OffsetLayout gets the 8 px offset.
            val placeable = measurable.measure(constraints.value)
            val width = placeable.width
            val doubledOffset = edgeOffset * 2
            val maxHeight = placeable.height - doubledOffset
            measure.layout(width - doubledOffset, maxHeight, emptyMap(), OffsetLayout(edgeOffset, 4, placeable))
        }
        4 -> {
            first as WeightScope
            val composer = second as SlotComposer
            val changed = third as Int
            // parametersChanged is false only when bit 0 is clear and bit 4 is set. For changed
            // 16, 16 and 0x11 is 16, so it is false; for 0 or 17 it is true. Bit 0 and this flag
            // go to shouldExecute, and when that refuses, the group is skipped.
            val parametersChanged = (changed and 0x11) != 16
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                // Draws the more-options icon with a localized accessibility label read through
                // the composer.
                MessageComponents.icon(
                    R.drawable.ic_more_vertical, Logger2.string(composer, R.string.accessibility_more), composer, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            first as WeightScope
            val composer = second as SlotComposer
            val changed = third as Int
            // Same gating as index 4; this branch draws the skip text with the trailing arguments
            // 0 and 6.
            val parametersChanged = (changed and 0x11) != 16
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                MessageComponents.text(Logger2.string(composer, R.string.general_skip), null, null, composer, 0, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            first as WeightScope
            val composer = second as SlotComposer
            val changed = third as Int
            // Same gating as index 4; only the text resource differs from index 5.
            val parametersChanged = (changed and 0x11) != 16
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                MessageComponents.text(Logger2.string(composer, R.string.onboarding_got_it), null, null, composer, 0, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val measure = first as LayoutScope
            val measurable = second as LayoutChild
            val constraints = third as LayoutConstraints
            // The constraints are offset horizontally by twice the inset before measuring, and the
            // reported width drops by the same amount. With a 12 px inset, doubledOffset is 24, so
            // a child 200 wide gives a layout 176 wide with its height unchanged.
            val edgeOffset = measure.roundToPx(LayoutConstants.horizontalInset)
            val doubledOffset = edgeOffset * 2
            val placeable = measurable.measure(ConstraintsHelper.offset(doubledOffset, 0, constraints.value))
            val height = placeable.height
            val maxWidth = placeable.width - doubledOffset
            measure.layout(maxWidth, height, emptyMap(), OffsetLayout(edgeOffset, 6, placeable))
        }
        8 -> {
            val measure = first as LayoutScope
            val measurable = second as LayoutChild
            val constraints = third as LayoutConstraints
            // Vertical mirror of index 7: with a 5 px inset, doubledOffset is 10, so a child 80
            // tall gives a layout 70 tall with its width unchanged.
            val edgeOffset = measure.roundToPx(LayoutConstants.verticalInset)
            val doubledOffset = edgeOffset * 2
            val placeable = measurable.measure(ConstraintsHelper.offset(0, doubledOffset, constraints.value))
            val maxHeight = placeable.height - doubledOffset
            val width = placeable.width
            measure.layout(width, maxHeight, emptyMap(), OffsetLayout(edgeOffset, 5, placeable))
        }
        9 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            // The options are cast for the type check only; this rule ignores them, as do indices
            // 10, 11 and 14 to 19.
            third as CombineOptions
            // result starts as the new schema, so when neither side is an ArraySchema the new one
            // wins.
            var result: JsonSchema = new
            if (existing is ArraySchema || new is ArraySchema) {
                val existingArray = existing as? ArraySchema
                val newArray = new as? ArraySchema
                // A non-array existing side yields the new array, a non-array new side keeps the
                // existing array, and two arrays are intersected.
                result = if (existingArray == null) {
                    newArray ?: ArraySchema(emptyList())
                } else if (newArray == null) {
                    existingArray
                } else {
                    // Keep only the existing items that also occur in the new array
                    val newItems = newArray.toSet()
                    // The existing order and its repeats survive the filter: existing [a, b, a, c]
                    // and new [a, c] give [a, a, c].
                    ArraySchema(existingArray.elements.filter { newItems.contains(it) })
                }
            }
            result
        }
        10 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            var result = existing
            // PageItem counts as the empty value. An empty existing side takes the new one, while
            // an empty or equal new side keeps the existing one. Two differing real values log a
            // warning and keep the existing one.
            if (existing == PageItem) {
                result = new
            } else if (new != PageItem && existing != new) {
                Logger2.warn("Dictionaries.Exclusive: differing values, keeping existing (" + existing + " vs " + new + ")")
            }
            result
        }
        11 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            // Each side becomes a Boolean only when it is a boolean schema; otherwise it is null.
            val existingPrimitive = CommonUtils.booleanSchemaOrNull(existing)
            val existingBoolean = if (existingPrimitive != null) BooleanSchemas.booleanOrNull(existingPrimitive) else null
            val newPrimitive = CommonUtils.booleanSchemaOrNull(new)
            val newBoolean = if (newPrimitive != null) BooleanSchemas.booleanOrNull(newPrimitive) else null
            // A non-boolean existing side returns the new schema untouched, even if that is not
            // boolean. Two booleans are ORed, so false and true give true. A boolean existing side
            // with a non-boolean new side keeps the existing one.
            if (existingBoolean == null) {
                new
            } else if (newBoolean != null) {
                BooleanSchemas.fromBoolean(existingBoolean || newBoolean)
            } else {
                existing
            }
        }
        12 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            val options = third as CombineOptions
            // Hands both schemas to the shared default merger with the caller's options;
            // listOfNotNull drops nothing here, because both casts are non-null.
            val value = SchemaMerger.defaultMerger.value
            value.combineSchemas(listOfNotNull(existing, new), options)
        }
        13 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            val options = third as CombineOptions
            val existingObject = CommonUtils.objectSchemaOrNull(existing)
            val newObject = CommonUtils.objectSchemaOrNull(new)
            // When the existing side is not an object, the result is the new object or PageItem if
            // neither is one; when only the existing side is an object, it is kept as is.
            if (existingObject == null) {
                newObject ?: PageItem
            } else if (newObject != null) {
                val merged = LinkedHashMap<String, JsonSchema>()
                // The keys plus operation keeps existing keys first, then new-only keys, each
                // visited once. Existing keys {a, b} and new keys {b, c} copy a, merge b through
                // the default merger, then copy c.
                for (key in existingObject.properties.keys + newObject.properties.keys) {
                    val values = listOfNotNull(existingObject[key], newObject[key])
                    // A key whose lookup yields null on both sides is left out of the merged
                    // object.
                    if (values.isNotEmpty()) {
                        val value = if (values.size == 1) {
                            values.single()
                        } else {
                            SchemaMerger.defaultMerger.value.combineSchemas(values, options)
                        }
                        merged[key] = value
                    }
                }
                ObjectSchema(merged)
            } else {
                existingObject
            }
        }
        14 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            var result = existing
            // Same empty-value handling as index 10, but two differing real values are unioned
            // instead of warned about.
            if (existing == PageItem) {
                result = new
            } else if (new != PageItem && existing != new) {
                // A non-array side is wrapped in a one-element array, so scalar a and array [a, b]
                // give [a, b]. The LinkedHashSet keeps first-seen order and drops repeats across
                // both sides: [x, y] and [y, z] give [x, y, z].
                val existingArray = existing as? ArraySchema ?: ArraySchema(TraceUtils.singletonList(existing))
                val newArray = new as? ArraySchema ?: ArraySchema(TraceUtils.singletonList(new))
                val union = LinkedHashSet<JsonSchema>()
                for (item in existingArray) {
                    union.add(item)
                }
                for (item in newArray) {
                    union.add(item)
                }
                result = ArraySchema(union.toList())
            }
            result
        }
        15 -> {
            first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            // The new schema always replaces the existing one.
            new
        }
        16 -> {
            val existing = first as JsonSchema
            second as JsonSchema
            third as CombineOptions
            // The existing schema is always kept and the new one dropped.
            existing
        }
        17 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            // If either side is an ObjectSchema, mergeObjects receives each side, or null for a
            // side that is not an object; otherwise the new schema wins.
            if (existing is ObjectSchema || new is ObjectSchema) {
                DictionaryRegistry.mergeObjects(CommonUtils.objectSchemaOrNull(existing), CommonUtils.objectSchemaOrNull(new))
            } else {
                new
            }
        }
        18 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            // Numeric values are combined by combineNumbers with the long and double max
            // functions.
            DictionaryRegistry.combineNumbers(existing, new, LongMaxFunction, DoubleMaxFunction)
        }
        19 -> {
            val existing = first as JsonSchema
            val new = second as JsonSchema
            third as CombineOptions
            // Same as index 18 with the min functions.
            DictionaryRegistry.combineNumbers(existing, new, LongMinFunction, DoubleMinFunction)
        }
        20 -> {
            first as WeightScope
            val composer = second as SlotComposer
            val changed = third as Int
            val parametersChanged = (changed and 0x11) != 16
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                // Same gating as index 4; this branch draws the settings icon with the settings
                // title as its label.
                MessageComponents.icon(
                    R.drawable.ic_settings_01, Logger2.string(composer, R.string.generate_settings_title), composer, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val filterRow = first as WeightScope
            val composer = second as SlotComposer
            var changed = third as Int
            // When bits 1 and 2 of changed are both clear, the composer compares filterRow itself
            // and sets 4 if it changed or 2 if not. For example, changed 0 with an unchanged row
            // becomes 2.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(filterRow)) 4 else 2)
            }
            // The 0x13 mask adds bit 1, so 18 (bit 4 plus the unchanged flag 2, bit 0 clear) gives
            // false, while 2 gives true and 20 gives 16, which is also true.
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                // Both selectors get weight 1.0 with the fill flag and a full width fraction, so
                // changing one weight alters how the row is shared.
                val modifier = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                // When the composer returns ComposerKey.Empty, a new LazyDescriptorProvider is
                // built and stored; later runs get the stored model back instead of a fresh one.
                var presetModel = composerImpl.rememberedValue()
                if (presetModel === ComposerKey.Empty) {
                    presetModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(presetModel)
                }
                // The Preset selector takes its GenerateComposablesKt lambda in the eighth
                // argument, while the Style selector below takes its lambda in the fifth.
                DropdownSelector(
                    "Preset", presetModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier), false,
                    null, null, null, GenerateComposablesKt.CollapsedPanelLambda, false, composer, 12582966, 376
                )
                val modifier1 = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var styleModel = composerImpl.rememberedValue()
                if (styleModel === ComposerKey.Empty) {
                    styleModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(styleModel)
                }
                DropdownSelector(
                    "Style", styleModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier1), false,
                    GenerateComposablesKt.ExpandedPanelLambda, null, null, null, false, composer, 24630, 488
                )
            } else {
                // When shouldExecute refuses, neither selector is emitted and no remembered model
                // is read or created.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val dropdownScope = first as DropdownScope
            val composer = second as SlotComposer
            var changed = third as Int
            // Same bit check as index 21, applied to the dropdown scope.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(dropdownScope)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                // The last argument keeps bits 1 to 3 of changed and sets 0x30, so changed 4
                // becomes 52.
                DropdownSelectorThumbnail(
                    dropdownScope, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"),
                    composer, (changed and 0xe) or 0x30
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val filterRow = first as WeightScope
            val composer = second as SlotComposer
            var changed = third as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(filterRow)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            // Same two-selector row as index 21; only the two GenerateComposablesKt lambdas
            // differ.
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                val modifier = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var presetModel = composerImpl.rememberedValue()
                if (presetModel === ComposerKey.Empty) {
                    presetModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(presetModel)
                }
                DropdownSelector(
                    "Preset", presetModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier), false,
                    null, null, null, GenerateComposablesKt.DeleteIconLambda, false, composer, 12582966, 376
                )
                val modifier2 = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var styleModel = composerImpl.rememberedValue()
                if (styleModel === ComposerKey.Empty) {
                    styleModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(styleModel)
                }
                DropdownSelector(
                    "Style", styleModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier2), false,
                    GenerateComposablesKt.ToggleOnLambda, null, null, null, false, composer, 24630, 488
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val dropdownScope = first as DropdownScope
            val composer = second as SlotComposer
            var changed = third as Int
            // Same as index 22: the scope check, then a thumbnail with bits 1 to 3 forwarded.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(dropdownScope)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                DropdownSelectorThumbnail(
                    dropdownScope, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"),
                    composer, (changed and 0xe) or 0x30
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val filterRow = first as WeightScope
            val composer = second as SlotComposer
            var changed = third as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(filterRow)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            // Same row as index 21 with the edit and chevron lambdas.
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                val modifier = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var presetModel = composerImpl.rememberedValue()
                if (presetModel === ComposerKey.Empty) {
                    presetModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(presetModel)
                }
                DropdownSelector(
                    "Preset", presetModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier), false,
                    null, null, null, GenerateComposablesKt.EditIconLambda, false, composer, 12582966, 376
                )
                val modifier3 = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var styleModel = composerImpl.rememberedValue()
                if (styleModel === ComposerKey.Empty) {
                    styleModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(styleModel)
                }
                DropdownSelector(
                    "Style", styleModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier3), false,
                    GenerateComposablesKt.ChevronLambda, null, null, null, false, composer, 24630, 488
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val dropdownScope = first as DropdownScope
            val composer = second as SlotComposer
            var changed = third as Int
            // Same as index 22.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(dropdownScope)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                DropdownSelectorThumbnail(
                    dropdownScope, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"),
                    composer, (changed and 0xe) or 0x30
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val filterRow = first as WeightScope
            val composer = second as SlotComposer
            var changed = third as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(filterRow)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            // Same row as index 21 with the header and footer lambdas.
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                val modifier = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var presetModel = composerImpl.rememberedValue()
                if (presetModel === ComposerKey.Empty) {
                    presetModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(presetModel)
                }
                DropdownSelector(
                    "Preset", presetModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier), false,
                    null, null, null, GenerateComposablesKt.HeaderLambda, false, composer, 12582966, 376
                )
                val modifier4 = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var styleModel = composerImpl.rememberedValue()
                if (styleModel === ComposerKey.Empty) {
                    styleModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(styleModel)
                }
                DropdownSelector(
                    "Style", styleModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier4), false,
                    GenerateComposablesKt.FooterLambda, null, null, null, false, composer, 24630, 488
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val dropdownScope = first as DropdownScope
            val composer = second as SlotComposer
            var changed = third as Int
            // Same as index 22.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(dropdownScope)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                DropdownSelectorThumbnail(
                    dropdownScope, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"),
                    composer, (changed and 0xe) or 0x30
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Every index outside 0 to 28 lands here: the same row as index 21 with the
            // empty-state and error-state lambdas.
            val filterRow = first as WeightScope
            val composer = second as SlotComposer
            var changed = third as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(filterRow)) 4 else 2)
            }
            val parametersChanged = (changed and 0x13) != 18
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(changed and 1, parametersChanged)) {
                val modifier = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var presetModel = composerImpl.rememberedValue()
                if (presetModel === ComposerKey.Empty) {
                    presetModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(presetModel)
                }
                DropdownSelector(
                    "Preset", presetModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifier), false,
                    null, null, null, GenerateComposablesKt.EmptyStateLambda, false, composer, 12582966, 376
                )
                val modifierDefault = ParcelableMarker3.fillWidth(filterRow.weight(UiModifier, 1.0f, true), 1.0f)
                var styleModel = composerImpl.rememberedValue()
                if (styleModel === ComposerKey.Empty) {
                    styleModel = LazyDescriptorProvider(20)
                    composerImpl.updateRememberedValue(styleModel)
                }
                DropdownSelector(
                    "Style", styleModel as ActionSlot, Modifier.sentryTag("<anonymous>").then(modifierDefault), false,
                    GenerateComposablesKt.ErrorStateLambda, null, null, null, false, composer, 24630, 488
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
