/*
 * Packs many unrelated two-argument callbacks into one function class: the kind given at
 * construction picks a branch in invoke, which casts captured and both arguments to that branch's
 * types. The branches restart or draw composables through a Composer, compute alignment offsets
 * and bottom-sheet anchors, and count coroutine context elements while checking that a flow
 * emission comes from the collecting coroutine. Others route snapshot change sets to observers, a
 * recomposer or a watcher while holding their locks. Results are Unit, Boolean, Int, IntOffset or
 * a Pair, depending on the branch.
 */
package app.flow3

import ai.leonardo.leonardo.R
import android.graphics.RectF
import androidx.collection.MutableScatterSet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.MapDraggableAnchors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import animation.FrameScope
import cards.Card
import cards.CardState
import components.ActionButton
import components.ActionButtonState
import components.OptionRow
import components.ResourceText
import components.StyledText
import dimens.Dimens
import dimens.styleGroupLabel
import fields.HintMessage
import fields.TextFieldLabel
import fields.highlightedText
import gallery.GalleryItem
import gallery.GalleryItemState
import http.ValuesBuilder
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import lambdas.ApplyLambda
import material.EditDialogState
import material.SlotContent
import overlays.OverlayHost
import panels.Panel
import panels.PanelState
import resources.stringRes
import runtime.ApplyObserverRegistry
import runtime.ChangeWatcher
import runtime.NodeLifecycleCallback
import runtime.RecomposerCore
import runtime.RecomposerState
import runtime.RememberDispatcher
import runtime.RememberHolder
import runtime.ScopeHandle
import runtime.TrackedState
import runtime.WrappedScatterSet
import sections.Section
import sections.SectionHeader
import sections.SectionHeaderState
import sections.SectionState
import sheets.SheetContent
import sheets.SheetContentState
import sheets.SheetHostState
import styles.StyleGroup
import styles.StyleGroupHeader
import styles.StyleGroupState
import styles.StyleOption
import text.RectInclusionLambda
import theme.themeColors
import theme.themeTypography
import ui.EditDialogContent
import ui.MessageCard

/**
 * kind is fixed for the object's life and selects the branch. captured holds the single value that
 * branch closes over, and its expected type differs from kind to kind.
 */
