/*
 * Packs many unrelated two-argument callbacks into one Function2, where the integer kind picks a
 * branch in invoke and captured is cast to whatever that branch needs. Most branches take a
 * Composer and an Int and render one screen or widget from the captured model. Others append HTTP
 * headers, try parsers in order, compare positioned items, check a flow's coroutine context, build
 * bottom-sheet anchors, start gesture work or test two rectangles. No state is shared between
 * calls: each call reads only kind, captured and its two arguments. The kind given at construction
 * must match the type of captured, or the first cast in the branch throws ClassCastException.
 */
package app.base

import ai.leonardo.MainActivity
import android.content.Context
import android.graphics.RectF
import android.support.v4.media.session.SessionScreens
import app.account.delete.DeleteAccountComponents
import app.account.delete.DeleteAccountViewModel
import app.account.delete.ScreenLambda
import accountdeletion.AccountDeletionPendingKt
import accountdeletion.AccountDeletionPendingViewModel
import app.action.CalroRelScreenKt
import app.action.TimedRecord
import app.anchors.MapAnchors
import app.animation.AnimationHandle
import app.auth.flow.AuthLandingViewModel
import app.auth.flow.AuthScreens
import app.blueprint2.NavigationHelpers
import app.catalog.CatalogItem
import app.catalog.CatalogOffer
import app.collect.BlueprintItemUiModel
import app.collect.ImageFeed
import app.common.Composer
import app.common.ComposerHelpers
import app.common.ComposerImpl
import app.common2.RequestBuilder
import app.compose.image.ContextImage
import app.compose.lambda.ComposableLambdas
import app.compose.layout.Constraints
import app.compose.layout.PackedIntSize
import app.coroutine.dispatch.FailoverScreens
import app.coroutine.dispatch.FailoverViewModel
import app.coroutines2.CoroutineBuilders
import app.coroutines2.Job
import app.coroutines2.JobKey
import app.coroutines2.JobState
import app.coroutines2.ParentHandle
import app.data.remote.SheetState
import app.designsystem.state.SheetStateValue
import app.designsystem.state.StateHolder
import app.dispatch.Api
import app.dispatch.Dispatch
import app.dispatch4.BannedAccountViewModel
import app.dispatch4.BannedScreenKt
import app.features.UpgradeAppScreenKt
import app.features.UpgradeAppViewModel
import app.flow.collect.CheckedCollector
import app.flow.scope.ScopedCoroutine
import app.geometry.RectConversions
import app.gesture.GestureNode
import app.gesture.GestureUpdate
import app.guidance.tile.DaldaZaScreens
import app.guidance.tile.DaldaZaViewModel
import app.home2.HomeComponents
import app.home2.HomeViewModel
import app.host.ActionHost
import app.http.HeaderBuilder
import app.http.engine.PresetOptionsUtils
import app.imagepicker.ImagePickerScreenKt
import app.imagepicker.ImagePickerViewModel
import app.licenses.OpenSourceLicensesScreenKt
import app.licenses.OpenSourceLicensesViewModel
import app.options.OptionItem
import app.picker.IxdaVikPickerComposables
import app.picker.IxdaVikPickerViewModel
import app.rect.RectPredicate
import app.selection.PositionedItem
import app.selection.SelectionActions
import app.selection.SelectionViewModel
import app.theme.ThemeKt
import app.time.ParseError
import app.time.ParseSuccess
import app.topup.TopUpScreen
import app.ui.MainUiReady
import app.ui.MainUiState
import app.ui.annotation.ClickableAnnotation
import app.ui.components.LeoTopAppBarDefaults
import app.ui.components.WidgetLibrary
import app.ui.layout.Coordinates
import io.sentry.compose.SentryModifier
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * kind is never range-checked: 0 to 28 each select their own branch, and any other value, negative
 * ones included, falls to the rectangle test at the end.
 */
