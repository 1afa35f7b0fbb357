/*
 * Runs one of 29 two-argument bodies chosen by selector, each using captured as the value it
 * closes over. Selectors outside 0 to 27 all fall through to the GenerationEntry body. Most bodies
 * take a Composer and an Int of flags. Some call a composable again with updateChangedFlags(1).
 * Others draw content only when shouldExecute allows it and call skipToGroupEnd otherwise. The
 * remaining bodies merge per-key value lists, send header values, compute a retry delay, search
 * for delimiters, resolve a reference, match a schedule or complete a generation. There is no
 * shared state beyond the two constructor fields, so each invoke call stands alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import ai.leonardo.MainActivity
import androidx.compose.runtime.updateChangedFlags
import app.auth.AuthState
import app.auth.AuthViews
import app.base.BaseEntry
import app.blueprint.ui.BlueprintHeader
import app.di.Content
import app.di.MainState
import app.generation.DetailItem
import app.generation.GenerationItem
import app.generation.GenerationOption
import app.generation.GenerationViews
import app.generation.TextItem
import app.generation3.GenerationEntry
import app.generation3.GenerationEntryViews
import app.holder.HolderItem
import app.holder.HolderViews
import app.input.EffectScope
import app.media3.GenerationManager
import app.media3.MediaContent
import app.media3.MediaViews
import app.payment.TokenBalance
import app.calrorel.CalroRel
import app.calrorel.CalroRelViews
import app.subscription2.SubscriptionPlan
import app.subscription2.SubscriptionViews
import app.topup.TopUpOption
import app.topup.TopUpViews
import app.ui.components.Subtitles
import app.ui.components.Texts
import app.ui.components.TopBars
import app.util.GenerationCompletedState
import app.util3.ScheduleContext
import app.util3.ScheduleEntry
import app.util3.Schedules
import java.text.NumberFormat
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Two-argument lambda whose body is picked by [selector]; [captured] is the value it closes over.
 * Most branches restart a composable with refreshed change flags.
 */
