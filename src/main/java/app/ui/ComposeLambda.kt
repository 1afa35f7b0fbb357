/*
 * Dispatches one two-argument function object over many unrelated bodies, picked by the integer
 * kind fixed at construction. Most kinds treat the arguments as a Composer and a changed-flags Int
 * and emit a piece of UI, such as a themed text, an icon, a dialog title or a preview list, or
 * skip it when the composer allows. A few kinds instead take a scope object and a state and return
 * a list of values or a derived value. Kind 26 computes a retry deadline from an attempt count.
 * Every branch casts its arguments, so callers must pass types that match the kind or a
 * ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.blueprint2.BlueprintsContent
import app.blueprint2.DisplayBlueprint
import app.blueprint2.dynamicContentLoadingState
import app.generation.RecentEmptyState
import app.subscription2.PlatformIcons
import app.subscription2.PlatformSupport
import app.subscription2.UnlimitedPlanInfo
import app.theme.ThemeAccessors
import app.topics.Topic
import app.ui.components.icon
import app.ui.components.renderText
import app.ui.compose3.ComposeHolder
import app.ui.compose3.emptyView
import app.ui3.LeoAlertDialogDefaults
import app.ui3.titleText
import kotlin.math.pow
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/**
 * kind is never checked at construction; a value with no branch of its own falls through to the
 * else branch when invoke runs.
 */
