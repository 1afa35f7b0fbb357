/*
 * Implements many unrelated two-argument callbacks in one Function2: kind chooses the branch and
 * payload holds the captured object. Every branch casts payload, p1 and p2 to the types it
 * expects, so the kind given at construction must match the payload's type, or the call fails with
 * ClassCastException. Most branches are composable bodies or screen entries taking a Composer and
 * a changed mask. The others pick among parsers, append a delimited header line, register
 * listeners, count coroutine context elements, order two layout items, start an upload or launch a
 * gesture coroutine. Any kind outside 0 to 28 takes the gesture branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package o6

import ai.leonardo.leonardo.R
import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.PointerInputChange
import carousel.ImageCarousel
import androidx.compose.ui.text.AnnotatedString
import app.codec.ProductIdMapper
import app.ui.components.UiComponents
import components.icon
import dialogs.EditDialogState
import emailsignup.SignUpWithEmailArgs
import app.navigation4.SignUpWithEmailScreen
import events.ComposeEventPayload
import filter.FilterPickerState
import filter.MediaPreviewState
import app.generation.ui2.Entry
import app.generation.ui2.GenerationViewModel
import app.generation.ui2.Group
import generation.CaldaZaRoute
import app.generator.NorvevelComposables
import app.generator.NorvevelSheet
import app.generator.NorvevelViewModel
import gestures.GestureHost
import gestures.GestureLaunchBlock
import handlers.UploaderCallback
import app.home.ui.HomeScreen
import app.home.ui.HomeViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import labels.LabelHolder
import media.MediaCallback
import app.menu.ComposableChromeLambda
import moderation.UploadRoute
import moderation.UploadRouteAlt
import app.moderation.UploadViewModel
import app.moderation.UploadViewModel2
import parsing.ParseFailure
import parsing.ParseResult
import picker.PickerTab
import app.leonardo.ixdavik.IxdaVikPicker
import app.leonardo.ixdavik.IxdaVikPickerViewModel
import settings.SmallGap
import settings.StyleGroupIcon
import app.signup.SignUpViewModel
import signup.SignUpWithSocialsRoute
import texts.EditDialogContent
import theme.currentColors
import uploads.MediaSource
import uploads.MediaUploadHelper
import uploads.MediaUploader
import app.norvevel.NorvevelMode
import verification.VerifyCodeRoute
import app.navigation5.VerifyCodeViewModel
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * kind never changes after construction, so the creator must pick the branch whose casts match
 * payload and the arguments passed later.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingFunction(
    val kind: Int,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The return type depends on the branch: Unit for composable and side-effect branches, a
     * String for kinds 7 to 9, a ParseResult for 1, an Int for 14 and 25, and true for the
     * fallback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Entry for OpenSourceLicensesScreen: p2 is ignored and the changed flags come from
            // updateChangedFlags(1). Kinds 2, 3, 5, 6, 12, 15, 16, 18, 19 and 21 have the same shape for
            // their own screens.
            OpenSourceLicensesScreen(
                payload as OpenSourceLicensesViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        1 -> {
            val array = payload as Array<(String, Int) -> ParseResult>
            val input = p1 as String
            val index = p2 as Int
            val startIndex = index
            var result: ParseResult? = null
            // The first alternative that parses without failing wins.
            for (parser in array) {
                // A ParseFailure skips the assignment, so result stays null until some parser
                // returns; any other exception propagates. With alternatives a, b and c, where a
                // throws and b returns r, the answer is r and c is never called.
                result = try {
                    parser(input, index)
                } catch (e: ParseFailure) {
                    continue
                }
                break
            }
            // An empty array, or one where every alternative fails, ends here. The error reports
            // the original index and discards the individual failures.
            result ?: throw ParseFailure(input, "no alternatives matched", startIndex)
        }
        2 -> {
            SignUpWithEmailScreen(
                payload as SignUpWithEmailArgs,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        3 -> {
            SignUpWithSocialsRoute(
                payload as SignUpViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        4 -> {
            val dst = payload as sl.l_2
            val name = p1 as String
            val items = p2 as List<*>
            // Name Accept with items a and b gives "Accept: a;b" followed by CR LF. An empty list
            // still gives "Accept: " plus CR LF. Items are rendered with toString.
            sl.m_2.y0(dst, items.joinToString(separator = ";", prefix = "$name: ", postfix = "\r\n"))
            Unit
        }
        5 -> {
            VerifyCodeRoute(
                payload as VerifyCodeViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        6 -> {
            IxdaVikPicker(
                payload as IxdaVikPickerViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        7 -> {
            val holder = payload as LabelHolder
            val composer = p1 as Composer
            // Kinds 7 to 9 read one text value inside a replace group with a fixed key, which
            // keeps the slot layout the same on every call.
            composer.startReplaceGroup(666084174)
            val text = holder.text
            composer.endReplaceGroup()
            text
        }
        8 -> {
            val classification = payload as TextClassification
            val composer = p1 as Composer
            composer.startReplaceGroup(950061013)
            // A null label becomes the string "null", because toString on a nullable reference
            // does that instead of throwing.
            val label = (classification.label as CharSequence?).toString()
            composer.endReplaceGroup()
            label
        }
        9 -> {
            val action = payload as RemoteAction
            val composer = p1 as Composer
            composer.startReplaceGroup(-1376593684)
            val title = action.title.toString()
            composer.endReplaceGroup()
            title
        }
        10 -> {
            val state = payload as MediaPreviewState
            val composer = p1 as Composer
            val changed = p2 as Int
            // Shared skip pattern for composable bodies. With changed = 2 and a composer that may
            // skip, the check is false and skipToGroupEnd keeps the earlier output. With bit 0
            // set, as in changed = 3, the body always runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ImageCarousel(
                    state.media,
                    null,
                    Modifier.sentryTag("MediaPreviewDialog"),
                    null,
                    rb.q_2.c,
                    null,
                    composer,
                    1572912,
                    1980,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val state = payload as FilterPickerState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val str = w.v_2.P(
                    composer,
                    if (state.isSelected) R.string.general_cancel else R.string.reference_picker_select)
                UiComponents.Label(str, null, null, null, null, composer, 0, 62)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            HomeScreen(
                payload as HomeViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        13 -> {
            val holder = payload as sa.v_2
            val listeners = p1 as Set<*>
            val listenerRef = holder.b
            while (true) {
                val current = listenerRef.get()
                // Builds the new stored value from the one just read. Null becomes the new set
                // itself, a single set becomes a two-element list of old then new, and an existing
                // list gets the new set appended. Any other stored type calls ea.n_2.b and then
                // throws.
                val added: Any? = when (current) {
                    null -> listeners
                    is Set<*> -> listOf(current, listeners)
                    is List<*> -> current + listOf(listeners)
                    else -> {
                        ea.n_2.b("Unexpected notification")
                        throw KotlinNothingValueException()
                    }
                }
                // The loop ends only when compareAndSet against the exact value read returns true.
                // On false, the value is re-read and added is rebuilt, so each pass works from the
                // latest stored state.
                if (listenerRef.compareAndSet(current, added)) {
                    break
                }
            }
            // holder.c() is checked only after the listeners are stored; when true, holder.a is
            // invoked with a new ra.k_2 built around this holder.
            if (holder.c()) {
                holder.a.invoke(
                    ra.k_2(
                        5,
                        holder
                    )
                )
            }
            Unit
        }
        14 -> {
            val map = payload as sy.u_2
            val seed = p1 as Int
            val key = p2 as CoroutineContext.Element
            // Each call takes a running count in p1 and one context element in p2, and returns the
            // updated count.
            var pos = seed
            val elementKey = key.key
            val stored = map.l[elementKey]
            if (elementKey === Job) {
                val storedJob = stored as Job?
                // Walk up through scope coroutines until the collector's job or another job is reached.
                var ancestor: Job? = key as Job
                var storedAncestor: Job? = null
                while (ancestor != null) {
                    // The walk stops at the stored job or at the first ancestor that is not a
                    // ty.p_2. It ends with null when a ty.p_2 has no handle or no parent.
                    if (ancestor === storedJob || ancestor !is ty.p_2<*>) {
                        storedAncestor = ancestor
                        break
                    }
                    val handle = oy.p1_2.b.get(ancestor) as oy.n_2?
                    ancestor = handle?.parent
                }
                // The job reached must be the very object stored; when storedJob is null, only a
                // walk that ends at null passes.
                if (storedAncestor !== storedJob) {
                    throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $storedAncestor, expected child of $storedJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                }
                // A matching Job adds one only when a job was stored; a null storedJob leaves the
                // count unchanged.
                if (storedJob != null) {
                    pos += 1
                }
            } else {
                if (key !== stored) {
                    // A mismatch pins the result to Int.MIN_VALUE, so it stays negative after
                    // further increments and cannot be mistaken for a count. With seed 0 and three
                    // elements where only the first differs, the result is Int.MIN_VALUE + 2.
                    pos = Int.MIN_VALUE
                } else {
                    pos += 1
                }
            }
            pos
        }
        15 -> {
            UploadRoute(
                payload as UploadViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        16 -> {
            UploadRouteAlt(
                payload as UploadViewModel2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        17 -> {
            val mode = payload as NorvevelMode
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The when has no else branch, so every NorvevelMode value must be mapped here for
                // the expression to compile.
                val textRes = when (mode) {
                    NorvevelMode.Precise -> R.string.norvevel_mode_precise
                    NorvevelMode.Creative -> R.string.norvevel_mode_creative
                }
                val label = w.v_2.P(composer, textRes)
                NorvevelComposables.chipLabel(
                    label,
                    false,
                    oa.k_2.d(-55946362, ComposableChromeLambda(3, mode), composer),
                    composer,
                    384,
                    2,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            NorvevelSheet(
                payload as NorvevelViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        19 -> {
            val tab = payload as PickerTab
            tab.Content(p1 as Composer, updateChangedFlags(1))
            Unit
        }
        20 -> {
            val spec = payload as al.t_2
            // The cast to List<String> is unchecked because of erasure. A list holding other
            // element types passes here and fails only where an element is used as a String.
            spec.n(p1 as String, p2 as List<String>)
            Unit
        }
        21 -> {
            CaldaZaRoute(
                payload as GenerationViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
        22 -> {
            val scroll = payload as EditDialogState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                EditDialogContent(scroll, Modifier.sentryTag("EditDialog"), 0, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val holder = payload as Ref.ObjectRef<Any?>
            val event = p1 as PointerInputChange
            // This local payload shadows the constructor property, so from here on payload means
            // p2, not the ObjectRef.
            val payload = p2 as ComposeEventPayload
            // The pointer change is consumed before the value is stored. Repeated calls overwrite
            // element, so it holds the latest payload value.
            event.consume()
            holder.element = payload.value
            Unit
        }
        24 -> {
            val helper = payload as MediaUploader
            val callback = p1 as MediaCallback
            val context = p2 as Context
            // A null pending selection sends null for both values; a non-null selection whose
            // parts have other types fails the casts.
            val launcher = helper.pendingSelection()
            val launch1 =
                launcher?.first as AnnotatedString?
            val launch2 =
                launcher?.second as ProductIdMapper?
            MediaUploadHelper.upload(
                callback,
                context,
                false,
                launch1,
                launch2,
                helper.settings,
                UploaderCallback(10, helper, context),
            )
            Unit
        }
        25 -> {
            val loader = payload as androidx.compose.ui.layout.LayoutCoordinates
            val leftSource = p1 as MediaSource
            val rightSource = p2 as MediaSource
            // Each bounds object yields a packed top-left from loader.L, with x in the high 32
            // bits and y in the low 32 bits as float bits. The integer halves of h() are added to
            // these to give the packed bottom-right.
            val leftBounds = leftSource.coordinates()
            val rightBounds = rightSource.coordinates()
            var rightBase = 0L
            val leftBase: Long
            val leftEnd: Long
            if (leftBounds != null) {
                leftBase = loader.L(leftBounds, 0L)
                val endX = java.lang.Float.intBitsToFloat((leftBase shr 32).toInt()) + (leftBounds.h() shr 32).toInt()
                val endY = java.lang.Float.intBitsToFloat((leftBase and 0xffffffffL).toInt()) + (leftBounds.h() and 0xffffffffL).toInt()
                leftEnd = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL)
            } else {
                // Missing bounds collapse to a zero-size rectangle at the origin. Its zero width
                // makes the same-row test fail, so such an item is always ordered by top edge.
                leftEnd = 0L
                leftBase = 0L
            }
            val rightEnd: Long
            if (rightBounds != null) {
                rightBase = loader.L(rightBounds, 0L)
                val endX = java.lang.Float.intBitsToFloat((rightBase shr 32).toInt()) + (rightBounds.h() shr 32).toInt()
                val endY = java.lang.Float.intBitsToFloat((rightBase and 0xffffffffL).toInt()) + (rightBounds.h() and 0xffffffffL).toInt()
                rightEnd = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL)
            } else {
                rightEnd = 0L
            }
            val leftTop = java.lang.Float.intBitsToFloat((leftBase and 0xffffffffL).toInt())
            val leftBottom = java.lang.Float.intBitsToFloat((leftEnd and 0xffffffffL).toInt())
            val leftLeft = java.lang.Float.intBitsToFloat((leftBase shr 32).toInt())
            val leftRight = java.lang.Float.intBitsToFloat((leftEnd shr 32).toInt())
            val rightTop = java.lang.Float.intBitsToFloat((rightBase and 0xffffffffL).toInt())
            val rightBottom = java.lang.Float.intBitsToFloat((rightEnd and 0xffffffffL).toInt())
            val rightLeft = java.lang.Float.intBitsToFloat((rightBase shr 32).toInt())
            val rightRight = java.lang.Float.intBitsToFloat((rightEnd shr 32).toInt())
            val leftHeight = leftBottom - leftTop
            val leftWidth = leftRight - leftLeft
            val rightHeight = rightBottom - rightTop
            val rightWidth = rightRight - rightLeft
            val overlapTop = maxOf(leftTop, rightTop)
            val verticalOverlap = maxOf(0.0f, minOf(leftBottom, rightBottom) - overlapTop)
            val overlapLeft = maxOf(leftLeft, rightLeft)
            val horizontalOverlap = maxOf(0.0f, minOf(leftRight, rightRight) - overlapLeft)
            // Items sharing a row (overlapping vertically, barely horizontally) are ordered by x, others by y.
            val sameRow = (verticalOverlap >= leftHeight * 0.5f || verticalOverlap >= rightHeight * 0.5f) &&
                horizontalOverlap < leftWidth * 0.5f && horizontalOverlap < rightWidth * 0.5f
            // Take left at 0,0 sized 100 by 40 and right at 120,10 sized 80 by 40. They overlap
            // vertically by 30, at least half of 40, and horizontally by 0. They therefore share a
            // row, and left sorts first by x.
            if (sameRow) {
                compareValues(java.lang.Float.valueOf(leftLeft), java.lang.Float.valueOf(rightLeft))
            } else {
                compareValues(java.lang.Float.valueOf(leftTop), java.lang.Float.valueOf(rightTop))
            }
        }
        26 -> {
            val item = payload as Entry
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = item.title
                val optionalLabel = item.subtitle
                val tail: String?
                if (optionalLabel == null) {
                    composer.startReplaceGroup(1226799214)
                    composer.endReplaceGroup()
                    tail = null
                } else {
                    composer.startReplaceGroup(-1207351821)
                    tail = optionalLabel.resolve(composer)
                    composer.endReplaceGroup()
                }
                // The leaf icon is passed only when showLeafIcon is set; otherwise the icon
                // argument is null.
                val icon = if (item.showLeafIcon) R.drawable.ic_leaf else null
                val selectedColor = currentColors(composer).content.indicator.active.color
                val itemSize = SmallGap
                UiComponents.Label(label, icon, tail, ab.x_2(selectedColor), androidx.compose.ui.unit.Dp(itemSize), composer, 196608, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val group = payload as Group
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val groupIcon = StyleGroupIcon(group.type)
                val dropdownColor = currentColors(composer).content.primary
                val iconModifier = Modifier.sentryTag("StyleGroupDropdownRow")
                icon(groupIcon, dropdownColor, null, iconModifier, composer, 384, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val holder = payload as Ref.FloatRef
            val action = p1 as PointerInputChange
            val thresholdValue = p2 as Float
            action.consume()
            // Same consume-then-store step as kind 23, but for a Float held in a FloatRef.
            holder.element = thresholdValue
            Unit
        }
        else -> {
            val host = payload as GestureHost
            val dx = p1 as Float
            val dy = p2 as Float
            // launch returns at once, so true is returned before GestureLaunchBlock runs, whatever
            // its outcome.
            host.coroutineScope.launch(
                block = GestureLaunchBlock(host, dx, dy, null) as suspend CoroutineScope.() -> Unit
            )
            true
        }
    }

    /**
     * Takes payload first and kind last, and discards changed; OpenSourceLicensesScreen uses it
     * with kind 0.
     */
    constructor(payload: Any?, changed: Int, kind: Int) : this(kind, payload)
}
