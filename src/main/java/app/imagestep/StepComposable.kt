/*
 * Draws one cell of the image step's lists per invoke: a default image thumbnail, a generation
 * grid cell, a blueprint option or an upload row, chosen by kind. Every branch casts the untyped
 * arguments to a scope, an index, a composer and change flags, folds changed checks into a dirty
 * mask, and skips the cell when the composer says nothing needs redoing. Tap handlers sit in
 * remembered slots and are rebuilt only when onAction or the item changes, and each branch closes
 * every group and node it opens before returning.
 */
package app.imagestep

import android.content.Context
import android.os.Parcelable
import androidx.compose.foundation.b_2
import androidx.compose.ui.platform.LocalContext
import app.actions.CallbackAction
import app.blueprint.steps.BlueprintOption
import app.borders.Borders
import app.clip.ClipModifiers
import app.design.CardShapes
import app.design.Dimens
import app.dispatch.NodeUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.dispatch.UiComposer
import app.dispatch.UiComposerImpl
import app.events.EventAction
import app.generation3.Generation
import app.generationui.GenerationViews
import app.gestures.ScaleModes
import app.gestures.TapModifiers
import app.grids.CellScope
import app.helpers.EntryScope
import app.helpers.Outlines
import app.imagerequest.ImageRequestBuilder
import app.imagesource.UploadItem
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.LayoutModifiers
import app.layout.RowPolicies
import app.layout.SizeModifiers
import app.lists.ItemScope
import app.modifiers.ModifierUtils
import app.nodes.NodeSetters
import app.options.OptionViews
import app.options.OptionsState
import app.painters.Painters
import app.selection.ToggleSelection
import app.shapes.RoundShapes
import app.text.Texts
import app.theme.ThemeAccessors
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.ModifierRoot
import app.visuals.Visuals
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Item content for the image step lists; [kind] picks which item layout is emitted.
 */
