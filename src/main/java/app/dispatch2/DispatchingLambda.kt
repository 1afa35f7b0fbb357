/*
 * Routes many small callbacks through one Function1: the integer kind picks the branch that invoke
 * runs, and that branch casts the three captured values and the argument to the types it needs.
 * The branches cover several jobs: registering lifecycle observers and returning the objects that
 * undo them, filling config builders, and emitting lazy list and grid items. Others build a
 * context menu, register state keys, handle picker results, and remap result statuses. The text
 * field branches track value changes, draw highlights and text, and run key commands, including
 * undo and redo. Kinds 26 to 28 go to private helpers, and any other kind outside 0 to 28 reaches
 * the input-change branch. The captures are vals, so one instance always runs the same branch on
 * the same objects.
 */
package app.dispatch2

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.blueprint2.BlueprintListContent
import blueprint.BlueprintRow
import blueprint.ChipRow
import callbacks.PickerCallback
import catalog.Catalog
import catalog.CatalogGroup
import catalog.CatalogMember
import catalog.CatalogOps
import catalog.CatalogScreen
import catalog.CatalogUiState
import clicks.MenuClick
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import commands.EditCommandFactory
import composable.ComposableBody
import disposal.DisposeTask
import drawing.DrawScopeProxy
import drawing.FillMode
import editing.CommitText
import editing.InputSession
import editing.OffsetMapping
import editing.TextValue
import app.media3.MultiCaseFunction
import app.blueprint.ui.MultiLambda
import editor.SelectionEditor
import effects.ReleaseAction
import entries.EntryList
import environment.Environment
import errors.FlaggedKind
import events.EventObserver
import fragments.FragmentNavHost
import gallery.Content
import gallery.GridItemContent
import graphics.CanvasProxy
import graphics.ColorValue
import graphics.ShadowSpec
import grid.GridScope
import icons.MenuIcon
import identity.AppIdSetting
import images.PickedImage
import input.InputChange
import keyboard.KeyboardControl
import keyed.KeyedIndex
import keys.IndexedLookup
import keyselect.KeySelector
import kotlin.jvm.internal.Ref
import labels.MenuLabel
import lazylist.ListScope
import links.OpenUrl
import listeners.PageListener
import listeners.ScreenListener
import menu.ClassificationEntry
import menu.DividerEntry
import menu.MenuController
import menu.MenuEntry
import menu.MenuModel
import menu.StandardEntry
import menubuilder.MenuBuilder
import menubuilder.MenuSlots
import messages.Message
import observers.ObserverBridge
import parcels.ParcelColumn
import app.navigation.ParcelNode
import picker.CustomTarget
import picker.DefaultTarget
import picker.ImagePicked
import picker.PickerRegistration
import picker.PickerTarget
import picker.PickerViewModel
import picker.RequestStarted
import picker.UriPicked
import rects.RectFactory
import regional.RegionalConfigBuilder
import requests.PickerRequest
import androidx.navigation.NavBackStackEntry
import saveable.RegistryHolder
import saveable.StateRegistry
import selection.OnSelect
import service.ServiceConfigBuilder
import settings.ModeSetting
import settings.SettingKeys
import shared.ActionInvoker
import shared.GlobalSettings
import shared.RegionalSettings
import shared.ServiceSettings
import snapshot.SnapshotValue
import stack.StackNode
import status.Done
import status.Failed
import status.Status
import textfield.KeyCommand
import textfield.KeyHandler
import textfield.TextFieldState
import textfield.TrailingEditFactory
import textlayout.SpanSpec
import textlayout.StyleRange
import textlayout.TextSpan
import textstyle.Decoration
import textstyle.UnsetForeground
import transport.TransportClient
import util.Lists