class SwitchLambda(
    private val kind: Int,
    private val captured: Any
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes captured first and kind last; the middle Int is accepted but never read or stored.
     */
    constructor(captured: Any, unused: Int, kind: Int) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val b2 = captured
        return when (kind) {
            // Screen branches like this one cast p1 to Composer and p2 to Int. The Int is only
            // type-checked and never used, because the call passes updateChangedFlags(1) instead
            // of the caller's flags. A p2 that is not an Int throws ClassCastException before
            // anything is drawn.
            0 -> {
                val h = b2 as FlagRecord
                val n = p1 as Composer
                (p2 as Int).javaClass
                SessionScreens.flagScreen(h, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val e0 = b2 as DeleteAccountViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                DeleteAccountComponents.deleteAccountScreen(e0, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            // Appends every value in the list under the single name s1 and checks the name again
            // before each append. An empty list appends nothing and skips the check. A non-String
            // value throws at its cast after the earlier values were already appended.
            2 -> {
                val h4 = b2 as HeaderBuilder
                val s1 = p1 as String
                val list = p2 as List<*>
                list.forEach { s2 ->
                    PresetOptionsUtils.checkHeaderName(s1)
                    h4.append(s1, s2 as String)
                }
                Unit
            }
            3 -> {
                val activity = b2 as MainActivity
                val n = p1 as Composer
                val intValue = p2 as Int
                val s = n as ComposerImpl
                // Unlike the plain screen branches, this one reads p2 as flags, with its two low
                // bits feeding shouldExecute. For example, p2 = 2 passes (false, 0) and p2 = 3
                // passes (true, 1). When shouldExecute returns false, the group is skipped
                // instead.
                if (s.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Collects the activity's UI state through the composer on every pass; the
                    // cast assumes uiState only holds MainUiState values.
                    val value = NavigationHelpers.collectState(activity.mainViewModel().uiState(), s).getValue() as MainUiState
                    // Only a MainUiReady state with non-null content is themed and shown; any
                    // other state leaves this group empty for the pass.
                    if (value is MainUiReady && value.content != null) {
                        // The remembered lambda wraps the activity and this state value in
                        // ScreenLambda kind 3, keyed by the fixed integer given here.
                        ThemeKt.appTheme(
                            null,
                            ComposableLambdas.rememberLambda(
                                1212872445,
                                ScreenLambda(3, activity, value),
                                s
                            ),
                            s,
                            48,
                            1
                        )
                    }
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val k = b2 as FailoverViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                FailoverScreens.failoverScreen(k, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val b0 = b2 as BlueprintItemUiModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                ImageFeed.imageFeedItem(b0, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val f0 = b2 as DaldaZaViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                DaldaZaScreens.daldaZaScreen(f0, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val l = b2 as OptionItem
                val n = p1 as Composer
                val intValue = p2 as Int
                val s = n as ComposerImpl
                // Uses the same flag check as kind 3 and then shows one text for the option.
                if (s.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val s1 = l.displayName()
                    // displayName may be null, in which case the option's value is shown instead.
                    WidgetLibrary.text(s1 ?: l.getValue(), null, null, null, null, s, 0, 62)
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val d0 = b2 as RequestBuilder
                val s1 = p1 as String
                val list = p2 as List<*>
                // Hands the whole list to appendAll in one call; there is no checkHeaderName call
                // here, unlike kind 2.
                d0.headers.appendAll(s1, list)
                Unit
            }
            9 -> {
                val v = b2 as ImagePickerViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                ImagePickerScreenKt.imagePickerScreen(v, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val e = b2 as OpenSourceLicensesViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                OpenSourceLicensesScreenKt.openSourceLicensesScreen(e, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            11 -> {
                // Calls the captured screen object's own content method rather than a top-level
                // screen function, with the same fixed flags as kind 0.
                val g2 = b2 as TopUpScreen
                val n = p1 as Composer
                (p2 as Int).javaClass
                g2.content(n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            12 -> {
                // Tries each parser in turn and returns the first that does not fail
                val fs = b2 as Array<Function2<String, Int, ParseSuccess?>>
                val s1 = p1 as String
                val integer = p2 as Int
                var result: ParseSuccess? = null
                for (f in fs) {
                    // Only ParseError is caught; any other exception from a parser leaves invoke
                    // at once.
                    try {
                        // A parser that returns null still ends the loop. So a null from the first
                        // parser that does not throw leads to the ParseError below, and later
                        // parsers are not tried.
                        result = f(s1, integer)
                        break
                    } catch (e: ParseError) {
                    }
                }
                // Thrown for an empty array, when every parser threw ParseError, or when the
                // chosen parser returned null; it carries the input text and the start index.
                result ?: throw ParseError(s1, "no alternatives matched", integer)
            }
            13 -> {
                val m = b2 as TimedRecord
                val n = p1 as Composer
                (p2 as Int).javaClass
                CalroRelScreenKt.calroRelScreen(m, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val l0 = b2 as ContextImage
                val n = p1 as Composer
                val intValue = p2 as Int
                val s = n as ComposerImpl
                // Same flag check as kind 3. It draws the image's title through
                // LeoTopAppBarDefaults.title, with a Sentry tag modifier.
                if (s.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val b3 = l0.title
                    val r = SentryModifier.sentryTag("Topbar")
                    LeoTopAppBarDefaults.title(b3, r, s, 0, 2)
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val k = b2 as Dispatch
                val s1 = p1 as String
                val list = p2 as List<*>
                // Writes one header line: the name, a colon and a space, the values joined by
                // semicolons, then CRLF. For s1 = "Accept" with values a and b, the text is
                // "Accept: a;b\r\n". An empty list gives "Accept: \r\n".
                Api.writeText(k, list.joinToString(";", "$s1: ", "\r\n"))
                Unit
            }
            16 -> {
                val i0 = b2 as AuthLandingViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                AuthScreens.authLandingScreen(i0, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val g = b2 as UpgradeAppViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                UpgradeAppScreenKt.upgradeAppScreen(g, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val z0 = b2 as SelectionViewModel
                val a = p1 as ActionHost
                val context = p2 as Context
                // currentSelection yields a pair or null. Null sends a null item and a null offer,
                // while pair members of other types throw at the casts below.
                val k = z0.currentSelection()
                SelectionActions.start(
                    a,
                    context,
                    false,
                    k?.first as CatalogItem?,
                    k?.second as CatalogOffer?,
                    z0.tag,
                    ClickableAnnotation(23, z0, context)
                )
                Unit
            }
            19 -> {
                // Orders by vertical position first, then by horizontal position
                val e0 = b2 as Coordinates
                val o = p1 as PositionedItem
                val o1 = p2 as PositionedItem
                val e01 = o.coordinates()
                val e03 = o1.coordinates()
                // Items without coordinates count as packed 0L, so both halves decode to 0f and
                // they sort as if placed at the origin.
                val l1 = if (e01 != null) e0.positionOf(e01, 0L) else 0L
                val l = if (e03 != null) e0.positionOf(e03, 0L) else 0L
                // The low 32 bits of each packed position are compared first, and the high 32 bits
                // decide only when those floats are equal. With low halves 5f and 5f and high
                // halves 2f and 7f, the result is negative.
                if (Float.fromBits(l1.toInt()) == Float.fromBits(l.toInt())) {
                    compareValues(Float.fromBits((l1 shr 32).toInt()), Float.fromBits((l shr 32).toInt()))
                } else {
                    compareValues(Float.fromBits(l1.toInt()), Float.fromBits(l.toInt()))
                }
            }
            20 -> {
                val u = b2 as CheckedCollector
                // Acts as one fold step over an emitting coroutine's context, where p1 is the
                // running count and p2 is one element. An element that matches the collector's own
                // context under the same key adds one. A mismatch outside the job key returns
                // Int.MIN_VALUE, and later steps add at most one each to it.
                var intValue = p1 as Int
                val e = p2 as CoroutineContext.Element
                val key = e.key
                val e1 = u.collectContext[key]
                if (key === JobKey) {
                    val j1 = e1 as Job?
                    var elem: Job? = e as Job?
                    var job: Job? = null
                    // Walks up through scoped coroutines to the job that emits
                    while (elem != null) {
                        // The walk stops at the collector's own job or at the first element that
                        // is not a ScopedCoroutine. A scoped coroutine with no parent handle ends
                        // the walk with job left null.
                        if (elem === j1 || elem !is ScopedCoroutine) {
                            job = elem
                            break
                        }
                        // Reads the parent handle through JobState.parentHandle to move one level
                        // up the chain.
                        val handle = JobState.parentHandle.get(elem) as ParentHandle?
                        elem = handle?.parent
                    }
                    // Emitting from a job other than the collector's throws IllegalStateException;
                    // when both are null, the check passes.
                    if (job !== j1) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + job + ", expected child of " + j1 + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // The job element counts toward the total only when the collector has a job of
                    // its own.
                    if (j1 != null) intValue++
                } else {
                    // This is an identity comparison, so an equal but distinct instance still
                    // counts as a mismatch.
                    intValue = if (e !== e1) Int.MIN_VALUE else intValue + 1
                }
                intValue
            }
            21 -> {
                val k = b2 as AccountDeletionPendingViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                AccountDeletionPendingKt.accountDeletionPendingScreen(k, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            22 -> {
                val t = b2 as HomeViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                HomeComponents.homeScreen(t, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            23 -> {
                val u = b2 as Ref.FloatRef
                val r = p1 as AnimationHandle
                val floatValue = p2 as Float
                // Stops the animation handle first, then stores p2 in the captured FloatRef, where
                // any holder of the same ref can read it.
                r.stop()
                u.element = floatValue
                Unit
            }
            24 -> {
                val s1 = b2 as GestureNode
                val floatValue = p1 as Float
                val floatValue1 = p2 as Float
                // Launches a GestureUpdate carrying both floats in the node's scope and returns
                // true at once, without waiting for that coroutine.
                CoroutineBuilders.launch(s1.scope(), null, null, GestureUpdate(s1, floatValue, floatValue1, null), 3)
                true
            }
            25 -> {
                val q = b2 as BannedAccountViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                BannedScreenKt.bannedScreen(q, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            26 -> {
                val e = b2 as IxdaVikPickerViewModel
                val n = p1 as Composer
                (p2 as Int).javaClass
                IxdaVikPickerComposables.ixdaVikPicker(e, n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val s2 = b2 as StateHolder
                val n = p1 as Composer
                (p2 as Int).javaClass
                s2.content(n, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            28 -> {
                // Builds bottom-sheet anchors from the measured size in p1 and the constraints in
                // p2, and returns them with the state the sheet should take. f is the constraints'
                // maximum height. Hidden always sits at f. PartiallyExpanded sits at f / 2, but
                // only when the size's low 32 bits exceed f / 2 and skipPartiallyExpanded is
                // false. Expanded sits at f minus that low half, floored at 0, but only when the
                // low half is not 0.
                val g2 = b2 as SheetState
                val l = p1 as PackedIntSize
                // With a maximum height of 2000 and a low half of 1500, the anchors are Hidden
                // 2000, PartiallyExpanded 1000 and Expanded 500. A low half of 800 drops
                // PartiallyExpanded and puts Expanded at 1200. A low half of 2500 puts Expanded at
                // 0, and 0 leaves only Hidden.
                val f = Constraints.maxHeight(
                    (p2 as Constraints).value
                ).toFloat()
                // linkedMapOf keeps the insertion order Hidden, PartiallyExpanded, Expanded.
                val map = linkedMapOf<SheetStateValue, Float>()
                map[SheetStateValue.Hidden] = f
                if ((l.packedValue and 0xFFFFFFFFL).toInt() > f / 2 && !g2.skipPartiallyExpanded) {
                    map[SheetStateValue.PartiallyExpanded] = f / 2f
                }
                val intSize = (l.packedValue and 0xFFFFFFFFL).toInt()
                if (intSize != 0) {
                    map[SheetStateValue.Expanded] = maxOf(0f, f - intSize)
                }
                val d0 = MapAnchors(map)
                val stateValue = g2.anchoredState.currentValue.getValue() as SheetStateValue
                // Keeps the current value if it is still an anchor, else falls back
                val target = when (stateValue) {
                    SheetStateValue.Hidden -> SheetStateValue.Hidden
                    // A missing PartiallyExpanded anchor falls to Expanded if present, otherwise
                    // to Hidden. A missing Expanded anchor falls straight to Hidden. Hidden always
                    // stays, since its anchor is always added.
                    SheetStateValue.PartiallyExpanded -> when {
                        map.containsKey(SheetStateValue.PartiallyExpanded) -> SheetStateValue.PartiallyExpanded
                        map.containsKey(SheetStateValue.Expanded) -> SheetStateValue.Expanded
                        else -> SheetStateValue.Hidden
                    }
                    SheetStateValue.Expanded ->
                        if (map.containsKey(SheetStateValue.Expanded)) SheetStateValue.Expanded else SheetStateValue.Hidden
                }
                Pair(d0, target)
            }
            else -> {
                // Any kind outside 0 to 28 lands here, and both RectF values are converted with
                // toRect. When the predicate's own kind is 20, the branch asks whether the two
                // rectangles overlap; for every other predicate kind, it asks whether the second
                // rectangle contains the first one's center.
                val d = b2 as RectPredicate
                val f = p1 as RectF
                val f1 = p2 as RectF
                val c = RectConversions.toRect(f)
                val c1 = RectConversions.toRect(f1)
                when (d.kind) {
                    20 -> c.overlaps(c1)
                    else -> c1.contains(c.center())
                }
            }
        }
    }
}