class ImageItem : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 pick their own layouts and any other value falls
     * through to the upload row.
     */
    val kind: Int
    /**
     * Read at the index argument; each branch casts the element to its own type, String,
     * Generation, BlueprintOption or UploadItem, so a mismatched list throws ClassCastException.
     */
    val items: List<*>
    /**
     * Selection source whose type depends on kind: HasDefaults for 0, a State of selected ids
     * for 1, OptionsState for 2 and the selected UploadItem otherwise.
     */
    val state: Any?
    val onAction: (Any) -> Unit

    /**
     * General constructor taking a Parcelable state; kind 1 instead casts state to State,
     * which the constructor below stores.
     */
    constructor(items: List<*>, state: Parcelable, onAction: (Any) -> Unit, kind: Int) {
        this.kind = kind
        this.items = items
        this.state = state
        this.onAction = onAction
    }

    constructor(items: List<*>, onAction: (Any) -> Unit, selectedIds: State<List<*>>) {
        this.kind = 1
        this.items = items
        this.onAction = onAction
        this.state = selectedIds
    }

    /**
     * Always returns Unit; the return value only satisfies the four-argument function type.
     */
    override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyItem = itemScope as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                // Dirty bits: 4/2 for the item scope, 32/16 for the index
                var dirty: Int
                // If the caller's flags have neither bit 2 nor bit 4 set for the scope, the
                // composer is asked whether the scope changed; otherwise the caller's bits are
                // kept as given.
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as UiComposerImpl).changed(lazyItem)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                // Same rule for the index with bits 16 and 32, OR-ed onto the scope result.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                // Keeps bits 1, 2, 16 and 128; only 146, which is 2, 16 and 128 with bit 1 clear,
                // makes this false. For example an unchanged scope and index give 2 | 16 = 18, and
                // if the caller also passed bit 128 the masked value is 146.
                val paramsChanged = (dirty and 0x93) != 146
                // Bit 1 is also handed to shouldExecute on its own; when set, it already makes
                // paramsChanged true.
                val forceBit = dirty and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceBit, paramsChanged)) {
                    val defaultImage = items[index] as String
                    impl.startGroup(1165145445)
                    // A null selectedDefaultImageId never equals a string, so no thumbnail is
                    // marked until a default is chosen.
                    val isDefaultSelected = (state as HasDefaults).selectedDefaultImageId == defaultImage
                    // The image request needs the Android Context read from LocalContext here; the
                    // item string is both the request data and the id compared above.
                    val requestBuilder = ImageRequestBuilder(impl.consume(LocalContext) as Context)
                    requestBuilder.data = defaultImage
                    val painter = Painters.rememberPainter(requestBuilder.build(), null, composer, 0, 30)
                    val shape = RoundShapes.rounded(6)
                    val tag = Modifier.sentryTag("<anonymous>")
                    impl.startGroup(1284529377)
                    var imageModifier = ClipModifiers.clip(
                        LayoutModifiers.aspectRatio(1.0f, ModifierRoot.INSTANCE, false),
                        shape
                    )
                    // The selected and unselected paths open groups with different keys, so the
                    // composer records which path ran for this thumbnail.
                    if (isDefaultSelected) {
                        impl.startGroup(-283984921)
                        // Selected thumbnails get a primary-gradient border of width 2 in the same
                        // shape used for clipping.
                        imageModifier = Borders.gradientBorder(
                            imageModifier, 2, ThemeAccessors.gradients(composer).primary, shape
                        )
                        impl.end(false)
                    } else {
                        impl.startGroup(-283869942)
                        impl.end(false)
                    }
                    impl.end(false)
                    val action = this.onAction
                    // The non-short-circuit or runs both changed checks on every pass, so the
                    // composer sees the same sequence of checks each time.
                    val invalidate = impl.changed(action) or impl.changed(defaultImage)
                    var rememberedValue = impl.rememberedValue()
                    // The handler is rebuilt when onAction or the image string changed, or while
                    // the slot still holds EMPTY on first composition, so a tap always reports
                    // this cell's image.
                    if (invalidate || rememberedValue === Composer.Empty) {
                        rememberedValue = ImageStepAction(0, defaultImage, action)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    // Draws the thumbnail cropped to fill the square, clipped modifier built
                    // above.
                    Visuals.image(
                        painter,
                        null,
                        tag.then(b_2.c(imageModifier, false, null, null, rememberedValue as () -> Unit, 15)),
                        null,
                        ScaleModes.CROP,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104
                    )
                    // Closes the group opened with key 1165145445 at the top of the branch.
                    impl.end(false)
                } else {
                    // Nothing to redo for this cell, so the composer jumps past its group.
                    impl.skipToGroupEnd()
                }
            }
            // Grid cell for a Generation with two separately remembered lambdas: a tap handler on
            // the modifier and a selection toggle passed to generationItem.
            1 -> {
                val cellScope = itemScope as CellScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                // Unchecked cast; the list inside is searched for gen.id below.
                val selectedIds = state as State<List<*>>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as UiComposerImpl).changed(cellScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val paramsChanged = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceBit, paramsChanged)) {
                    val gen = items[index] as Generation
                    impl.startGroup(-1491772241)
                    val spacing = ModifierUtils.dpToPx(Dimens.SMALL, composer)
                    val tag = Modifier.sentryTag("<anonymous>")
                    val action = this.onAction
                    val invalidateReferenceImage = impl.changed(action) or impl.changedInstance(gen)
                    // First remembered slot of this branch: the tap handler, rebuilt when onAction
                    // or gen changes.
                    var handlerMemo = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (invalidateReferenceImage || handlerMemo === empty) {
                        handlerMemo = CallbackAction(action, gen, 2)
                        impl.updateRememberedValue(handlerMemo)
                    }
                    val onTap = handlerMemo as () -> Unit
                    val itemModifier = tag.then(TapModifiers.onTap(ModifierRoot.INSTANCE, onTap))
                    // Linear search of the selected ids on each pass; an empty list leaves the
                    // cell unselected.
                    val isSelected = selectedIds.value.contains(gen.id)
                    val secondaryInvalidate = impl.changedInstance(gen) or impl.changed(action)
                    // Second slot, read after the first; the order of rememberedValue calls must
                    // stay fixed, or each lambda would be read from the other's slot.
                    var generation = impl.rememberedValue()
                    if (secondaryInvalidate || generation === empty) {
                        // The toggle receives the selectedIds holder itself, not the list it
                        // currently holds.
                        generation = ToggleSelection(gen, selectedIds, action)
                        impl.updateRememberedValue(generation)
                    }
                    GenerationViews.generationItem(
                        gen,
                        spacing,
                        itemModifier,
                        false,
                        isSelected,
                        generation as () -> Unit,
                        null,
                        composer,
                        0,
                        72
                    )
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Blueprint option row, selected when OptionsState.selectedOptionId equals the
            // option's id.
            2 -> {
                val lazyItem = itemScope as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as UiComposerImpl).changed(lazyItem)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val paramsChanged = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceBit, paramsChanged)) {
                    val option = items[index] as BlueprintOption
                    impl.startGroup(-280375217)
                    val isSelected = (state as OptionsState).selectedOptionId == option.id
                    val action = this.onAction
                    val invalidateCombined = impl.changed(action) or impl.changedInstance(option)
                    var onSelectCallback = impl.rememberedValue()
                    // Rebuilt when onAction or the option changes, so the callback never reports a
                    // stale option.
                    if (invalidateCombined || onSelectCallback === Composer.Empty) {
                        onSelectCallback = EventAction(6, action, option)
                        impl.updateRememberedValue(onSelectCallback)
                    }
                    OptionViews.optionItem(
                        option,
                        isSelected,
                        onSelectCallback as () -> Unit,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        0
                    )
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Upload row: a Column node holding a Row with the item's name, highlighted when
                // the item equals the UploadItem held in state.
                val entryScope = itemScope as EntryScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as UiComposerImpl).changed(entryScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val paramsChanged = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceBit, paramsChanged)) {
                    val uploadItem = items[index] as UploadItem
                    impl.startGroup(-1009594683)
                    Modifier.sentryTag("<anonymous>")
                    // Measure policy, locals, compound key hash and materialized modifier are
                    // gathered before the node starts and written into it right after, in that
                    // order.
                    val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val locals = impl.currentLocals()
                    val modifier = ModifierRoot.INSTANCE
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.FACTORY
                    // Column node
                    impl.startReusableNode()
                    // A new node comes from the factory only while inserting; on later passes the
                    // existing node is reused and the setters update it.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setHash = NodeSetters.KEY_HASH
                    NodeUpdater.set(composer, keyHash, setHash)
                    val reuse = NodeSetters.REUSE
                    NodeUpdater.update(composer, reuse)
                    val setModifier = NodeSetters.MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // Uses == and therefore UploadItem's equals; a null or non-UploadItem state
                    // makes the cast throw.
                    val isSelected = uploadItem == state as UploadItem
                    val selectedTag = Modifier.sentryTag("<anonymous>")
                    val highlighted = Visuals.background(
                        modifier,
                        ThemeAccessors.colors(composer).highlight.surface.primary,
                        CardShapes.standard()
                    )
                    val shape = CardShapes.standard()
                    val stroke = Visuals.borderStroke(1, ThemeAccessors.colors(composer).border.accent)
                    // Both candidate modifiers are built on every pass, since arguments are
                    // evaluated before choose runs; selected rows get the highlight background
                    // with an accent border, others a plain surface background.
                    val itemModifier = ModifierUtils.choose(
                        modifier,
                        isSelected,
                        selectedTag.then(Visuals.border(highlighted, stroke.width, stroke.brush, shape)),
                        Modifier.sentryTag("<anonymous>").then(
                            Visuals.background(
                                modifier,
                                ThemeAccessors.colors(composer).surface.primary,
                                CardShapes.standard()
                            )
                        )
                    )
                    val action = this.onAction
                    val combinedInvalidate = impl.changed(action) or impl.changedInstance(uploadItem)
                    var mappedValue = impl.rememberedValue()
                    // Rebuilt when onAction or uploadItem changes, or on first composition.
                    if (combinedInvalidate || mappedValue === Composer.Empty) {
                        mappedValue = EventAction(13, action, uploadItem)
                        impl.updateRememberedValue(mappedValue)
                    }
                    val clickableModifier = b_2.c(itemModifier, false, null, null, mappedValue as () -> Unit, 15)
                    val rowModifier = Modifier.sentryTag("<anonymous>").then(clickableModifier)
                    val rowPolicy = RowPolicies.row(Arrangements.START, centerVertically, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val rowLocals = impl.currentLocals()
                    // The row's modifier, carrying the selection styling and the remembered
                    // handler, is materialized before its node starts, as for the column.
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // Row node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    // Writes the row's key hash through Outlines, which also receives the REUSE
                    // updater, where the column used separate set and update calls.
                    Outlines.setKeyHash(rowKeyHash, composer, setHash, composer, reuse)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    val text = uploadItem.name
                    val style = ThemeAccessors.typography(composer).body.small.style
                    val color = ThemeAccessors.colors(composer).text.primary
                    // The name fills the row's width and is padded by Dimens.MEDIUM.
                    val textModifier = LayoutModifiers.padding(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        Dimens.MEDIUM
                    )
                    Texts.text(
                        text,
                        style,
                        color,
                        Modifier.sentryTag("<anonymous>").then(textModifier),
                        null,
                        0,
                        1,
                        0,
                        null,
                        composer,
                        12582912,
                        0,
                        1904
                    )
                    // Closes the Row node, then the Column node, then the branch group, the
                    // reverse of their opening order; missing one would leave the composer's
                    // groups unbalanced.
                    impl.end(true)
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