class ComposeLambda(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded, so ComposeLambda(x, k) behaves exactly like
     * ComposeLambda(k).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The config argument is neither stored nor read, so every instance built this way runs the
     * retry-delay branch.
     */
    constructor(config: ew.i0_2) : this(26)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns directly; for the composable kinds the Unit result is irrelevant and
        // only the calls made on the composer matter.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of changed are tested below: changed = 2 passes false as
                // the parameters-changed argument and lets the composer skip, while 0, 1 or 3 pass
                // true; bit 0 is handed on as the flags.
                val changed = p2 as Int
                // The cast gives access to shouldExecute and skipToGroupEnd, and a composer of any
                // other type throws here.
                val impl = composer as x9.g0_2
                // Runs the content unless the composer allows skipping it
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.elements_title)
                    renderText(s1, ThemeAccessors.typography(composer).secondary.medium.style,
                        ThemeAccessors.colors(composer).text.primary, Modifier.sentryTag("<anonymous>"), null,
                        0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    // Skipping to the group end keeps whatever this group emitted before rather
                    // than clearing it.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // p1 is only type-checked, and the result depends solely on p2.
                p1 as ka.c_2
                // Both slots are filled from the c and d fields of p2's c, each cast to IntArray,
                // so the list always has exactly two entries in that order.
                val arrays = arrayOfNulls<IntArray>(2)
                val position = (p2 as a9.j0_2).c
                arrays[0] = position.c as IntArray
                arrays[1] = position.d as IntArray
                return listOf(*arrays)
            }
            // These kinds emit nothing: when execution is required they return at once, and
            // otherwise they skip the group.
            2, 6, 7, 17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.suspension_temporary_title)
                    LeoAlertDialogDefaults.titleText(s1, null, 0L, 0, composer, 0, 14)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                // p2 is cast but unused, and the callee gets flags derived from the constant 1
                // through updateChangedFlags rather than the caller's flags.
                p2 as Int
                RecentEmptyState(composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                p1 as ka.c_2
                val values = arrayOfNulls<Any>(3)
                val pagerState = p2 as b9.d_2
                // The list has three entries in this order: the int from d.c, the value of d.d's
                // s() passed with -0.5f and 0.5f to v.s_2.h, and the result of l().
                values[0] = (pagerState.d.c as MutableIntState).intValue
                values[1] = v.s_2.h((pagerState.d.d as x9.c1_2).s(), -0.5f, 0.5f)
                values[2] = pagerState.l()
                return listOf(*values)
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.subscription_restore_purchase)
                    renderText(s1, ThemeAccessors.typography(composer).primary.medium.style,
                        ThemeAccessors.colors(composer).text.primary, Modifier.sentryTag("<anonymous>"), null,
                        0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The trailing 384 and 8 match kind 21, which differs only in the drawable.
                    icon(R.drawable.ic_undo_02, ThemeAccessors.colors(composer).text.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.subscription_variation_one_manage_dialog_title)
                    // Same call shape as kind 25; only the string resource differs.
                    LeoAlertDialogDefaults.titleText(s1, null, 0L, 3, composer, 0, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                // Like kinds 8, 14 and 15, this ignores the caller's flags and passes the value
                // that updateChangedFlags derives from 1.
                PlatformSupport(composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                UnlimitedPlanInfo(composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                PlatformIcons(composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                p1 as ka.c_2
                // The result is whatever k() returns on p2, and p1 only has to be a ka.c_2.
                return (p2 as ah.h0_2).k()
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // fillModifier is built from the Modifier companion with 2. p8.l_2.f then
                    // combines it with the primary surface color and ta.c0_2.b, and c chains the
                    // result onto the tagged modifier that is passed to v8.q_2.a.
                    val fillModifier = v8.i2_2.f(Modifier, 2)
                    v8.q_2.a(modifier.c(p8.l_2.f(fillModifier, ThemeAccessors.colors(composer).surface.primary,
                        ta.c0_2.b)), composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.explore_tab_title)
                    renderText(s1, ThemeAccessors.typography(composer).primary.medium.style,
                        ThemeAccessors.colors(composer).text.primary, Modifier.sentryTag("<anonymous>"), null,
                        0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.my_generations_tab_title)
                    renderText(s1, ThemeAccessors.typography(composer).primary.medium.style,
                        ThemeAccessors.colors(composer).text.primary, Modifier.sentryTag("<anonymous>"), null,
                        0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(R.drawable.ic_download_05, ThemeAccessors.colors(composer).text.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Sample data for the blueprint list preview
                    val content = BlueprintsContent(listOf(*arrayOf(
                        Topic("Fantasy", "fantasy", "Magical and mystical worlds"),
                        Topic("Sci-Fi", "sci-fi", null),
                        Topic("Abstract Art", "abstract", "Modern abstract designs"))),
                        hx.m_2.z0(arrayOf(
                            DisplayBlueprint("1", "Dragon's Lair", "Medieval fantasy setting",
                                "https://example.com/images/thumbnail.png", true, "cursor1", false),
                            DisplayBlueprint("2", "Error Image", "This is a fake error",
                                "https://example.com/images/error.png", true, "cursor2", false))), 248)
                    // A new callback is built and passed to h0 only when L returns the Composer.Empty
                    // marker. Otherwise the value already returned by L is used as is.
                    var callback = impl.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, so the callback object
                    // is created once and the same instance is read back on every later
                    // recomposition.
                    if (callback === Composer.Empty) {
                        callback = com.amplifyframework.auth.cognito.a_2(27)
                        impl.updateRememberedValue(callback)
                    }
                    // The list content and the remembered callback are passed with false and with
                    // values read from the composer through x8.u_2.a and y8.v_2.a.
                    dynamicContentLoadingState(content, false, callback as (Any?) -> Any?, x8.u_2.a(composer),
                        y8.v_2.a(composer), Modifier.sentryTag("<anonymous>"), composer, 432, 32)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title is a literal instead of a resource lookup through ey.k_2.K, and 6
                    // takes the place of the 0 that the resource-based titles pass.
                    LeoAlertDialogDefaults.titleText("WARNING: REAL PAYMENTS!", null, 0L, 0, composer, 6, 14)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The warning color is read from the theme on each execution and passed on as
                    // its value.
                    val color = ThemeAccessors.colors(composer).text.warning.base.value
                    LeoAlertDialogDefaults.contentText("You may be about to make a real payment - proceed with caution!\n\nIf you need to test subscriptions without using real money, please contact the Mobile team first.",
                        null, color, 0, composer, 6, 10)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as x9.g0_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s1 = ey.k_2.K(composer, R.string.subscription_variation_one_change_plan_dialog_title)
                    LeoAlertDialogDefaults.titleText(s1, null, 0L, 3, composer, 0, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                p1 as ew.p0_2
                val retry = p2 as Int
                // Exponential backoff, capped at one minute
                val delay = minOf((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
                // Worked values: retry 1 gives 1000 ms, retry 3 gives 4000 ms, and retry 7 would
                // give 64000 but is capped to 60000. Retry 0 gives 500 because the exponent
                // becomes -1. A very large retry saturates toLong and is still capped. The delay
                // is then added to the value of yx.d_2.b.k().
                return yx.d_2.b.k() + delay
            }
            27 -> {
                // This branch only casts its arguments, so it throws on wrong types and otherwise
                // returns Unit with no other effect.
                p1 as ew.q0_2
                p2 as jw.c_2
                return Unit
            }
            28 -> {
                val scope = p1 as ka.c_2
                val holder = p2 as ComposeHolder
                // Delegates to the function stored in b of a9.j0_2.x, passing the scope and the
                // holder's current state, which must be an a9.j0_2.
                val saver = a9.j0_2.x
                val state = holder.state.value as a9.j0_2
                return (saver.b as (Any?, Any?) -> Any?).invoke(scope, state)
            }
            else -> {
                // Reached by kinds 3 and 4 and by any value outside 0 to 28.
                val composer = p1 as Composer
                p2 as Int
                emptyView(composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