class ComposeLambda2(
    @JvmField val selector: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, ignored: Int, selector: Int) : this(selector, captured)

    /**
     * Every branch casts captured and both arguments to its own types, so pairing a selector with
     * the wrong captured value or argument types fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outer = p1
        val p2Outer = p2
        return when (selector) {
            0 -> {
                val _this_selector = captured as SectionState
                val p1_composer = outer as Composer
                // The flags are cast but not used; the call below passes updateChangedFlags(1) in
                // their place.
                p2Outer as Int
                SectionViews.Section(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val _this_selector = captured as vx.g_2
                val p1_composer = outer as Composer
                p2Outer as Int
                com.launchdarkly.sdk.android.a1_2.d(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                // Merges incoming values for key2 into the map held by headers.c and keeps only
                // values not already stored under that key.
                val headers = captured as jl.b_2
                val key2 = outer as String
                val cookies = p2Outer as List<*>
                val cpl = headers.c
                val existing = cpl.b[key2] as List<*>?
                val existingCookies: Set<Any?> = if (existing != null) existing.toSet() else emptySet()
                val newCookies = ArrayList<Any?>()
                for (cookie in cookies) {
                    // Only values already stored are dropped; repeats within the incoming list
                    // stay. Example: stored [a, b] and incoming [b, c, c] gives [c, c].
                    if (!existingCookies.contains(cookie)) newCookies.add(cookie)
                }
                cpl.b(key2, newCookies)
                Unit
            }
            3 -> {
                val _this_selector = captured as MainActivity
                val slide = outer as Composer
                val p2_ing = p2Outer as Int
                // Bit 0x1 of the flags and whether (flags and 0x3) differs from 0x2 decide whether
                // content is drawn. For example, flags 2 give false for the first argument and
                // flags 3 give true.
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_ing and 0x3) != 0x2, p2_ing and 0x1)) {
                    // The UI state is read through gk.a_2.g with the composer, and its value must
                    // be a MainState.
                    val result = gk.a_2.g(_this_selector.mainViewModel().uiState(), slide).value as MainState
                    // Content is drawn only for a Content state with a non-null termsState; every
                    // other state draws nothing in this group.
                    if (result is Content && result.termsState != null) {
                        z2.t0.a(
                            null,
                            oa.k_2.d(1212872445, ComposeLambda3(2, _this_selector, result), slide),
                            slide,
                            0x30,
                            0x1
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val _this_selector = captured as GenerationItem
                val p1_composer = outer as Composer
                p2Outer as Int
                GenerationViews.Item(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                val send = captured as (String, String) -> Unit
                val name = outer as String
                val values = p2Outer as List<*>
                // Content-Length and Content-Type are never sent by this body, whatever values
                // they carry.
                if (name != "Content-Length" && name != "Content-Type") {
                    if (bw.l_2.a.contains(name)) {
                        // Names in bw.l_2.a send one call per value, so an empty list sends
                        // nothing.
                        for (value in values) send.invoke(name, value as String)
                    } else {
                        // Other names send one joined value: Cookie values joined as "x=1; y=2",
                        // others as "a,b". An empty list still sends the name with an empty
                        // string.
                        send.invoke(name, values.joinToString(if (name == "Cookie") "; " else ","))
                    }
                }
                Unit
            }
            6 -> {
                val _this_selector = captured as SubscriptionPlan
                val p1_composer = outer as Composer
                p2Outer as Int
                SubscriptionViews.Plan(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                val _this_selector = captured as xb.g_2
                val slide = outer as Composer
                val p2_ing = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_ing and 0x3) != 0x2, p2_ing and 0x1)) {
                    // Only the captured value and the composer are passed; the other arguments are
                    // fixed null and zero values.
                    q2.v_2.a.a(_this_selector, null, 0L, 0, slide, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val _this_selector = captured as ch.q_2
                val p1_composer = outer as Composer
                p2Outer as Int
                cn.a_2.b(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val _this_selector = captured as du.p_2
                outer as cu.p_2
                val resolver_ref = p2Outer as cu.v_2
                val location = resolver_ref.a
                // Resolution starts from the resolver in _this_selector.c and is replaced only
                // when the path derived below is not a bu.a_2.
                var nodeRefResolver_17: bu.c_2 = _this_selector.c as bu.e_2
                val refIdPath_17 = _this_selector.b
                    ?: throw UninitializedPropertyAccessException("lateinit property refIdPath has not been initialized")
                // The path is derived from refIdPath together with the location taken from the
                // resolver argument.
                val specificRefPath_17 = im.q_2.R(refIdPath_17, location)
                if (specificRefPath_17 !is bu.a_2) {
                    nodeRefResolver_17 = nodeRefResolver_17.b(specificRefPath_17 as bu.e_2)
                }
                var specificBase_17 = resolver_ref.e
                // The base from the resolver argument wins; only when it is null is one built from
                // the location and refAbsolutePath, which must then be set.
                if (specificBase_17 == null) {
                    val refAbsolutePath_17 = _this_selector.e as xo.d_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property refAbsolutePath has not been initialized")
                    specificBase_17 = cu.b_2(location, refAbsolutePath_17)
                }
                // This branch returns whatever cu.v_2.a returns, not Unit.
                cu.v_2.a(resolver_ref, nodeRefResolver_17, null, specificBase_17, 14)
            }
            10 -> {
                val _this_selector = captured as e1.j_2
                val p1_composer = outer as Composer
                p2Outer as Int
                e1.a_2.b(_this_selector, p1_composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                // Computes the wait before the next retry as the larger of the captured delay
                // function's result and any Retry-After header.
                val call = captured as RetryDelay
                val caught_exception = outer as ew.p0_2
                val p2_int = p2Outer as Int
                var backoffFromHeader: Long? = null
                val response = caught_exception.a
                if (response != null) {
                    val responseHeaders = response.a()
                    if (responseHeaders != null) {
                        val header1 = responseHeaders.get("Retry-After")
                        if (header1 != null) {
                            // Only whole-second values parse; a non-numeric header gives null and
                            // is ignored.
                            val seconds = header1.toLongOrNull()
                            // Seconds become milliseconds, so "5" becomes 5000.
                            if (seconds != null) backoffFromHeader = seconds * 1000
                        }
                    }
                }
                // Example: the function returns 2000 and Retry-After is "5", so the result is
                // 5000. With no response, headers or parsable value, the function's result is
                // compared with 0.
                Math.max((call.invoke(caught_exception, p2_int) as Number).toLong(), backoffFromHeader ?: 0L)
            }
            12 -> {
                val delimiters = captured as CharArray
                val slide = outer as CharSequence
                val startIndex = p2Outer as Int
                // The search is case-sensitive and starts at startIndex. Example: "a,b" with
                // delimiter ',' from index 0 finds index 1.
                val lastIndex_12 = slide.indexOfAny(delimiters, startIndex, false)
                // The second element is always 1, the length of a single-character delimiter. No
                // delimiter found returns null.
                if (lastIndex_12 >= 0) Pair(lastIndex_12, 1) else null
            }
            13 -> {
                val _this_selector = captured as GenerationOption
                val slide = outer as Composer
                p2Outer as Int
                f4.a_2.e(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val _this_selector = captured as TextItem
                val slide = outer as Composer
                val adjusted_value = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((adjusted_value and 0x3) != 0x2, adjusted_value and 0x1)) {
                    val text11_text = _this_selector.text
                    val label = _this_selector.label
                    // The label stays null when the item has none, and Texts.Label then gets null.
                    var label11_label: String? = null
                    // Both paths open exactly one replace group under different keys, so the
                    // single endReplaceGroup below balances either path.
                    if (label == null) {
                        composerImpl.startReplaceGroup(-36453359)
                    } else {
                        composerImpl.startReplaceGroup(-1248101904)
                        // The label is resolved with the composer only inside its own group.
                        label11_label = label.E(slide)
                    }
                    composerImpl.endReplaceGroup()
                    Texts.Label(text11_text, null, label11_label, null, null, slide, 0, 0x36)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val adjusted = captured as DetailItem
                val slide = outer as Composer
                val p2_int = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_int and 0x3) != 0x2, p2_int and 0x1)) {
                    // A null source or null source.i passes null to Subtitle.
                    Subtitles.Subtitle(adjusted.details.source?.i, slide, 0x0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val captured_context_17 = captured as ScheduleContext
                outer as ka.c_2
                val expectedValue_17 = p2Outer as Long
                // Returns the expected value itself on a match and null otherwise; the first
                // argument is only cast.
                if (Schedules.matches(captured_context_17, expectedValue_17)) expectedValue_17 else null
            }
            17 -> {
                val _this_selector = captured as ScheduleEntry
                val slide = outer as Composer
                p2Outer as Int
                MediaViews.Media(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
            18 -> {
                val generationManager_17 = captured as GenerationManager
                outer as EffectScope
                val generationCompletedState_17 = p2Outer as GenerationCompletedState
                // Completes the manager with the result carried by the completed state; the
                // EffectScope argument is unused.
                generationManager_17.complete(generationCompletedState_17.result)
                Unit
            }
            19 -> {
                val _this_selector = captured as MediaContent
                val slide = outer as Composer
                p2Outer as Int
                _this_selector.Render(slide, updateChangedFlags(1))
                Unit
            }
            20 -> {
                val _this_selector = captured as bv.e_2
                val name = outer as String
                val values = p2Outer as List<*>
                for (value in values) {
                    val text = value as String
                    // hx.e0_2.z(name) runs before each add, once per value, so an empty list calls
                    // neither.
                    hx.e0_2.z(name)
                    // Each value is added separately under the same name, not joined.
                    _this_selector.g(name, text)
                }
                Unit
            }
            21 -> {
                val _this_selector = captured as BlueprintHeader
                val slide = outer as Composer
                val p2_int = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_int and 0x3) != 0x2, p2_int and 0x1)) {
                    val title = _this_selector.title
                    // The top bar is tagged "Topbar" for Sentry.
                    val modifier = Modifier.sentryTag("Topbar")
                    TopBars.TopBar(title, modifier, slide, 0x0, 0x2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val _this_selector = captured as HolderItem
                val slide = outer as Composer
                val p2_int = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_int and 0x3) != 0x2, p2_int and 0x1)) {
                    HolderViews.Holder(_this_selector, null, false, slide, 0x180, 0x2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val _this_selector = captured as BaseEntry
                val slide = outer as Composer
                p2Outer as Int
                gk.h_2.f(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
            24 -> {
                val _this_selector = captured as TopUpOption
                val slide = outer as Composer
                p2Outer as Int
                TopUpViews.Option(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
            25 -> {
                val _this_selector = captured as TokenBalance
                val slide = outer as Composer
                val p2_int = p2Outer as Int
                val composerImpl = slide as x9.g0_2
                if (composerImpl.shouldExecute((p2_int and 0x3) != 0x2, p2_int and 0x1)) {
                    // Uses the default locale's integer format, so 12345 shows as "12,345" where
                    // commas group digits.
                    val text8_text = NumberFormat.getIntegerInstance().format(_this_selector.tokens)
                    Texts.Label(text8_text, null, null, null, null, slide, 0, 0x3E)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val _this_selector = captured as AuthState
                val slide = outer as Composer
                p2Outer as Int
                AuthViews.Auth(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
            27 -> {
                val captured_path_17 = captured as CalroRel
                val track_17 = outer as Composer
                p2Outer as Int
                CalroRelViews.Review(captured_path_17, track_17, updateChangedFlags(1))
                Unit
            }
            else -> {
                // Any selector not listed above lands here, including negative ones.
                val _this_selector = captured as GenerationEntry
                val slide = outer as Composer
                p2Outer as Int
                GenerationEntryViews.Entry(_this_selector, slide, updateChangedFlags(1))
                Unit
            }
        }
    }
}
