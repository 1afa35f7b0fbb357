/*
 * Routes a numbered set of Compose bodies and plain callbacks through one two-argument function
 * type. Each instance stores a kind plus two captured values, target and argument. invoke casts
 * those values and its own arguments to the types that kind expects, then calls the matching
 * composable or action. Composable kinds receive the Composer first and the changed flags second;
 * some check those flags and may skip, while others re-run a composable with fresh flags. Kinds 23
 * and 24 take no Composer: one builds a scaled size for handleAction, and the other accumulates an
 * adjusted float. The suppressions permit otherwise invisible members and the unchecked casts of
 * captured lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.banned

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionHost
import app.animation.BannerActionSecondary
import blueprint.steptext.BlueprintStepTextUiState
import app.blueprint.ui.TextStep
import app.callbacks.FenveLiaSource
import app.compose.lambda.ComposableCache
import app.compose.lambda.ComposableContent
import app.design.ImageItem
import app.util3.ImageSourceOption
import app.design.ImageSourceState
import app.design.RelatedImagesCollector
import app.design.RelatedImagesState
import app.design.SelectionOption
import app.dispatch4.MediaTypeAction
import app.dispatch4.PresetSelectionState
import compose.events.EventBinder
import app.gallery.CheckedItem
import app.gallery.grid.VeltaVanItem
import app.gallery.style.GridItemStyles
import app.generation.ui.DropdownMenuActions
import app.generation4.ContentLambdaHolder
import app.generation4.TextContextMenuHost
import app.geometry.PackedSize
import app.geometry.PackedSizes
import app.home.HomeContent
import app.home.HomeContentView
import app.home.HomeStateContent
import app.home.LoadingContent
import app.imagepicker.ContentState
import app.imagepicker.ContentView
import app.imagepicker.ImagePickerScreen
import app.imagepicker.ScreenState
import app.items.ItemSource
import app.items.ItemSourceMapper
import app.ui.ComposeLambda5
import app.layout.SizeModifiers
import app.lifecycle.LifecycleObserverEffect
import app.model.ImageItemModel
import app.navigation.destinations.DeleteAccountContent
import app.navigation.destinations.LoadingState
import app.picker.LoadingState2
import app.picker.PickerLoadingState
import app.picker.IxdaVikPickerContent
import app.picker.IxdaVikPickerLoading
import app.picker.IxdaVikPickerStateContent
import app.picker.StateContent2
import app.reference.ContentState2
import app.fenvelia.MediaEventSource
import app.reference.FenveLiaContentState
import app.reference.SourceToggle
import app.theme.ThemeAccessors
import app.ui.components.ButtonSize
import app.ui.components.SecondaryButtonLabel
import app.ui.components.ThemedText
import app.ui3.TopAppBarActions
import app.upload.UploadContent
import app.moderation.codes.UploadingState
import app.util.ActionResultLambda
import app.util3.TextClassifierHelper
import app.util.handleAction
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Composable bodies, recomposition restarts and callbacks grouped into one function object;
 * [kind] selects which one runs.
 */
class ContentLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?, Any?) -> Any {

    /**
     * Takes the captured values first and drops the third Int. The remaining values are reordered
     * into kind, target, argument.
     */
    constructor(target: Any?, argument: Any?, unusedFlags: Int, kind: Int) : this(kind, target, argument)

    /**
     * Builds kind 6, a secondary button whose click handler becomes target and whose label content
     * becomes argument. The third parameter is not kept.
     */
    constructor(
        onClick: () -> Unit,
        content: ComposableContent,
        unusedParent: (Any?, Any?) -> Any?,
    ) : this(6, onClick, content)

