/*
 * Runs several composable bodies behind one Function3, chosen by kind: a list built through a
 * reused ListContentBuilder, a modifier driven by a color transition, a history day entry, the
 * item list of a day, the video style groups sheet, and the profile content. Each body reads its
 * inputs from captured1 and captured2, takes the composer as p2 and the change flags as p3, and
 * uses p1 only as the item scope in kinds 2 and 3. Every body returns Unit except kind 1, which
 * returns the modifier it builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.video

import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import app.effects.ColorSyncEffect
import app.history.DayEntry
import app.history.EntryItem
import app.ui.color.ColorTransition
import app.ui.common.ValueProviderLambda
import app.ui.design.CommonViews
import app.designsystem.state.Dimens
import app.ui.history.HistoryViews
import app.ui.profile.ProfileState
import app.ui.profile.ProfileViews
import app.ui.theme.ColorDefaults
import app.ui.videostyles.VideoStyleGroupsViews
import app.dispatch.s_2
import app.dispatch.v2_2
import app.media.support.n_2
import app.media.support.z_2
import java.time.LocalDate
import androidx.compose.ui.Modifier
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

/** Composable lambdas of the video and profile screens, selected by [kind]. */
class VideoScreenLambda(@JvmField val kind: Int, @JvmField val captured1: Any?, @JvmField val captured2: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes the Function1 last but stores it as captured1, so callers passing (kind, state,
     * callback) get the field layout that the profile body reads.
     */
    constructor(kind: Int, captured2: Any?, captured1: Function1<*, *>?) : this(kind, captured1, captured2) {
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 to 4 falls through to the profile body, so captured2 must then be
        // a ProfileState and captured1 a Function1.
        return when (kind) {
            0 -> {
                val build = captured1 as Function1<Any?, Any?>
                val style = captured2 as ListContentStyle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Worked example: flags 16 gives 16 and 0x11 = 16, so changed is false; flags 17
                // gives 17, so changed is true. Both changed and bit 0 go to impl.O, and when it
                // returns false only impl.R runs.
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, skipFlag)) {
                    var remembered = impl.rememberedValue()
                    // A new ListContentBuilder is made only when impl.rememberedValue() returns the Composer.Empty
                    // marker, and it is then stored through h0.
                    if (remembered === Composer.Empty) {
                        remembered = ListContentBuilder()
                        impl.updateRememberedValue(remembered)
                    }
                    val builder = remembered as ListContentBuilder
                    // The builder is reused across recompositions, so its entries are rebuilt each time.
                    builder.entries.clear()
                    // build must fill the cleared builder before Content draws it with style, so
                    // these two calls cannot swap.
                    build.invoke(builder)
                    builder.Content(style, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val colorProvider = captured2 as Function0<Any?>
                val modifierFor = captured1 as Function1<Function0<Any?>, q_2>
                val composer = p2 as Composer
                val impl = composer as ComposerImpl
                // The group opened here is closed by p(false) just before the modifier is
                // returned; no path returns earlier.
                impl.startReplaceGroup(759876635)
                var rememberedState = impl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedState === empty) {
                    // s_2.t wraps colorProvider once; its value is later cast to za.a_2, so the
                    // provider must yield that type.
                    rememberedState = s_2.t(colorProvider)
                    impl.updateRememberedValue(rememberedState)
                }
                val colorState = rememberedState as v2_2
                var rememberedTransition = impl.rememberedValue()
                if (rememberedTransition === empty) {
                    // The transition starts from the color the state holds when the transition is
                    // first created, using the spec and fallback color from ColorDefaults; it is
                    // not rebuilt when the state changes later.
                    val colorValue = (colorState.value as za.a_2).a
                    val initialColor = za.a_2(colorValue)
                    val spec = ColorDefaults.transitionSpec
                    val fallback = ColorDefaults.fallbackColor
                    val fallbackColor = za.a_2(fallback)
                    rememberedTransition = ColorTransition(initialColor, spec, fallbackColor, 8)
                    impl.updateRememberedValue(rememberedTransition)
                }
                val transition = rememberedTransition as ColorTransition
                val transitionChanged = impl.changedInstance(transition)
                var rememberedEffect = impl.rememberedValue()
                // The sync effect is rebuilt whenever impl.changedInstance(transition) returns true, and s_2.g
                // receives it with the constant key Unit.
                if (transitionChanged || rememberedEffect === empty) {
                    rememberedEffect = ColorSyncEffect(colorState, transition, null, 4)
                    impl.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                s_2.g(impl, Unit, effect)
                val target = transition.target
                val targetChanged = impl.f(target)
                var rememberedReader = impl.rememberedValue()
                // The reader is rebuilt when impl.f(target) returns true, so modifierFor gets a
                // reader bound to the current target.
                if (targetChanged || rememberedReader === empty) {
                    rememberedReader = ValueProviderLambda(target, 4)
                    impl.updateRememberedValue(rememberedReader)
                }
                val modifier = modifierFor.invoke(rememberedReader as Function0<Any?>)
                impl.endReplaceGroup()
                modifier
            }

            2 -> {
                val entriesByDate = captured1 as Map<*, *>
                val date = captured2 as LocalDate
                val itemScope = p1 as f9.h_2
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 are both clear, one of them is set from impl.f(itemScope): 4
                // if it returns true, otherwise 2. Example: flags 0 becomes 2, and 2 and 0x13 = 2,
                // which is not 18, so changed is true; flags 18 is left as it is and yields
                // changed false.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).f(itemScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, skipFlag)) {
                    // The value stored for date is cast to Iterable before n_2.n0, and that result
                    // is cast to DayEntry; a value of any other type fails the cast.
                    HistoryViews.DayEntryView(
                        n_2.n0(z_2.R(entriesByDate, date) as Iterable<*>) as DayEntry,
                        Modifier.sentryTag("<anonymous>").then(f9.h_2.a(itemScope, androidx.compose.ui.Modifier)),
                        composer,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val entries = captured1 as ArrayList<*>
                val day = captured2 as DayEntry
                val itemScope = p1 as f9.h_2
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).f(itemScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, skipFlag)) {
                    val modifier = Modifier.sentryTag("<anonymous>").then(f9.h_2.a(itemScope, androidx.compose.ui.Modifier))
                    // The measure policy, locals, key hash and modifier are prepared before a0,
                    // and the s_2.I calls below write them in that order.
                    val measurePolicy = c9.z_2.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    s_2.I(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Every EntryItemView gets day.header.appearance, so all items of one day
                    // share one appearance; an empty entries list still emits the group and the
                    // bottom spacer.
                    impl.startReplaceGroup(812426965)
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val entry = entries[index]
                        index++
                        HistoryViews.EntryItemView(entry as EntryItem, day.header.appearance, null, composer, 0, 4)
                    }
                    impl.endReplaceGroup()
                    CommonViews.BottomSpacer(composer, 0)
                    // This p(true) matches the a0 call above, while the p(false) calls close
                    // groups opened by X.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val groups = captured1 as List<*>
                val onStyleSelected = captured2 as Function2<*, *, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, skipFlag)) {
                    val modifier = Modifier.sentryTag("VideoStyleGroupsBottomSheet")
                    val padding = Dimens.sheetHorizontalPadding
                    // The groups list and the onStyleSelected callback are passed unchanged to the
                    // sheet content, together with the named modifier and
                    // Dimens.sheetHorizontalPadding.
                    VideoStyleGroupsViews.VideoStyleGroupsContent(
                        groups,
                        onStyleSelected,
                        modifier.c(c9.e_2.B(androidx.compose.ui.Modifier, padding, 0.0f, 2)),
                        composer,
                        0,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val state = captured2 as ProfileState
                val onAction = captured1 as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, skipFlag)) {
                    Modifier.sentryTag("ProfileContentView")
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(androidx.compose.ui.Modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    s_2.I(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // ProfileContent is drawn on every pass that is not skipped; the empty-state
                    // or loading view follows it before the closing p(true).
                    ProfileViews.ProfileContent(state, onAction, composer, 0)
                    val generations = state.generations
                    val loading = state.isLoading
                    // Examples: empty generations with isLoading false shows the empty state; null
                    // generations, isLoading true and a null or empty pageToken show the loading
                    // view; a non-empty pageToken, or isLoading false, adds nothing below
                    // ProfileContent.
                    if (generations != null && generations.isEmpty() && !loading) {
                        impl.startReplaceGroup(657568977)
                        ProfileViews.ProfileEmptyState(state.emptyContent, onAction, composer, 0)
                        impl.endReplaceGroup()
                    } else {
                        val pageToken = state.pageToken
                        if (pageToken != null && pageToken.length != 0 || !loading) {
                            // This branch still opens and closes its own group with a distinct
                            // constant, like the other two outcomes, even though it draws nothing.
                            impl.startReplaceGroup(657837871)
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(657785016)
                            ProfileViews.ProfileLoading(onAction, composer, 0)
                            impl.endReplaceGroup()
                        }
                    }
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
