/*
 * Draws one lazy list or grid item as a four-argument composable lambda that takes the item scope,
 * the item index, the Composer and change flags. The variant fixes how items and state are read: 0
 * uses Generation items with a holder of selected ids, 1 uses image URLs with an
 * ImageOptionsState, 2 uses StylePreset with a PresetPickerState, and any other value uses
 * GuidanceOption compared against a GuidanceOption state. Each variant computes dirty flags, then
 * either composes the item inside its own replace group or skips it. Click handlers are remembered
 * and rebuilt only when onClick or the item changes.
 */
package app.generation3

import android.content.Context
import android.os.Parcelable
import androidx.compose.ui.platform.LocalContext
import callbacks.ItemCallback
import compat.ComposeHelpers
import composition.MutableStateHolder
import composition.NodeUpdater
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import contentlayout.ModifierActions
import contentlayout.ScaleModes
import designsystem.AppComponents
import draw.ClipModifiers
import drawing.DrawingKit
import generationitem.GenerationItemViews
import app.generation2.Generation
import imageloading.ImageRequestBuilder
import imagepainter.Painters
import imagepicker.ImageOptionAction
import imagepicker.ImageOptionsState
import layout.Arrangements
import layout.ColumnLayouts
import layout.LayoutModifiers
import layout.RowLayouts
import layout.SizeModifiers
import lazycolumn.ColumnItemScope
import lazygrid.GridItemScope
import lazylist.ListItemScope
import model.GuidanceOption
import modifiers.ModifierExtensions
import presetpicker.PresetItemViews
import presetpicker.PresetPickerState
import presets.StylePreset
import selection.SelectionAction
import shapes.RoundedShapes
import app.theme.AppTheme
import typography.TextViews
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import uikit.CardShapes
import uikit.Dimens
import uinode.UiNodeSetters
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Item content of the lazy lists and grids; [variant] selects which list it draws. */
class GenerationListItemContent private constructor(
    val variant: Int,
    val items: List<Any>,
    val state: Any?,
    val onClick: Function1<*, *>
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The caller must pass items and state whose types match the chosen variant, because invoke
     * casts them without checks and a mismatch throws.
     */
    constructor(items: List<Any>, state: Parcelable, onClick: Function1<*, *>, variant: Int) :
        this(variant, items, state, onClick)

    /**
     * Always gives variant 0, with the holder of selected generation ids as state.
     */
    constructor(items: List<Any>, onClick: Function1<*, *>, selectedIds: MutableStateHolder) :
        this(0, items, selectedIds, onClick) {
        Dimens.base
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = p0 as GridItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val selectedIds = state as MutableStateHolder
                // When bits under mask 6 are zero, the scope's stability is not known yet, so it
                // is checked here: 4 is merged in if it changed and 2 if not.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index is handled the same way under mask 0x30: 32 if it changed, 16 if not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                // For example, changed = 128 with an unchanged scope gives 130, and an unchanged
                // index gives 146; masked with 0x93 that stays 146, so shouldRun is false.
                val shouldRun = (dirty and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
                    // The index must lie within items, and the element must be a Generation.
                    val generation = items[index] as Generation
                    composerImpl.startReplaceGroup(-1491772241)
                    val size = AppComponents.scaledSize(Dimens.itemSpacing, composer)
                    val tag = Modifier.sentryTag("<anonymous>")
                    val onItemClick = onClick
                    // The click action is keyed on both the callback and the generation instance,
                    // so a new generation at the same index gets a new action.
                    val invalid = composerImpl.changed(onItemClick) or composerImpl.changedInstance(generation)
                    var clickAction = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // The empty sentinel is read once and reused for both remember checks below.
                    if (invalid || clickAction === empty) {
                        clickAction = GenerationClickAction(onItemClick, generation, 0)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val itemModifier = tag.then(ModifierActions.withAction(EmptyModifier, clickAction as () -> Unit))
                    // The state holder's value must be a List; the item counts as selected when
                    // that list contains the generation's id.
                    val selected = (selectedIds.value as List<*>).contains(generation.id)
                    val invalidSelection = composerImpl.changedInstance(generation) or composerImpl.changed(onItemClick)
                    // Remembered values are read from slots in call order, so this second read
                    // must stay after the click action's read, or each would receive the other's
                    // value.
                    var selectAction = composerImpl.rememberedValue()
                    if (invalidSelection || selectAction === empty) {
                        selectAction = SelectionAction(generation, selectedIds, onItemClick, 1)
                        composerImpl.updateRememberedValue(selectAction)
                    }
                    // The plain click goes in through the modifier, and the selection action is
                    // passed as its own argument together with the selected flag.
                    GenerationItemViews.GenerationItem(
                        generation, size, itemModifier, false, selected, selectAction as () -> Unit, null, composer, 0, 72
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemScope = p0 as ListItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (dirty and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
                    val url = items[index] as String
                    composerImpl.startReplaceGroup(1165145445)
                    // An image counts as selected when its URL equals the state's selectedUrl
                    // exactly.
                    val isSelected = (state as ImageOptionsState).selectedUrl == url
                    // The request is built from the Context of the current composition, with the
                    // URL as its data.
                    val requestBuilder = ImageRequestBuilder(composerImpl.consume(LocalContext) as Context)
                    requestBuilder.data = url
                    val painter = Painters.rememberImagePainter(requestBuilder.build(), null, composer, 0, 30)
                    val shape = RoundedShapes.rounded(6)
                    val tag = Modifier.sentryTag("<anonymous>")
                    // The border sits in a nested group; both branches open and close a group with
                    // distinct keys, so the slot layout stays consistent whether or not the image
                    // is selected.
                    composerImpl.startReplaceGroup(1284529377)
                    // The base shape is a square clipped to corner radius 6, and the selected
                    // border below reuses the same shape so the two outlines match.
                    var imageModifier = ClipModifiers.clip(LayoutModifiers.aspectRatio(EmptyModifier, 1.0F, false), shape)
                    if (isSelected) {
                        composerImpl.startReplaceGroup(-283984921)
                        imageModifier = ModifierExtensions.drawBorder(imageModifier, 2, AppTheme.palette(composer).accent, shape)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-283869942)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    val onImageClick = onClick
                    // The click action is keyed on the URL string rather than an instance, so an
                    // equal URL keeps the remembered action.
                    val invalid = composerImpl.changed(onImageClick) or composerImpl.changed(url)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = ImageOptionAction(0, url, onImageClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // The image is cropped to fill the square modifier, and its click action is
                    // attached through the tagged modifier chain.
                    DrawingKit.image(
                        painter, null,
                        tag.then(androidx.compose.foundation.b_2.c(imageModifier, false, null, null, clickAction as () -> Unit, 15)), null,
                        ScaleModes.crop, 0.0F, null, composer, 24624, 104
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val itemScope = p0 as ListItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (dirty and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
                    val preset = items[index] as StylePreset
                    composerImpl.startReplaceGroup(-280375217)
                    // A preset counts as selected when its id equals the picker state's
                    // selectedId.
                    val selected = (state as PresetPickerState).selectedId == preset.id
                    val onPresetClick = onClick
                    val invalid = composerImpl.changed(onPresetClick) or composerImpl.changedInstance(preset)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        // The callback is rebuilt when the preset instance changes, keyed the same
                        // way as the generation action in variant 0.
                        clickAction = ItemCallback(10, onPresetClick, preset)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    PresetItemViews.PresetItem(
                        preset, selected, clickAction as () -> Unit, Modifier.sentryTag("<anonymous>"), composer, 0
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemScope = p0 as ColumnItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (dirty and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
                    // Each option is compared with the state option using ==, so selection follows
                    // GuidanceOption equality and not identity.
                    val option = items[index] as GuidanceOption
                    composerImpl.startReplaceGroup(-1009594683)
                    Modifier.sentryTag("<anonymous>")
                    // Column node holding the option row
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocalMap = composerImpl.currentLocalMap()
                    val modifier = EmptyModifier
                    val columnModifier = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // During first composition (inserting) a new node is created from the factory;
                    // otherwise the existing node at this position is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // The measure policy, locals and key hash are set before initNode runs, and
                    // the modifier is set after it.
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(columnLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    NodeUpdater.set(columnKeyHash, setCompositeKeyHash, composer)
                    val initNode = UiNodeSetters.initNode
                    NodeUpdater.runBlock(composer, initNode)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    val verticalCenter = Alignments.centerVertically
                    val selected = option == (state as GuidanceOption)
                    val tag = Modifier.sentryTag("<anonymous>")
                    // When selected, the row gets the selected surface color on the card shape
                    // plus a 1-unit highlight border; when not selected, it gets the plain
                    // background color on the same shape.
                    val selectedBackground = DrawingKit.background(modifier, AppTheme.tokens(composer).surface.selected.color, CardShapes.card())
                    val cardShape = CardShapes.card()
                    val stroke = DrawingKit.borderStroke(1, AppTheme.tokens(composer).border.highlight)
                    // The selected flag and both modifier chains go to AppComponents.conditional,
                    // which receives the bordered chain before the plain one.
                    val rowModifier = AppComponents.conditional(
                        modifier, selected,
                        tag.then(DrawingKit.border(selectedBackground, stroke.width, stroke.brush, cardShape)),
                        Modifier.sentryTag("<anonymous>").then(
                            DrawingKit.background(modifier, AppTheme.tokens(composer).background.color, CardShapes.card())
                        )
                    )
                    val onOptionClick = onClick
                    val invalid = composerImpl.changed(onOptionClick) or composerImpl.changedInstance(option)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = ItemCallback(13, onOptionClick, option)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // The click action is applied to the chosen row modifier, so the whole row
                    // responds and not only the label.
                    val clickableModifier = androidx.compose.foundation.b_2.c(rowModifier, false, null, null, clickAction as () -> Unit, 15)
                    val taggedRowModifier = Modifier.sentryTag("<anonymous>").then(clickableModifier)
                    // Row node holding the option label
                    val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowModifierMaterialized = ModifierMaterializer.materialize(taggedRowModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(rowPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(rowLocalMap, setLocalMap, composer)
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, initNode)
                    NodeUpdater.set(rowModifierMaterialized, setModifier, composer)
                    val label = option.label
                    val textStyle = AppTheme.typography(composer).body.medium.style
                    val textColor = AppTheme.tokens(composer).text.color
                    // The label fills the row width and is padded by the text padding dimension.
                    val textModifier = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), Dimens.textPadding)
                    TextViews.text(
                        label, textStyle, textColor, Modifier.sentryTag("<anonymous>").then(textModifier), null, 0, 1, 0, null, composer,
                        12582912, 0, 1904
                    )
                    // Groups close in the reverse order they opened: first the row node, then the
                    // column node, then the replace group started for this item.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