    /**
     * Always returns Unit after the chosen branch. If a captured or passed value has a different
     * type than the branch casts to, the branch fails with ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        // Kinds 0 to 28 each have their own branch; any other value, 29 included, falls to the
        // else branch.
        when (kind) {
            0 -> {
                val state = target as Loading
                val onAction = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of changed equal 2 when the caller reports unchanged inputs and
                // no forced run; only then may shouldExecute return false so the body is skipped.
                // For example, changed 2 or 6 may skip, while changed 0, 3 or 4 always runs the
                // body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Loading only wraps a Content, so the details render that inner content.
                    // Passing 0 as changed leaves the callee to compare its own inputs.
                    BannedAccountDetails(state.content, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val state = target as LoadingState
                val onConfirmDelete = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same skip rule as kind 0, unwrapping the delete-account loading state to its
                    // content.
                    DeleteAccountContent(state.content, onConfirmDelete, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val owner = target as LifecycleOwner
                val onEvent = argument as (Any?) -> Unit
                // Ignores second and re-invokes the effect with flags from updateChangedFlags(7).
                // There is no skip check here.
                LifecycleObserverEffect(owner, onEvent, first as Composer, updateChangedFlags(7))
            }

            3 -> {
                val state = target as ScreenState
                val onAction = argument as (Any?) -> Unit
                // This and every other branch that calls updateChangedFlags(1) never reads second
                // and never skips.
                ImagePickerScreen(state, onAction, first as Composer, updateChangedFlags(1))
            }

            4 -> {
                val state = target as ContentState
                val onImageClick = argument as (Any?) -> Unit
                ContentView(state, onImageClick, first as Composer, updateChangedFlags(1))
            }

            5 -> {
                val item = target as CheckedItem<*>
                val label = argument as String
                // The style always comes from the shared default, not from the captured values.
                val style = GridItemStyles.default
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fill modifier is chained after the Sentry tag, so the tag comes first in
                    // the modifier chain.
                    val modifier = SizeModifiers.fill(Modifier, 1.0f)
                    VeltaVanItem(
                        item,
                        label,
                        Modifier.sentryTag("VeltaVanItemContent").then(modifier),
                        null,
                        style,
                        0.0f,
                        null,
                        composer,
                        392,
                        104,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val onClick = target as () -> Unit
                val content = argument as ComposableContent
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // Typography is read from the theme during composition, so the label style
                    // follows the current theme.
                    val textStyle = ThemeAccessors.typography(composer).text.body.medium
                    SecondaryButtonLabel(
                        modifier,
                        ButtonSize(4, 8, null, 6, 20, 32, textStyle),
                        null,
                        null,
                        null,
                        onClick,
                        content,
                        composer,
                        1572864,
                        29,
                    )
                    // Opens and closes an empty replace group after the button; nothing is emitted
                    // inside it.
                    composer.startReplaceGroup(635256170)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val provider = target as TextContextMenuDataProvider
                val session = argument as TextContextMenuSession
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // True when provider differs from the value recorded at this slot on the
                    // previous composition.
                    val invalid = composer.changed(provider)
                    var data = composer.rememberedValue()
                    // A new derived state is created only on first composition or when provider
                    // changes; otherwise the remembered one is reused. Reading its value below
                    // then recomposes this body when snapshot state read by provider.data changes.
                    if (invalid || data === Composer.Empty) {
                        data = derivedStateOf(provider::data)
                        composer.updateRememberedValue(data)
                    }
                    // The derived value must be a TextContextMenuData. It goes to the same host
                    // that kind 8 calls.
                    TextContextMenuHost(session, (data as State<*>).value as TextContextMenuData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val session = target as TextContextMenuSession
                val data = argument as TextContextMenuData
                // Calls the same host as kind 7, but with data passed in directly instead of
                // derived and remembered.
                TextContextMenuHost(session, data, first as Composer, updateChangedFlags(1))
            }

            9 -> {
                val holder = target as ContentLambdaHolder
                val drawable = argument as Drawable
                // Calls the Content overload that takes a Drawable, with flags from
                // updateChangedFlags(49).
                app.banned.Content(drawable, first as Composer, updateChangedFlags(49))
            }

            10 -> {
                val step = target as TextStep
                val state = argument as BlueprintStepTextUiState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The counter appears only when the step sets maxCharacters. With 12
                    // characters typed and a limit of 200, it reads 12 / 200.
                    if (step.maxCharacters != null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // a limit and no limit replaces the group instead of mismatching slots.
                        composer.startReplaceGroup(1668415837)
                        val counter = "${state.input.text.length} / ${step.maxCharacters}"
                        ThemedText(
                            counter,
                            ThemeAccessors.typography(composer).text.body.medium,
                            ThemeAccessors.colors(composer).content.secondary,
                            Modifier.sentryTag("StepTextField"),
                            null,
                            0,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            2040,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1668768524)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val binder = target as EventBinder
                val onEvent = argument as (Any?) -> Unit
                app.banned.Content(onEvent, first as Composer, updateChangedFlags(1))
            }

            12 -> {
                val state = target as PresetSelectionState
                val onSelect = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One SelectionOption is emitted per option, in list order; an empty list
                    // emits nothing.
                    for (option in state.options) {
                        // Selection is decided by equality of option.value with state.selected, so
                        // several options sharing that value would all show as selected.
                        val selected = option.value == state.selected
                        // Uses or rather than ||, so both change checks run and record their slots
                        // on every pass.
                        val invalid = composer.changed(onSelect) or composer.changedInstance(option)
                        var onClick = composer.rememberedValue()
                        // The click lambda is rebuilt only when onSelect or the option instance
                        // changes. Otherwise the same lambda instance is kept across
                        // recompositions.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = MediaTypeAction(onSelect, option, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each option is sized to 48. Its inner content is a cached composable
                        // under a fixed key that captures option and state.
                        SelectionOption(
                            selected,
                            onClick as () -> Unit,
                            SizeModifiers.size(Modifier, 48),
                            false,
                            0L,
                            0L,
                            ComposableCache.remember(-1278742010, ComposeLambda5(17, option, state), composer),
                            composer,
                            12583296,
                            120,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val state = target as LoadingState2
                val onImageClick = argument as (Any?) -> Unit
                IxdaVikPickerContent(state, onImageClick, first as Composer, updateChangedFlags(1))
            }

            14 -> {
                val state = target as StateContent2
                val onImageClick = argument as (Any?) -> Unit
                IxdaVikPickerStateContent(state, onImageClick, first as Composer, updateChangedFlags(1))
            }

            15 -> {
                val state = target as PickerLoadingState.Loading
                val onImageClick = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same skip rule as kind 0, rendering the picker's content unwrapped from the
                    // loading state.
                    IxdaVikPickerLoading(state.content, onImageClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val actions = target as TopAppBarActions
                val onClick = argument as () -> Unit
                app.banned.Content(onClick, first as Composer, updateChangedFlags(1))
            }

            17 -> {
                val state = target as ContentState2
                val onImageClick = argument as (Any?) -> Unit
                FenveLiaContentState(state, onImageClick, first as Composer, updateChangedFlags(1))
            }

            18 -> {
                val source = target as MediaEventSource
                val onSelect = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keys the remembered click on the source's ordinal, so a different enum
                    // constant rebuilds it. Both checks run because of or.
                    val invalid = composer.changed(onSelect) or composer.changed(source.ordinal)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = FenveLiaSource(13, onSelect, source)
                        composer.updateRememberedValue(onClick)
                    }
                    SourceToggle(source, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val source = target as MediaEventSource
                val onClick = argument as () -> Unit
                // Same toggle as kind 18, but the click handler is supplied directly instead of
                // being remembered.
                SourceToggle(source, onClick, first as Composer, updateChangedFlags(1))
            }

            20 -> {
                val state = target as HomeContent
                val onSectionClick = argument as () -> Unit
                HomeContentView(state, onSectionClick, first as Composer, updateChangedFlags(1))
            }

            21 -> {
                val state = target as LoadingContent
                val onSectionClick = argument as (Any?) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same skip rule as kind 0, passing the content wrapped inside LoadingContent.
                    HomeStateContent(state.content, onSectionClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val mapper = target as ItemSourceMapper
                val source = argument as ItemSource
                app.banned.Content(source, first as Composer, updateChangedFlags(1))
            }

            23 -> {
                val helper = target as TextClassifierHelper
                val scope = argument as CoroutineScope
                val host = first as ActionHost
                val context = second as Context
                // The enabled flag, current item and size are each read once from the helper at
                // call time, not observed.
                val enabled = helper.isEnabled()
                val item = helper.currentItem()
                var scaledSize: PackedSize? = null
                // itemId is null when the helper has no current item.
                val itemId = item?.id
                val size = helper.size
                // Without a size, scaledSize stays null and handleAction receives null for it.
                if (size != null) {
                    // The packed value holds two ints: the high and the low 32 bits.
                    val packed = size.packedValue
                    val converter = helper.converter
                    // Each half is converted separately and then repacked. For a packed value with
                    // high half 100 and low half 50, converter.convert(100) and
                    // converter.convert(50) are passed to PackedSizes.pack in that order.
                    val converted = PackedSizes.pack(
                        converter.convert((packed shr 32).toInt()),
                        converter.convert((packed and 0xffffffffL).toInt()),
                    )
                    scaledSize = PackedSize(converted)
                }
                // Host and context come from invoke's own arguments and the rest from the helper,
                // so this kind needs no Composer.
                handleAction(
                    host,
                    context,
                    enabled,
                    itemId,
                    scaledSize,
                    helper.config,
                    ActionResultLambda(helper, scope, context, 0),
                )
            }

            24 -> {
                val accumulated = target as Ref.FloatRef
                val adjuster = argument as BannerActionSecondary
                // The adjuster sees only the change since the stored value. For example, previous
                // 10 and value 16 give a delta of 6; if adjust returns 3, the stored value becomes
                // 13.
                val value = first as Float
                val previous = accumulated.element
                // Writing back into the shared FloatRef makes the next call measure its delta from
                // this adjusted value, not from the raw input.
                accumulated.element = adjuster.adjust(value - previous) + previous
            }

            25 -> {
                val state = target as UploadingState
                val onRemoveItem = argument as (Any?) -> Unit
                // Restart-style call like kind 3, rendering the upload state with its remove-item
                // callback.
                UploadContent(state, onRemoveItem, first as Composer, updateChangedFlags(1))
            }

            26 -> {
                val item = target as ImageItem
                val model = argument as ImageItemModel
                app.banned.Content(model, first as Composer, updateChangedFlags(1))
            }

            27 -> {
                val collector = target as RelatedImagesCollector
                val state = argument as RelatedImagesState
                app.banned.Content(state, first as Composer, updateChangedFlags(1))
            }

            28 -> {
                val option = target as ImageSourceOption
                val state = argument as ImageSourceState
                app.banned.Content(state, first as Composer, updateChangedFlags(1))
            }

            else -> {
                // Handles kind 29 and any unexpected kind. The target must then be
                // DropdownMenuActions, or the cast fails.
                val actions = target as DropdownMenuActions
                val onDismiss = argument as () -> Unit
                app.banned.Content(onDismiss, first as Composer, updateChangedFlags(1))
            }
        }
        // Unit is the shared return value, so every kind, composable or not, fits the (Any?, Any?)
        // -> Any signature.
        return Unit
    }
}
