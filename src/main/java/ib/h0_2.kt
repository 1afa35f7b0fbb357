/*
 * Packs many unrelated two-argument functions into one function object, and invoke picks the
 * branch from kind. Kinds 0 to 10, 23 and 24 take a w9.b_2 as the first argument and either read a
 * field from a text-styling or annotation value or rebuild it through cj.i_2.K, usually after
 * running each field through n0_2.a with a matching second argument. Kinds 11 to 22, 26 and 27
 * take a Composer and a changed mask and either emit composable content or skip it. Kind 25, kind
 * 28 and every other value take plain values, and the last two turn a size and a direction into a
 * rounded offset. The only state is kind, so calls can come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.runtime.InternalComposeApi::class)
package ib

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import auth.PasswordScreens
import app.async.DefaultValueProvider
import app.ui.components.AppComponentsKt
import components.AppMetricaDefaultEventListener
import dialogs.AnnotationKind2
import kotlin.math.roundToInt
import app.onboarding.OnboardingStep
import onboarding.OnboardingComposables
import app.http.engine.PresetOptionsUtils
import app.theme.ThemeAccessorsKt
import app.caldaza.ActionDispatcher2
import app.caldaza.CaldaZaComposablesKt
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

/** Several two-argument lambdas in one class; [kind] selects the body that runs. */
class h0_2(
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * marker is not stored, so h0_2(m, k) behaves the same as h0_2(k) for any m.
     */
    constructor(marker: Int, kind: Int) : this(kind)

    /**
     * Each branch casts both arguments to the types it expects, and a wrong type throws
     * ClassCastException. A kind outside 0 to 28 falls through to the else branch, so an unknown
     * kind still returns an offset instead of failing.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ): Any? =
        when (kind) {
            // Wraps style.a with tb.f_2 and style.b with tb.h_2, adds a new tb.g_2(), and returns
            // what cj.i_2.K builds from those three values.
            0 -> {
                val scope = arg1 as w9.b_2
                val style = arg2 as tb.i_2
                cj.i_2.K(
                    tb.f_2(style.a),
                    tb.h_2(style.b),
                    tb.g_2(),
                )
            }

            // Works in two passes. The first pass maps the concrete class of range.a to an l_2
            // tag. The second pass picks the converter for that tag. An item of any other class
            // throws UnsupportedOperationException before any conversion starts.
            1 -> {
                val scope = arg1 as w9.b_2
                val range = arg2 as f_2
                val item = range.a
                val type =
                    when (item) {
                        is ParagraphStyle -> l_2.Paragraph
                        is SpanStyle -> l_2.Span
                        is VerbatimTtsAnnotation -> l_2.VerbatimTts
                        is UrlAnnotation -> l_2.Url
                        is LinkAnnotation.Url -> l_2.Link
                        is LinkAnnotation.Clickable -> l_2.Clickable
                        is StringAnnotation -> l_2.String
                        else -> throw UnsupportedOperationException()
                    }
                // This when covers all seven tags. Six of them re-cast item and pass it through
                // n0_2.a with their own converter. A StringAnnotation skips n0_2.a and yields its
                // own a field directly.
                val textAnnotation =
                    when (type) {
                        l_2.Paragraph -> n0_2.a(item as ParagraphStyle, n0_2.g, scope)
                        l_2.Span -> n0_2.a(item as SpanStyle, n0_2.h, scope)
                        l_2.VerbatimTts -> n0_2.a(item as VerbatimTtsAnnotation, n0_2.c, scope)
                        l_2.Url -> n0_2.a(item as UrlAnnotation, n0_2.d, scope)
                        l_2.Link -> n0_2.a(item as LinkAnnotation.Url, n0_2.e, scope)
                        l_2.Clickable -> n0_2.a(item as LinkAnnotation.Clickable, n0_2.f, scope)
                        l_2.String -> (item as StringAnnotation).a
                    }
                // The result keeps the tag next to the converted item, so the item's class can be
                // chosen again later. range.b, range.c and range.d are passed through unchanged.
                cj.i_2.K(
                    type,
                    textAnnotation,
                    range.b,
                    range.c,
                    range.d,
                )
            }

            // clickable.a is passed as is. Only clickable.b goes through n0_2.a, paired with
            // n0_2.i.
            2 -> {
                val scope = arg1 as w9.b_2
                val clickable = arg2 as LinkAnnotation.Clickable
                cj.i_2.K(
                    clickable.a,
                    n0_2.a(
                        clickable.b,
                        n0_2.i,
                        scope,
                    ),
                )
            }

            // scope is cast only so that a wrong first argument fails here. The result is the
            // annotation's a field, with no conversion.
            3 -> {
                val scope = arg1 as w9.b_2
                (arg2 as VerbatimTtsAnnotation).a
            }

            // Same pattern as kind 3. The result is the UrlAnnotation's own a field.
            4 -> {
                val scope = arg1 as w9.b_2
                (arg2 as UrlAnnotation).a
            }

            // Rebuilds a ParagraphStyle from nine of its fields, in field order a to i. Three
            // fields are wrapped by tb helpers alone. Five go through n0_2.a, and style.c and
            // style.g are wrapped by ub.o_2 and tb.e_2 first. style.h is only wrapped by tb.d_2.
            5 -> {
                val scope = arg1 as w9.b_2
                val style = arg2 as ParagraphStyle
                cj.i_2.K(
                    tb.k_2(style.a),
                    tb.m_2(style.b),
                    n0_2.a(
                        ub.o_2(style.c),
                        n0_2.q,
                        scope,
                    ),
                    n0_2.a(
                        style.d,
                        n0_2.l,
                        scope,
                    ),
                    n0_2.a(
                        style.e,
                        s_2.b,
                        scope,
                    ),
                    n0_2.a(
                        style.f,
                        n0_2.u,
                        scope,
                    ),
                    n0_2.a(
                        tb.e_2(style.g),
                        s_2.c,
                        scope,
                    ),
                    tb.d_2(style.h),
                    n0_2.a(
                        style.i,
                        s_2.d,
                        scope,
                    ),
                )
            }

            // Rebuilds a SpanStyle. Fields d, e and g go through unchanged, and a fixed -1 takes
            // the sixth position where style.f would sit. style.a.b() and style.l share the fa.v_2
            // plus n0_2.p pairing. style.b and style.h share ub.o_2 plus n0_2.q. Each remaining
            // field has its own second argument for n0_2.a.
            6 -> {
                val scope = arg1 as w9.b_2
                val style = arg2 as SpanStyle
                cj.i_2.K(
                    n0_2.a(
                        fa.v_2(style.a.b()),
                        n0_2.p,
                        scope,
                    ),
                    n0_2.a(
                        ub.o_2(style.b),
                        n0_2.q,
                        scope,
                    ),
                    n0_2.a(
                        style.c,
                        n0_2.m,
                        scope,
                    ),
                    style.d,
                    style.e,
                    -1,
                    style.g,
                    n0_2.a(
                        ub.o_2(style.h),
                        n0_2.q,
                        scope,
                    ),
                    n0_2.a(
                        style.i,
                        n0_2.n,
                        scope,
                    ),
                    n0_2.a(
                        style.j,
                        n0_2.k,
                        scope,
                    ),
                    n0_2.a(
                        style.k,
                        n0_2.s,
                        scope,
                    ),
                    n0_2.a(
                        fa.v_2(style.l),
                        n0_2.p,
                        scope,
                    ),
                    n0_2.a(
                        style.m,
                        n0_2.j,
                        scope,
                    ),
                    n0_2.a(
                        style.n,
                        n0_2.o,
                        scope,
                    ),
                )
            }

            // All four fields of u0_2 go through n0_2.a with n0_2.h. That is the same second
            // argument kind 1 uses for a SpanStyle item.
            7 -> {
                val scope = arg1 as w9.b_2
                val linkStyles = arg2 as u0_2
                cj.i_2.K(
                    n0_2.a(
                        linkStyles.a,
                        n0_2.h,
                        scope,
                    ),
                    n0_2.a(
                        linkStyles.b,
                        n0_2.h,
                        scope,
                    ),
                    n0_2.a(
                        linkStyles.c,
                        n0_2.h,
                        scope,
                    ),
                    n0_2.a(
                        linkStyles.d,
                        n0_2.h,
                        scope,
                    ),
                )
            }

            // Pairs the e0_2's a field with a newly built p_2 in cj.i_2.K.
            8 -> {
                val scope = arg1 as w9.b_2
                cj.i_2.K(
                    (arg2 as e0_2).a,
                    p_2(),
                )
            }

            // Returns the a field of the tb.e_2 as is.
            9 -> {
                val scope = arg1 as w9.b_2
                (arg2 as tb.e_2).a
            }

            // Only motion.a is wrapped, by tb.r_2. motion.b is passed through unchanged.
            10 -> {
                val scope = arg1 as w9.b_2
                val motion = arg2 as tb.s_2
                cj.i_2.K(
                    tb.r_2(motion.a),
                    motion.b,
                )
            }

            // impl.shouldExecute receives whether the low two bits of changed differ from 2, and
            // also bit 0. For example, changed = 2 gives false and 0, and changed = 3 gives true
            // and 1. When shouldExecute returns false, skipToGroupEnd skips the group, which keeps
            // whatever it emitted before.
            11 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the exit title text, looked up through w.v_2.P from the
                    // get_started_exit_title resource. null, 0L, 0 and the trailing 0 and 14 are
                    // passed as fixed literals.
                    AnnotationKind2.title(
                        w.v_2.P(impl, R.string.get_started_exit_title),
                        null,
                        0L,
                        0,
                        impl,
                        0,
                        14,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Same skip check as kind 11. It shows the get_started_exit_body resource text through
            // AnnotationKind2.body with the same fixed literals.
            12 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AnnotationKind2.body(
                        w.v_2.P(impl, R.string.get_started_exit_body),
                        null,
                        0L,
                        0,
                        impl,
                        0,
                        14,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // arg2 is cast only to check that it is an Int, and its value is not used. The screen
            // always receives updateChangedFlags(1) as its mask.
            13 -> {
                val composer = arg1 as Composer
                arg2 as Int
                PasswordScreens.PasswordScreen(composer, updateChangedFlags(1))
                Unit
            }

            // Same pattern as kind 13. The caller's changed value is discarded and
            // updateChangedFlags(1) is passed instead.
            14 -> {
                val composer = arg1 as Composer
                arg2 as Int
                PresetOptionsUtils.PresetOptions(
                    composer,
                    updateChangedFlags(1),
                )
                Unit
            }

            // Uses the same fixed updateChangedFlags(1) mask as kind 14, here for the sheet.
            15 -> {
                val composer = arg1 as Composer
                arg2 as Int
                PresetOptionsUtils.PresetOptionsSheet(
                    composer,
                    updateChangedFlags(1),
                )
                Unit
            }

            // Uses the same fixed mask pattern as kinds 14 and 15, here for the picker.
            16 -> {
                val composer = arg1 as Composer
                arg2 as Int
                PresetOptionsUtils.PresetOptionsPicker(composer, updateChangedFlags(1))
                Unit
            }

            // Emits nothing when the group runs. The only work is the skip check, which calls
            // skipToGroupEnd when shouldExecute returns false.
            17 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Same fixed-mask pattern as kind 13, used for CaldaZaScreen.
            18 -> {
                val composer = arg1 as Composer
                arg2 as Int
                CaldaZaComposablesKt.CaldaZaScreen(composer, updateChangedFlags(1))
                Unit
            }

            // Empty content, with the same skip check as kind 17.
            19 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Empty content, with the same skip check as kind 17.
            20 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Builds the onboarding step list from the GettingStartedImageGen step and the ordered
            // image-generation steps, then renders them with two remembered callbacks.
            21 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // createSteps is called again on every run that passes the skip check. It is
                    // not cached like the two callbacks below.
                    val step =
                        OnboardingComposables.createSteps(
                            OnboardingStep.GettingStartedImageGen,
                            OnboardingStep.orderedImageGenSteps,
                        )
                    val empty = Composer.Empty
                    // A new DefaultValueProvider is built and handed to impl.h0 only when impl.rememberedValue()
                    // returns the Composer.Empty marker. Otherwise the value read back is cast and used
                    // as is.
                    var onSkip = impl.rememberedValue()
                    // The first remembered slot holds onSkip. It is created as
                    // DefaultValueProvider(9) only on the run where the slot is still empty.
                    if (onSkip == empty) {
                        onSkip = DefaultValueProvider(9)
                        impl.updateRememberedValue(onSkip)
                    }
                    // rememberedValue reads the next slot in order, so onClose must be read after
                    // onSkip. Swapping the two reads would hand each cast the other's stored
                    // object on later runs.
                    var onClose = impl.rememberedValue()
                    if (onClose == empty) {
                        onClose = ActionDispatcher2(1)
                        impl.updateRememberedValue(onClose)
                    }
                    // onSkip and onClose are cast to jw.a_2 and jw.d_2 here. A slot holding any
                    // other type would throw. The final mask is passed as a fixed literal.
                    OnboardingComposables.OnboardingSteps(
                        step,
                        onSkip as jw.a_2,
                        onClose as jw.d_2,
                        impl,
                        0b110110000,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Emits one layout node that holds a single line of styled text. The work runs only
            // when the usual skip check lets it.
            22 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // sentryTag("<anonymous>") tags the outer modifier and the inner one that is
                    // passed to androidx.compose.foundation.layout.d_2.m together with 200 and 48.
                    val modifier =
                        Modifier.sentryTag("<anonymous>")
                            .e(
                                androidx.compose.foundation.layout.d_2.m(
                                    Modifier.sentryTag("<anonymous>").then(androidx.compose.ui.Modifier),
                                    200,
                                    48,
                                ),
                            )
                    // The measure policy is built with Center alignment and false, and it is
                    // applied to the node through xa.k_2.f.
                    val rememberBoxMeasurePolicy = l8.o_2.d(androidx.compose.ui.Alignment.Center, false)
                    // The hash is taken from impl.compositeKeyHashCode at this point in the sequence, before a0()
                    // starts the node.
                    val compositeKeyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    // materialize resolves the modifier against impl before the node starts. The
                    // result is applied to the node after the key hash.
                    val materialThemeProviderModifier = impl.materialize(modifier)
                    val nodeFactory = xa.k_2.b
                    // The calls from impl.startReusableNode() to impl.endNode() form one sequence around the
                    // AppText content. Keep them in this order and keep both ends together.
                    impl.startReusableNode()
                    val skipping = impl.inserting
                    // nodeFactory is used only when impl.inserting is true. Otherwise impl.useNode() is called
                    // instead.
                    if (skipping) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // Each n9.b_2.z call pairs a value with an xa.k_2 member. These calls sit
                    // between createNode or useNode and endNode, so they apply to the node that
                    // was just started.
                    n9.b_2.z(rememberBoxMeasurePolicy, xa.k_2.f, impl)
                    n9.b_2.z(localMap, xa.k_2.e, impl)
                    // xa.k_2.g is passed to a8.k0_2.x only together with the key hash computed
                    // from impl.compositeKeyHashCode.
                    val setKeyHash = xa.k_2.g
                    // Store the key hash when the node is new or the remembered one differs.
                    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                        // compositeKeyHash is passed twice, once before impl and once after it,
                        // together with setKeyHash.
                        a8.k0_2.x(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last, after the measure policy, the
                    // local map and the key hash.
                    n9.b_2.z(materialThemeProviderModifier, xa.k_2.d, impl)
                    // Draws the literal text "Anchor preview" in the body text style with the
                    // secondary content color. The trailing 6, 0 and 2040 are fixed masks.
                    AppMetricaDefaultEventListener.AppText(
                        "Anchor preview",
                        ThemeAccessorsKt.typography(impl).text.body.style,
                        ThemeAccessorsKt.colors(impl).content.secondary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        impl,
                        6,
                        0,
                        2040,
                    )
                    // Closes the node opened by startReusableNode. Skipping this call would leave
                    // the node open for whatever the composer emits next.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Reads a.d() from the k9.p_2 and casts the result to Float. Any other result type
            // throws ClassCastException.
            23 -> {
                val scope = arg1 as w9.b_2
                (arg2 as k9.p_2).a.d() as Float
            }

            // Returns k() of the ig.f0_2. scope is cast only to check the type of the first
            // argument.
            24 -> {
                val scope = arg1 as w9.b_2
                (arg2 as ig.f0_2).k()
            }

            // Both arguments must be Strings, or the casts throw. The branch always returns Unit.
            25 -> {
                val str1 = arg1 as String
                val str2 = arg2 as String
                Unit
            }

            // Empty content, with the same skip check as kind 17.
            26 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Draws the ic_tokens icon with the primary content color. null, 384 and 8 are fixed
            // literals.
            27 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val impl = composer as n9.s_2
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppComponentsKt.AppIcon(
                        R.drawable.ic_tokens,
                        ThemeAccessorsKt.colors(impl).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        impl,
                        384,
                        8,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                // Offset for a bias of 0 within the remaining space.
                val size = arg1 as Int
                // The direction is cast to check its type but does not affect the result. For
                // example, size 100 gives 50.0 and returns 50. Size 101 gives 50.5, which
                // roundToInt rounds up to 51.
                arg2 as ub.m_2
                ((size - 0) / 2f * (1 + (0.0f))).roundToInt()
            }

            else -> {
                // Offset for a bias of -1, mirrored when the direction is not Ltr.
                val size = arg1 as Int
                (size / 2f * (
                    1 +
                        if ((arg2 as ub.m_2) == ub.m_2.Ltr) -1f else -1f * (-1)
                )).roundToInt()
            }
        }
}