/**
 * The branches cast captures to generic types such as Function1 and ArrayList, which cannot be
 * checked at runtime; a capture of the wrong element type fails only when it is used, not at the
 * cast.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes fragment before entry but stores entry as captureB and fragment as captureC, which is
     * the order kind 4 reads them in.
     */
    constructor(navigator: FragmentNavHost, fragment: Fragment, entry: NavBackStackEntry) : this(navigator, entry, fragment, 4)

    /**
     * Keeps the captures in argument order and fixes the kind at 13, the grid item branch.
     */
    constructor(content: Content, onClick: Function1<*, *>, state: SnapshotValue) : this(content, onClick, state, 13)

    /**
     * Swaps the message of a Done or Failed status for a captured one and returns any other input,
     * null included, unchanged. A Done takes message when message is non-null. A Failed keeps its
     * detail and takes alternate if the detail kind is a FlaggedKind, or fallback otherwise. A
     * null replacement leaves the status as it was.
     */
    private fun intentResultFlow(input: Any?): Any? {
        val message = captureA as Message?
        val alternate = captureB as Message?
        val fallback = captureC as Message?
        var status = input as Status?
        if (status is Done) {
            if (message != null) {
                return Done(message)
            }
            return status
        }
        if (status is Failed) {
            val detail = status.detail
            // A flagged failure looks only at alternate; when alternate is null the original
            // failure is returned, and fallback is not tried.
            if (detail.kind is FlaggedKind) {
                if (alternate != null) {
                    return Failed(alternate, detail)
                }
            } else if (fallback != null) {
                status = Failed(fallback, detail)
            }
        }
        return status
    }

    /**
     * Ignores its argument: it hides the keyboard when one is present, then passes the current
     * text to onDone and returns Unit.
     */
    private fun onSubmit(input: Any?): Any? {
        val keyboard = captureA as KeyboardControl?
        val onDone = captureB as Function1<Any?, Any?>
        val textState = captureC as SnapshotValue
        keyboard?.hide()
        // The nullable cast lets a null text reach onDone, but a non-String value throws
        // ClassCastException.
        onDone.invoke(textState.value as String?)
        return Unit
    }

    /**
     * Builds the next catalog UI state from the current one in three steps. Each group is rebuilt
     * with only the members whose ids appear in available, then the catalog is filtered by the
     * screen's filter. For example, a group with ids [a, b, c] and only a and c available ends up
     * with [a, c]. associateBy keeps the last member when two share an id.
     */
    private fun filterAndComputeModifiers(input: Any?): Any? {
        val catalog = captureA as Catalog
        val available = captureB as ArrayList<CatalogMember>
        val screen = captureC as CatalogScreen
        val current = input as CatalogUiState
        val membersById = available.associateBy { it.id }
        val groups = catalog.groups.map { group ->
            CatalogGroup.withMembers(group, group.memberIds.mapNotNull { membersById[it] })
        }
        val filtered = CatalogOps.filtered(Catalog.withGroups(catalog, groups), screen.filter)
        // An empty filter result is stored as null rather than as a catalog with no entries.
        return CatalogUiState.copy(
            current, null, null, null, null, null, null, false, false, null,
            if (filtered.entries().isEmpty()) null else filtered,
            511,
        )
    }

    /**
     * Each branch returns either Unit or an object the caller keeps, such as a disposal or release
     * action, a mapped range or a status. A capture or argument of the wrong type throws
     * ClassCastException at the branch's first cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cards = captureA as EntryList
                val entry = captureB as NavBackStackEntry
                val host = captureC as EntryHost
                // The entry goes into the list before the DisposeAction is built, and that action
                // is handed the same host, entry and list.
                cards.add(entry)
                DisposeAction(host, entry, cards, 0)
            }
            // Kinds 1 and 2 pass the three captures and the argument on in order; the nullable
            // casts let null values through.
            1 -> UserJavascriptInterfaceBase.u(captureA as Int?, captureB as Month?, captureC as Int?, p1 as BrazeUser?)
            2 -> UserJavascriptInterfaceBase.C(captureA as String?, captureB as Double?, captureC as Double?, p1 as BrazeUser?)
            3 -> {
                val content = captureA as BlueprintListContent
                val onSelect = captureB as OnSelect
                val onAction = captureC as Function1<Any?, Any?>
                val scope = p1 as ListScope
                val list = content.items
                val size = list.size
                // The item count is read once here, so items added to the list later are not
                // emitted by this call.
                val contentTypes = IndexedLookup(3, list)
                val row = BlueprintRow(list, content, onSelect, onAction, 0)
                // No key selector is passed, unlike kind 21, which supplies a KeyedIndex.
                scope.items(size, null, contentTypes, ComposableBody(row, true, 802480018))
                Unit
            }
            4 -> {
                val navigator = captureA as FragmentNavHost
                val fragment = captureC as Fragment
                val entry = captureB as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                // A pending operation for this fragment's tag means its lifecycle is handled elsewhere
                val isPending = navigator.pendingOperations.any { (it as Pair<*, *>).first == fragment.tag }
                // Both checks must pass before anything is attached: owner must be non-null,
                // though nothing else uses it, and no pending operation may share the fragment's
                // tag.
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer comes from observerFactory for this entry and is attached to
                    // the fragment's view lifecycle only once that lifecycle has reached at least
                    // CREATED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                Unit
            }
            5 -> {
                val settings = captureA as ServiceSettings
                val client = captureB as TransportClient
                val environment = captureC as Environment
                val builder = p1 as ServiceConfigBuilder
                // Kinds 5, 6 and 7 all follow one pattern. The builder gets region, options and
                // client from the captures, and mode and appId are looked up in the environment. A
                // value the environment does not return a matching type for becomes null, because
                // the casts are nullable.
                builder.region = settings.region
                builder.applyOptions(settings.options)
                builder.client = client
                builder.mode = environment.resolve(SettingKeys.mode) as ModeSetting?
                builder.appId = environment.resolve(AppIdSetting.KEY) as String?
                Unit
            }
            6 -> {
                val settings = captureA as RegionalSettings
                val client = captureB as TransportClient
                val environment = captureC as Environment
                val builder = p1 as RegionalConfigBuilder
                val region = settings.region
                // Only this branch supplies a default region: a null settings.region becomes
                // "aws-global", while a set value such as "eu-west-1" is kept.
                builder.region = region ?: "aws-global"
                // Only the regional settings carry an endpoint, so kinds 5 and 7 never set one.
                builder.endpoint = settings.endpoint
                builder.applyOptions(settings.options)
                builder.client = client
                builder.mode = environment.resolve(SettingKeys.mode) as ModeSetting?
                builder.appId = environment.resolve(AppIdSetting.KEY) as String?
                Unit
            }
            7 -> {
                val settings = captureA as GlobalSettings
                val client = captureB as TransportClient
                val environment = captureC as Environment
                // Fills the same RegionalConfigBuilder type as kind 6 but from GlobalSettings,
                // with no endpoint and no default region.
                val builder = p1 as RegionalConfigBuilder
                builder.region = settings.region
                builder.applyOptions(settings.options)
                builder.client = client
                builder.mode = environment.resolve(SettingKeys.mode) as ModeSetting?
                builder.appId = environment.resolve(AppIdSetting.KEY) as String?
                Unit
            }
            8 -> {
                val onChange = captureA as Function1<Any?, Any?>
                val valueState = captureB as SnapshotValue
                val textState = captureC as SnapshotValue
                val value = p1 as TextValue
                // The full value is always stored, so a change that only moves the selection is
                // kept too.
                valueState.value = value
                // The old text must be compared before textState is overwritten on the next lines.
                // For example, moving the cursor in "abc" updates valueState but does not call
                // onChange.
                val unchanged = textState.value as String? == value.text.content
                val text = value.text
                textState.value = text.content
                if (!unchanged) {
                    onChange.invoke(text.content)
                }
                Unit
            }
            9 -> {
                val state = captureA as TextFieldState
                val selection = (captureB as TextValue).selection
                val offsetMapping = captureC as OffsetMapping
                val drawScope = p1 as DrawScopeProxy
                // Nothing is drawn until a layout exists; without a holder the branch returns Unit
                // without touching the canvas.
                val holder = state.layoutHolder()
                if (holder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val previewRange = (state.previewRange.value as TextSpan).packed
                    val deletionRange = (state.deletionRange.value as TextSpan).packed
                    val layout = holder.result
                    val paragraphs = layout.paragraphs
                    val input = layout.input
                    val paint = state.highlightPaint
                    val highlightColor = state.highlightColor
                    // Only one highlight is drawn per pass. The preview range wins over the
                    // deletion range, and both win over the selection. Each range is mapped
                    // through offsetMapping into the shown text first.
                    if (!TextSpan.isCollapsed(previewRange)) {
                        paint.setColor(highlightColor)
                        val start = offsetMapping.mapOffset(TextSpan.startOf(previewRange))
                        val end = offsetMapping.mapOffset(TextSpan.endOf(previewRange))
                        // A range that maps to zero length, for example when both ends fall in a
                        // single transformed character, draws no path.
                        if (start != end) {
                            canvas.drawPath(layout.pathFor(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(deletionRange)) {
                        val textColor = input.style.color()
                        var boxed: ColorValue? = ColorValue(textColor)
                        // 16 is the packed value of an unspecified color
                        if (textColor == 16L) {
                            boxed = null
                        }
                        val baseColor = if (boxed != null) boxed.value else ColorValue.unspecified
                        // The deletion highlight reuses the text colour at a fifth of its alpha;
                        // an opaque colour with alpha 1.0 becomes 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.mapOffset(TextSpan.startOf(deletionRange))
                        val end = offsetMapping.mapOffset(TextSpan.endOf(deletionRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathFor(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(selection)) {
                        paint.setColor(highlightColor)
                        val start = offsetMapping.mapOffset(TextSpan.startOf(selection))
                        val end = offsetMapping.mapOffset(TextSpan.endOf(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathFor(start, end), paint)
                        }
                    }
                    // Overflowing text is clipped unless the overflow mode lets it draw outside its bounds
                    val clip = layout.hasOverflow() && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        // layout.size packs the integer width in its upper 32 bits and the height
                        // in its lower 32. Each half is turned into a float and repacked as raw
                        // float bits; a width of 100 and a height of 40 become the bits of 100f
                        // and 40f. The rectangle runs from the origin to that size.
                        val bounds = RectFactory.fromSize(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                        )
                        // The save must come before the clip so the restore in the finally block
                        // removes the clip afterwards.
                        canvas.save()
                        CanvasProxy.clip(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawMode = spanStyle.drawMode ?: FillMode.INSTANCE
                    // The finally block restores the canvas even when painting throws, so a failed
                    // draw does not leave the clip in place for later drawing.
                    try {
                        val brush = foreground.brush()
                        if (brush != null) {
                            paragraphs.paintBrush(
                                canvas,
                                brush,
                                if (foreground !== UnsetForeground.INSTANCE) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawMode,
                            )
                        } else {
                            // Without a brush the paragraphs are painted with a solid colour; an
                            // unset foreground falls back to the unspecified colour.
                            val color = if (foreground !== UnsetForeground.INSTANCE) foreground.color() else ColorValue.unspecified
                            paragraphs.paintColor(canvas, color, shadow, decoration, drawMode)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            10 -> {
                // The flag holds state between calls, so this branch acts as a stateful mapper
                // over a sequence of ranges. It records whether the range just seen equalled
                // previous.
                val matching = captureA as Ref.BooleanRef
                val previous = captureB as StyleRange
                val style = captureC as SpanSpec?
                val range = p1 as StyleRange
                val result: StyleRange
                // A range is replaced only when three things hold. The range seen just before it
                // equalled previous, its item is a SpanSpec, and its start and end match previous.
                // It then gets the same bounds with style, or a default SpanSpec when style is
                // null.
                if (matching.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is SpanSpec && start == previous.start && end == previous.end) {
                        val spec = style ?: SpanSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        result = StyleRange(spec, start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is updated after the result is chosen, so it only affects the next
                // range.
                matching.element = previous == range
                result
            }
            11 -> {
                val processor = captureA as io.sentry.internal.debugmeta.c_2
                val onValueChange = captureB as Function1<Any?, Any?>
                val sessionRef = captureC as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                // The session is read from the ref on each call, so a session assigned after this
                // instance was built is still seen; when it is null the update is skipped.
                val session = sessionRef.element as InputSession?
                val newValue = processor.h(commands)
                session?.update(null, newValue)
                // The new value is pushed to the session before onValueChange is called.
                onValueChange.invoke(newValue)
                Unit
            }
            12 -> {
                val command = captureA as KeyCommand
                val handler = captureB as KeyHandler
                val consumed = captureC as Ref.BooleanRef
                val editor = p1 as SelectionEditor
                when (command) {
                    KeyCommand.COPY -> handler.clipboard.copy(false)
                    KeyCommand.PASTE -> handler.clipboard.paste()
                    KeyCommand.CUT -> handler.clipboard.cut()
                    // A collapsed selection moves one character. An expanded one collapses to its
                    // left edge instead of moving: the start in left-to-right text and the end
                    // otherwise. In left-to-right text, a selection of 3..7 leaves the caret at 3.
                    KeyCommand.LEFT_CHAR -> {
                        // xHolder is cleared before any horizontal move, and nothing happens when
                        // the text is empty.
                        editor.xHolder.value = null
                        if (editor.text.content.isNotEmpty()) {
                            if (TextSpan.isCollapsed(editor.selection)) {
                                editor.moveLeft()
                            } else if (editor.isLtr()) {
                                val start = TextSpan.startOf(editor.selection)
                                editor.select(start, start)
                            } else {
                                val end = TextSpan.endOf(editor.selection)
                                editor.select(end, end)
                            }
                        }
                    }
                    // Mirrors LEFT_CHAR: in left-to-right text a selection of 3..7 collapses to 7,
                    // and in right-to-left text it collapses to 3.
                    KeyCommand.RIGHT_CHAR -> {
                        editor.xHolder.value = null
                        if (editor.text.content.isNotEmpty()) {
                            if (TextSpan.isCollapsed(editor.selection)) {
                                editor.moveRight()
                            } else if (editor.isLtr()) {
                                val end = TextSpan.endOf(editor.selection)
                                editor.select(end, end)
                            } else {
                                val start = TextSpan.startOf(editor.selection)
                                editor.select(start, start)
                            }
                        }
                    }
                    KeyCommand.LEFT_WORD -> moveByWord(editor, false)
                    KeyCommand.RIGHT_WORD -> moveByWord(editor, true)
                    KeyCommand.PREV_PARAGRAPH -> editor.moveToPreviousParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> editor.moveToNextParagraph()
                    KeyCommand.UP -> moveByLine(editor, -1)
                    KeyCommand.DOWN -> moveByLine(editor, 1)
                    KeyCommand.PAGE_UP -> moveByPage(editor, -1)
                    KeyCommand.PAGE_DOWN -> moveByPage(editor, 1)
                    KeyCommand.LINE_START -> editor.moveToLineStart()
                    KeyCommand.LINE_END -> editor.moveToLineEnd()
                    KeyCommand.LINE_LEFT -> moveToLineSide(editor, false)
                    KeyCommand.LINE_RIGHT -> moveToLineSide(editor, true)
                    // HOME and END clear xHolder and put the caret at 0 or at the text length;
                    // empty text leaves the selection alone.
                    KeyCommand.HOME -> {
                        editor.xHolder.value = null
                        if (editor.text.content.isNotEmpty()) {
                            editor.select(0, 0)
                        }
                    }
                    KeyCommand.END -> {
                        editor.xHolder.value = null
                        val text = editor.text
                        if (text.content.isNotEmpty()) {
                            val length = text.content.length
                            editor.select(length, length)
                        }
                    }
                    KeyCommand.DELETE_PREV_CHAR -> {
                        // Every delete command asks the editor for edit commands through a
                        // factory, and handler.apply runs only when the editor returns a non-null
                        // list.
                        val commands = editor.deletions(EditCommandFactory(25))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = editor.deletions(EditCommandFactory(26))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = editor.deletions(EditCommandFactory(27))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = editor.deletions(EditCommandFactory(28))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = editor.deletions(EditCommandFactory(29))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.DELETE_TO_LINE_END -> {
                        // Deleting to the line end is the only delete that uses
                        // TrailingEditFactory instead of EditCommandFactory.
                        val commands = editor.deletions(TrailingEditFactory(0))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyCommand.NEW_LINE -> {
                        // A multi-line field inserts a newline. A single-line field runs its IME
                        // action instead, and consumed reports whether that action was handled.
                        if (!handler.singleLine) {
                            handler.apply(Lists.single(CommitText("\n", 1)))
                        } else {
                            val actions = handler.state.actionBridge
                            val imeAction = handler.imeAction
                            consumed.element = actions.scope.runner.run(imeAction)
                        }
                    }
                    KeyCommand.TAB -> {
                        // A single-line field inserts no tab and sets consumed to false.
                        if (!handler.singleLine) {
                            handler.apply(Lists.single(CommitText("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Selects the whole text from 0 to its length, so "hello" becomes 0..5; empty
                    // text is left alone.
                    KeyCommand.SELECT_ALL -> {
                        editor.xHolder.value = null
                        val text = editor.text
                        if (text.content.isNotEmpty()) {
                            editor.select(0, text.content.length)
                        }
                    }
                    // Each selecting variant runs the same move as its plain command, then calls
                    // extendSelection.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        editor.moveLeft()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        editor.moveRight()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_LEFT_WORD -> {
                        moveByWord(editor, false)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        moveByWord(editor, true)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        editor.moveToPreviousParagraph()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        editor.moveToNextParagraph()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_START -> {
                        editor.moveToLineStart()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_END -> {
                        editor.moveToLineEnd()
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_LEFT -> {
                        moveToLineSide(editor, false)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_RIGHT -> {
                        moveToLineSide(editor, true)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_UP -> {
                        moveByLine(editor, -1)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_DOWN -> {
                        moveByLine(editor, 1)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_PAGE_UP -> {
                        moveByPage(editor, -1)
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        moveByPage(editor, 1)
                        editor.extendSelection()
                    }
                    // Unlike the other selecting variants, this one does not reuse HOME's branch.
                    // It repeats HOME's steps inline and then extends the selection.
                    KeyCommand.SELECT_HOME -> {
                        editor.xHolder.value = null
                        if (editor.text.content.isNotEmpty()) {
                            editor.select(0, 0)
                        }
                        editor.extendSelection()
                    }
                    KeyCommand.SELECT_END -> {
                        editor.xHolder.value = null
                        val text = editor.text
                        if (text.content.isNotEmpty()) {
                            val length = text.content.length
                            editor.select(length, length)
                        }
                        editor.extendSelection()
                    }
                    KeyCommand.DESELECT -> {
                        editor.xHolder.value = null
                        if (editor.text.content.isNotEmpty()) {
                            // The lower 32 bits of a packed range hold its end
                            val end = (editor.selection and 0xffffffffL).toInt()
                            // For a selection of 2..5 this leaves a collapsed caret at 5.
                            editor.select(end, end)
                        }
                    }
                    KeyCommand.UNDO -> {
                        // The current value is snapshotted before undoing, so the state on screen
                        // is the top entry and undo steps back from it.
                        handler.undoHistory?.snapshot(TextValue.copyOf(editor.value, editor.text, editor.selection, 4))
                        val history = handler.undoHistory
                        if (history != null) {
                            val top = history.undoStack
                            val below = top?.next as StackNode?
                            val restored: TextValue?
                            if (top != null && below != null) {
                                history.undoStack = below
                                history.storedLength -= (top.item as TextValue).text.content.length
                                val undone = top.item as TextValue
                                val redoTop = history.redoStack
                                history.redoStack = StackNode(13, redoTop, undone)
                                restored = below.item as TextValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    KeyCommand.REDO -> {
                        // Redo takes no snapshot. It moves the top redo entry back onto the undo
                        // stack, adds its text length to storedLength and restores it; an empty
                        // redo stack does nothing.
                        val history = handler.undoHistory
                        if (history != null) {
                            val top = history.redoStack
                            val restored: TextValue?
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val redone = top.item as TextValue
                                val undoTop = history.undoStack
                                history.undoStack = StackNode(13, undoTop, redone)
                                val storedLength = history.storedLength
                                history.storedLength = redone.text.content.length + storedLength
                                restored = top.item as TextValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // These commands are accepted but do nothing.
                    KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {}
                }
                Unit
            }
            13 -> {
                val content = captureA as Content
                val onClick = captureB as Function1<Any?, Any?>
                val state = captureC as SnapshotValue
                val scope = p1 as GridScope
                // Null items give an empty list, so the grid emits zero items; otherwise the items
                // are copied into a list once, when this branch runs.
                val items = content.items?.toList() ?: emptyList()
                val size = items.size
                val contentTypes = IndexedLookup(5, items)
                val item = GridItemContent(items, onClick, state)
                scope.items(size, null, contentTypes, null, ComposableBody(item, true, -1466459515))
                Unit
            }
            14 -> {
                val node = captureA as ParcelNode
                val onSelect = captureB as Function1<Any?, Any?>
                val body = captureC as ComposableBody
                val scope = p1 as ListScope
                // Adds a single item that wraps the node, the selection callback and the captured
                // body.
                val column = ParcelColumn(node, onSelect, body, 0)
                ListScope.addItem(3, ComposableBody(column, true, -484039458), scope)
                Unit
            }
            15 -> {
                val owner = captureA as LifecycleOwner
                val listener = captureB as ScreenListener
                val callback = captureC as Function1<Any?, Any?>
                // The ref starts with a null element and is shared by the observer and the
                // returned DisposeAction, so both see the same slot.
                val observerRef = Ref.ObjectRef<Any?>()
                // Kind 15 builds the bridge with a ScreenListener and tag 2; kind 17 is the same
                // flow with a PageListener and tag 1.
                val observer = ObserverBridge(listener, observerRef, callback, 2)
                owner.lifecycle.addObserver(observer)
                // The observer is added to owner's lifecycle before the DisposeAction is built
                // from owner, observer and the ref.
                DisposeAction(owner, observer, observerRef, 1)
            }
            16 -> {
                val owner = captureA as LifecycleOwner
                val event = captureB as androidx.lifecycle.o_2
                val callbackState = captureC as SnapshotValue
                // The observer holds the state object rather than its current value, and it is
                // added to owner's lifecycle before the DisposeTask is built from them.
                val observer = EventObserver(3, event, callbackState)
                owner.lifecycle.addObserver(observer)
                DisposeTask(6, owner, observer)
            }
            17 -> {
                val owner = captureA as LifecycleOwner
                val listener = captureB as PageListener
                val callback = captureC as Function1<Any?, Any?>
                val observerRef = Ref.ObjectRef<Any?>()
                val observer = ObserverBridge(listener, observerRef, callback, 1)
                owner.lifecycle.addObserver(observer)
                DisposeAction(owner, observer, observerRef, 2)
            }
            18 -> {
                val menu = captureA as MenuModel
                val context = captureB as Context?
                val controller = captureC as MenuController
                val builder = p1 as MenuBuilder
                val entries = menu.entries as List<*>
                val size = entries.size
                // Entries are handled in list order, and any entry that is not standard,
                // classification or divider adds nothing.
                for (index in 0 until size) {
                    val entry = entries[index] as MenuEntry
                    if (entry is StandardEntry) {
                        val label = MenuLabel(7, entry)
                        // A zero iconId means the standard entry has no icon.
                        val icon = if (entry.iconId == 0) {
                            null
                        } else {
                            ComposableBody(MenuIcon(0, entry), true, -1930700965)
                        }
                        MenuBuilder.addItem(builder, label, icon, MenuClick(18, entry, controller), 6)
                    } else if (entry is ClassificationEntry) {
                        // Classification entries are added only on API 28 or later and only when a
                        // context is present; otherwise they are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification: TextClassification = entry.classification
                                // A negative actionIndex makes the classification itself the item,
                                // labelled and iconed from it and clicked through the context. An
                                // index of 0 or more picks that RemoteAction from the
                                // classification.
                                if (actionIndex < 0) {
                                    val label = MenuLabel(8, classification)
                                    val drawable: Drawable? = classification.icon
                                    val icon = if (drawable != null) {
                                        ComposableBody(MenuIcon(1, drawable), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    MenuBuilder.addItem(builder, label, icon, MenuClick(19, context, classification), 6)
                                } else {
                                    val action = classification.actions[actionIndex] as RemoteAction
                                    val primary = actionIndex == 0
                                    val label = MenuLabel(9, action)
                                    // The first action, at index 0, always gets an icon; later
                                    // actions get one only when shouldShowIcon is true. Index 2
                                    // with shouldShowIcon false has none.
                                    val icon = if (!primary && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableBody(MenuIcon(2, action), true, -1261173016)
                                    }
                                    MenuBuilder.addItem(builder, label, icon, ActionInvoker(20, action), 6)
                                }
                            }
                        }
                    } else if (entry is DividerEntry) {
                        // Dividers go straight into builder.items instead of through addItem.
                        builder.items.add(MenuSlots.divider)
                    }
                }
                Unit
            }
            19 -> {
                val registry = captureA as StateRegistry
                val key = captureB
                val holder = captureC as RegistryHolder
                val registries = registry.registries
                // Each key may be registered once while its holder is live; a second registration
                // with the same key throws before anything changes.
                if (registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Any saved state for the key is removed before the holder is put in, and the
                // returned DisposeAction gets the registry, key and holder.
                registry.savedStates.remove(key)
                registries.put(key, holder)
                DisposeAction(registry, key, holder, 3)
            }
            20 -> {
                val privacyLabel = captureA as String?
                val navigate = captureB as Function1<Any?, Any?>
                val termsLabel = captureC as String?
                val clicked = p1 as String
                // The clicked label is compared with the privacy label first, so it wins when both
                // labels are equal. A null label never equals the non-null clicked string, and a
                // click that matches neither label does nothing.
                if (clicked == privacyLabel) {
                    navigate.invoke(OpenUrl("https://legal.example/privacy-policy?hideNavigation=true"))
                } else if (clicked == termsLabel) {
                    navigate.invoke(OpenUrl("https://legal.example/terms-of-service?hideNavigation=true"))
                }
                Unit
            }
            21 -> {
                val items = captureA as List<*>
                val onClick = captureB as Function1<Any?, Any?>
                val onLongClick = captureC as Function1<Any?, Any?>
                val scope = p1 as ListScope
                val selector = KeySelector(20)
                val size = items.size
                // Unlike kind 3, this list passes a key selector as well as content types for each
                // item.
                val keys = KeyedIndex(5, selector, items)
                val contentTypes = IndexedLookup(11, items)
                val row = ChipRow(items, onClick, onLongClick, 1)
                scope.items(size, keys, contentTypes, ComposableBody(row, true, 802480018))
                Unit
            }
            22 -> {
                val form = captureA as ArrayList<*>
                val items = captureB as List<*>
                val onSelect = captureC as Function1<Any?, Any?>
                val clicked = p1 as String
                // The match ignores case, so "blue" finds "Blue". With duplicates the first match
                // wins, and no match gives -1.
                val index = form.indexOfFirst { (it as String?).equals(clicked, ignoreCase = true) }
                // getOrNull turns -1, an index past the end of items, or a null item into no call
                // to onSelect.
                val item = items.getOrNull(index)
                if (item != null) {
                    onSelect.invoke(item)
                }
                Unit
            }
            23 -> {
                val registration = captureA as PickerRegistration
                val viewModel = captureB as PickerViewModel
                val request = captureC as PickerRequest
                // The callback gets the view model and request, and the ReleaseAction returned is
                // built from the registration.
                val callback = PickerCallback(13, viewModel, request)
                registration.callback = callback
                ReleaseAction(5, registration)
            }
            24 -> {
                val viewModel = captureA as PickerViewModel
                val request = captureB as PickerRequest
                val target = captureC as PickerTarget
                val image = p1 as PickedImage
                // RequestStarted is always sent before the image is routed, even for a custom
                // target.
                viewModel.onEvent(RequestStarted(request))
                if (target == DefaultTarget.INSTANCE) {
                    viewModel.onEvent(ImagePicked(image))
                } else {
                    // Only the default target and CustomTarget are handled; any other PickerTarget
                    // throws NoWhenBranchMatchedException.
                    if (target !is CustomTarget) {
                        throw NoWhenBranchMatchedException()
                    }
                    target.onImage.invoke(image)
                }
                Unit
            }
            25 -> {
                val uriProvider = captureA as Function0<Any?>
                val callbackState = captureB as SnapshotValue
                val nameState = captureC as SnapshotValue
                // A false argument does nothing. On true, the callback and the name are read from
                // their states at this point, and the uri is built by calling the provider.
                if (p1 as Boolean) {
                    val callback = callbackState.value as Function1<Any?, Any?>
                    val uri = (uriProvider.invoke() as Uri).toString()
                    val name = nameState.value as String?
                    callback.invoke(UriPicked(uri, name))
                }
                Unit
            }
            26 -> intentResultFlow(p1)
            27 -> onSubmit(p1)
            28 -> filterAndComputeModifiers(p1)
            else -> {
                // Every kind outside 0 to 28, negative ones included, ends up here.
                val onAction = captureA as MultiCaseFunction
                val target = captureB as MultiLambda
                val handled = captureC as Ref.BooleanRef
                val change = p1 as InputChange
                // A matching change is consumed and handled is set to true; a non-matching change
                // never resets handled to false.
                if (onAction.matches(change.point, target)) {
                    change.consume()
                    handled.element = true
                }
                Unit
            }
        }
    }

    /**
     * A null offset leaves the selection alone; otherwise the caret collapses to the offset as an
     * Int.
     */
    private fun moveCaret(editor: SelectionEditor, offset: Number?) {
        if (offset != null) {
            val value = offset.toInt()
            editor.select(value, value)
        }
    }

    /**
     * Clears xHolder and does nothing on empty text. In right-to-left text the direction is
     * reversed, so moving right goes to the previous word. A null word offset leaves the caret
     * where it is.
     */
    private fun moveByWord(editor: SelectionEditor, towardsRight: Boolean) {
        val holder = editor.xHolder
        holder.value = null
        val text = editor.text
        val content = text.content
        val sameContent = text.content
        if (content.isNotEmpty()) {
            // Moving right in left-to-right text goes to the next word, otherwise to the previous one
            val next = if (editor.isLtr()) towardsRight else !towardsRight
            holder.value = null
            if (sameContent.isNotEmpty()) {
                moveCaret(editor, if (next) editor.nextWordOffset() else editor.previousWordOffset())
            }
        }
    }

    /**
     * Moves only when the text is non-empty and a layout exists; direction -1 goes up a line and 1
     * goes down, and the caret collapses at the resulting offset.
     */
    private fun moveByLine(editor: SelectionEditor, direction: Int) {
        if (editor.text.content.isNotEmpty()) {
            val layout = editor.layout
            if (layout != null) {
                val offset = editor.lineOffset(layout, direction)
                editor.select(offset, offset)
            }
        }
    }

    /**
     * Like moveByLine, but the offset comes from the editor's layout holder and the step is a
     * page; with no holder nothing moves.
     */
    private fun moveByPage(editor: SelectionEditor, direction: Int) {
        if (editor.text.content.isNotEmpty()) {
            val holder = editor.layoutHolder
            if (holder != null) {
                val offset = editor.pageOffset(holder, direction)
                editor.select(offset, offset)
            }
        }
    }

    /**
     * Maps a visual side to a logical one. Right goes to the line end in left-to-right text and to
     * the line start in right-to-left text, and left does the reverse.
     */
    private fun moveToLineSide(editor: SelectionEditor, towardsRight: Boolean) {
        editor.xHolder.value = null
        if (editor.text.content.isNotEmpty()) {
            if (editor.isLtr() == towardsRight) {
                editor.moveToLineEnd()
            } else {
                editor.moveToLineStart()
            }
        }
    }
}