class LambdaDispatch(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is accepted but not stored, so only kind and captured ever reach invoke.
     */
    constructor(captured: Any?, flags: Int, kind: Int) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val latestValue = captured as Ref.FloatRef
                val scope = first as FrameScope
                val value = second as Float
                // The frame scope is notified first, then the float is written into the shared
                // FloatRef, so whoever holds that ref sees the latest value.
                scope.onFrame()
                latestValue.element = value
                return Unit
            }
            1 -> {
                val node = captured as ScrollNode
                val x = first as Float
                val y = second as Float
                // The scroll runs in a new coroutine on the node's scope, so true is returned at
                // once without waiting for the scroll to finish.
                node.coroutineScope.launch(block = ScrollByAction(node, x, y))
                return true
            }
            2 -> {
                // restart of a composable with forced invalidation flags
                Section(captured as SectionState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                SectionHeader(captured as SectionHeaderState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                (captured as SlotContent).Content(first as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val sheetState = captured as SheetState
                val sheetSize = first as IntSize
                // Anchors are measured from the top: Hidden sits at the full available height, so
                // a larger value means the sheet sits further down.
                val fullHeight = (second as Constraints).maxHeight.toFloat()
                val anchors = LinkedHashMap<SheetValue, Float>()
                anchors[SheetValue.Hidden] = fullHeight
                // For example, maxHeight 2000 with sheet height 1500 gives Hidden 2000,
                // PartiallyExpanded 1000 and Expanded 500. With sheet height 800 the half anchor
                // is skipped and Expanded becomes 1200.
                if (sheetSize.height > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
                    anchors[SheetValue.PartiallyExpanded] = fullHeight / 2f
                }
                // A zero-height sheet gets no Expanded anchor and keeps only Hidden, so every
                // target below falls back to Hidden.
                if (sheetSize.height != 0) {
                    // max holds the anchor at 0 when the sheet is taller than the available
                    // height.
                    anchors[SheetValue.Expanded] = max(0f, fullHeight - sheetSize.height)
                }
                val draggableAnchors = MapDraggableAnchors(anchors)
                // keep the current target if it still has an anchor, otherwise fall back
                val target = when (sheetState.targetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                    SheetValue.Expanded -> {
                        if (anchors.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                }
                return Pair(draggableAnchors, target)
            }
            6 -> {
                StyleGroup(captured as StyleGroupState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val collector = captured as SafeCollector<*>
                // first is the running count of a fold over the emission context. Each element
                // that matches the collector's context adds one.
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Jobs are not compared directly, because the emitting job may be nested inside
                // scope coroutines under the collecting job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    // walk up through scope coroutines to the job the emission really belongs to
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParent = emissionParent.parent
                    }
                    // The walk may end at anything other than the collector's job, including any
                    // non-null job when the collector has none. In that case the emission came
                    // from another coroutine, and error throws IllegalStateException.
                    if (emissionParent !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element is counted only when the collect context also has a Job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch. Later increments keep the total negative, so
                    // it can never equal an element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            8 -> {
                (captured as ValuesBuilder).appendAll(first as String, second as List<String>)
                return Unit
            }
            9 -> {
                val state = captured as EditDialogState
                val composer = first as Composer
                val changed = second as Int
                // Low bits of changed equal to 2 mean the parameters are unchanged, so
                // shouldExecute may let the composer skip the body. The same test recurs in every
                // Composer branch that reads changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    EditDialogContent(state, Modifier.sentryTag("EditDialog"), 0, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val align = captured as Alignment.Horizontal
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // Aligns a zero-width item within size.width, which yields the offset of the
                // alignment point itself. Centered in width 100 that is 50, and y stays 0.
                return IntOffset(align.align(0, size.width, layoutDirection), 0)
            }
            11 -> {
                val align = captured as Alignment.Vertical
                val size = first as IntSize
                // Works the same way for height only. Layout direction plays no part vertically,
                // and x stays 0.
                return IntOffset(0, align.align(0, size.height))
            }
            12 -> {
                val align = captured as Alignment
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // The two-dimensional form aligns IntSize.Zero within size; centered in 100 by 60
                // this gives (50, 30).
                return align.align(IntSize.Zero, size, layoutDirection)
            }
            13 -> {
                (captured as ValuesBuilder).appendAll(first as String, second as List<String>)
                return Unit
            }
            14 -> {
                val option = captured as StyleOption
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val row = OptionRow
                    val name = option.name
                    val description = option.description
                    val descriptionText: String?
                    if (description == null) {
                        // Each branch opens a replace group with its own key, so the slot table
                        // keeps the null and non-null description layouts apart.
                        composer.startReplaceGroup(1226799214)
                        composer.endReplaceGroup()
                        descriptionText = null
                    } else {
                        composer.startReplaceGroup(-1207351821)
                        descriptionText = description.resolve(composer)
                        composer.endReplaceGroup()
                    }
                    val leafIcon: Int = R.drawable.ic_leaf
                    // The leaf icon is passed only when showLeafIcon is set; otherwise the row
                    // gets null.
                    val icon = if (option.showLeafIcon) leafIcon else null
                    val iconTint = themeColors(composer).content.brand.base.color
                    val iconSize = Dimens.optionIconSize
                    row.Content(name, icon, descriptionText, iconTint, iconSize, composer, 196608, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val header = captured as StyleGroupHeader
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val labelRes = styleGroupLabel(header.group)
                    ResourceText(
                        labelRes,
                        themeColors(composer).content.primary,
                        null,
                        Modifier.sentryTag("StyleGroupDropdownRow"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                GalleryItem(captured as GalleryItemState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val dispatcher = captured as RememberDispatcher
                // The released value is checked against three types one after another, so an
                // object implementing several of them gets each treatment.
                if (second is NodeLifecycleCallback) {
                    var releasing = dispatcher.releasing
                    // The releasing set is created on the first lifecycle callback and stored back
                    // into the dispatcher for later calls.
                    if (releasing == null) {
                        releasing = MutableScatterSet()
                        dispatcher.releasing = releasing
                    }
                    releasing += second
                    dispatcher.rememberingList.add(second)
                }
                if (second is RememberHolder) {
                    dispatcher.forget(second)
                }
                if (second is ScopeHandle) {
                    second.release()
                }
                return Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }
            19 -> {
                val registry = captured as ApplyObserverRegistry
                val changed = first as Set<*>
                // Each observer is called with an ApplyLambda built from the changed set and the
                // registry, all under registry.lock. After that, each pending channel gets one
                // Unit and the list is emptied, so the same entries are not signalled again by a
                // later pass.
                synchronized(registry.lock) {
                    val action = ApplyLambda(3, changed, registry)
                    registry.observers.forEach { action(it) }
                    registry.pendingChannels.forEach { it.trySend(Unit) }
                    registry.pendingChannels.clear()
                }
                return Unit
            }
            20 -> {
                val recomposer = captured as RecomposerCore
                val changed = first as Set<*>
                var continuation: CancellableContinuation<Unit>? = null
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only when the state is at least Idle. In lower states
                    // they are dropped and no continuation is resumed.
                    if (recomposer.state.value >= RecomposerState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (changed is WrappedScatterSet) {
                            // TrackedState values not read in 1 are filtered out, and every other
                            // changed value is queued. The two loops apply the same rule, one for
                            // the wrapped scatter set and one for a plain Set.
                            changed.set.forEach { value ->
                                if (value !is TrackedState || value.isReadIn(1)) {
                                    invalidations.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is TrackedState && !value.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(value)
                            }
                        }
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // The resume call happens after the synchronized block ends, so stateLock is no
                // longer held.
                continuation?.resume(Unit)
                return Unit
            }
            21 -> {
                val watcher = captured as ChangeWatcher
                val changed = first as Set<Any?>
                var channel: SendChannel<Unit>? = null
                synchronized(watcher.lock) {
                    val readSet = watcher.readSet
                    // With no read set, the watcher reacts only to its trackedObject. Otherwise
                    // any overlap between readSet and changed is enough.
                    if (readSet == null) {
                        if (changed.contains(watcher.trackedObject)) {
                            channel = watcher.channel
                        }
                    } else if (readSet.any { changed.contains(it) }) {
                        channel = watcher.channel
                    }
                }
                // trySend runs outside the lock and does not suspend. A null channel means nothing
                // relevant changed.
                channel?.trySend(Unit)
                return Unit
            }
            22 -> {
                val strategy = captured as RectInclusionLambda
                val textBounds = (first as RectF).toComposeRect()
                val area = (second as RectF).toComposeRect()
                // Strategy kind 26 accepts any overlap; other kinds need the text center inside
                // the area. Text (0,0,10,10) and area (8,8,20,20) overlap, but the center (5,5)
                // lies outside, so the second rule gives false.
                return when (strategy.kind) {
                    26 -> textBounds.overlaps(area)
                    else -> area.contains(textBounds.center)
                }
            }
            23 -> {
                ActionButton(captured as ActionButtonState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val label = captured as TextFieldLabel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = label.text.resolve(composer)
                    StyledText(
                        text,
                        themeTypography(composer).body.medium.regular,
                        Color.Unspecified,
                        Modifier.sentryTag("LeoTextField"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        2040
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val hint = captured as HintMessage
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val card = MessageCard
                    val text = hint.message().resolve(composer)
                    val argRes = hint.argRes
                    var args: List<String>? = null
                    // The two branches use distinct group keys, and the single endReplaceGroup
                    // after the if closes whichever group was opened.
                    if (argRes == null) {
                        composer.startReplaceGroup(592091600)
                    } else {
                        composer.startReplaceGroup(592091601)
                        args = listOf(stringRes(composer, argRes))
                    }
                    composer.endReplaceGroup()
                    // With no argument resource, highlightedText receives an empty list instead of
                    // null.
                    if (args == null) {
                        args = emptyList()
                    }
                    val style = themeTypography(composer).body.small.bold
                    card.Content(highlightedText(Color.Unspecified, text, args, style), null, 0L, 0, composer, 24576)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                Panel(captured as PanelState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                Card(captured as CardState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                SheetContent(captured as SheetContentState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val state = captured as SheetHostState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    OverlayHost.Show(state, null, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
