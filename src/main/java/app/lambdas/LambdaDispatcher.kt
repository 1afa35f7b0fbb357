/*
 * Implements many unrelated two-argument lambdas in one callable class and picks the body to run
 * from the integer i fixed at construction, so every instance with the same i behaves the same
 * way. invoke casts both untyped arguments to whatever the chosen branch expects, so a caller that
 * passes other types gets a ClassCastException. The branches fall into groups: composable bodies
 * that take a Composer and a changed-flags Int and either emit titles, text or icons or skip;
 * saver bodies that turn a state object into a saveable value; serializer lookups; numeric
 * comparisons; and two fold steps over context elements. Nothing is kept between calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import app.closures.TypeArgumentLambda
import app.core2.LeoAlertDialogDefaults
import app.daldaza.GuidanceTilesKt
import app.input.ComposeEvent
import app.theme.ThemeAccessors
import app.ui.components.Text
import app.ui.components.UiComponents
import auth.AuthScreenKt
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** Several two-argument lambdas merged into one class; [i] selects which one runs. */
class LambdaDispatcher(@JvmField val i: Int) : (Any?, Any?) -> Any? {

    /**
     * The arity argument is discarded and only i is stored, so both constructors yield the same
     * dispatcher.
     */
    constructor(arity: Int, i: Int) : this(i)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call but used only by the serializer branches 7 and 8.
        val module = oz.a_2.a
        return when (i) {
            0 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                // Compose's changed-flag check: (int and 3) != 2 is true when the caller could not
                // prove the inputs unchanged, and int and 1 forces execution. For example, int = 2
                // gives false and 0, so a skipping composer may skip, while int = 3 gives true and
                // always executes.
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    LeoAlertDialogDefaults.Title("WARNING: REAL PAYMENTS!", null, 0L, 0, composer, 6, 14)
                } else {
                    // Skipping keeps the output already composed for this group instead of
                    // emitting it again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    // The color is read from the current theme on each composition, so a theme
                    // change recolors the text.
                    val contentColor = ThemeAccessors.colors(composer).text.secondary.base.value
                    LeoAlertDialogDefaults.Content(
                        "You may be about to make a real payment - proceed with caution!\n\nIf you need to test subscriptions without using real money, please contact the Mobile team first.",
                        null,
                        contentColor,
                        0,
                        composer,
                        6,
                        10,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    val title = w.v_2.P(composer, R.string.subscription_variation_one_change_plan_dialog_title)
                    LeoAlertDialogDefaults.Title(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val derivedState: SaverScope = p1 as SaverScope
                // An empty result becomes null, which the Saver contract treats as nothing to
                // save, so an empty state is never stored.
                val preferences = (p2 as g9.k1_2).d()
                if (preferences.isNotEmpty()) preferences else null
            }
            4 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    val title = w.v_2.P(composer, R.string.permission_rationale_title)
                    LeoAlertDialogDefaults.Title(title, null, 0L, 0, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    UiComponents.LabeledIcon(w.v_2.P(composer, R.string.general_more),
                        R.drawable.ic_custom_aspect_ratio,
                        composer,
                        0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val derivedState: SaverScope = p1 as SaverScope
                val lazyKeyState = (p2 as h9.x_2).c
                // Both fields must hold IntArray values; any other runtime type makes the cast
                // throw.
                listOf(lazyKeyState.c as IntArray, lazyKeyState.d as IntArray)
            }
            7 -> {
                val clazz = p1 as ay.c_2
                val types = p2 as List<*>
                // The !! turns a null result into a NullPointerException, so this branch never
                // returns quietly when no serializers are found.
                val serializers = ys.a_2.K(module, types, true)!!
                ys.a_2.E(clazz, serializers, TypeArgumentLambda(1, types))
            }
            8 -> {
                val clazz = p1 as ay.c_2
                val types = p2 as List<*>
                val serializers = ys.a_2.K(module, types, true)!!
                val serializer = ys.a_2.E(clazz, serializers, TypeArgumentLambda(2, types))
                // A null serializer passes through as null, and only a found one is passed on to
                // `in`.a_2.v.
                if (serializer != null) `in`.a_2.v(serializer) else null
            }
            9 -> {
                val composer: Composer = p1 as Composer
                val int: Int = (p2 as Int).toInt()
                // Unlike the flag-guarded branches, this one always emits WelcomeHeader and never
                // calls skipToGroupEnd.
                AuthScreenKt.WelcomeHeader(composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                // Branches 10 and 11 only check their argument types and return Unit, so their
                // only possible effect is a ClassCastException on wrong input.
                p1 as String
                p2 as String
                Unit
            }
            11 -> {
                p1 as ComposeEvent
                (p2 as Float).toFloat()
                Unit
            }
            12 -> {
                val derivedState: SaverScope = p1 as SaverScope
                val blueprintArgs = p2 as i9.b_2
                // The saved list holds three values in a fixed order. The middle one is clamped to
                // the range -0.5 to 0.5, so 0.8 is stored as 0.5 and -0.7 as -0.5.
                listOf((blueprintArgs.d.c as MutableIntState).intValue,
                    (blueprintArgs.d.d as MutableFloatState).floatValue.coerceIn(-0.5f, 0.5f),
                    blueprintArgs.l())
            }
            13 -> {
                val derivedState: SaverScope = p1 as SaverScope
                val navController = p2 as gh.d0_2
                // Whatever k() returns becomes the saved value.
                navController.k()
            }
            14 -> {
                val a = p1 as Number
                val b = p2 as Number
                // Branches 14 to 21 all compare a and b by the sign of `in`.a_2.n(a, b). Here a
                // result of -1 gives true, while 0 or 1 gives false.
                `in`.a_2.n(a, b) < 0
            }
            15 -> {
                val a = p1 as Number
                val b = p2 as Number
                // True for a result of 0 or less, so equal values pass.
                `in`.a_2.n(a, b) <= 0
            }
            16 -> {
                val a = p1 as Number
                val b = p2 as Number
                // True only for a strictly positive result.
                `in`.a_2.n(a, b) > 0
            }
            17 -> {
                val a = p1 as Number
                val b = p2 as Number
                // True for a result of 0 or more, so equal values pass.
                `in`.a_2.n(a, b) >= 0
            }
            18 -> {
                val a = p1 as Number
                val b = p2 as Number
                `in`.a_2.n(a, b) < 0
            }
            19 -> {
                val a = p1 as Number
                val b = p2 as Number
                `in`.a_2.n(a, b) > 0
            }
            20 -> {
                val a = p1 as Number
                val b = p2 as Number
                `in`.a_2.n(a, b) <= 0
            }
            21 -> {
                val a = p1 as Number
                val b = p2 as Number
                `in`.a_2.n(a, b) >= 0
            }
            22 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    val stringRes = w.v_2.P(composer, R.string.generation_picker_title)
                    // Shown as a large bold title in the theme's primary text color.
                    Text(stringRes,
                        ThemeAccessors.typography(composer).title.large.bold,
                        ThemeAccessors.colors(composer).text.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0, 0, 0,
                        null,
                        composer,
                        0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val string: String = p1 as String
                val element = p2 as jx.e_2
                // A fold step that joins element strings. The accumulator "" and element E give
                // "E", and "A" with E gives "A, E", so no leading separator appears.
                if (string.length == 0) element.toString() else "$string, $element"
            }
            24 -> {
                val coroutineContext = p1 as jx.g_2
                val element = p2 as jx.e_2
                // A fold step that adds one element to an accumulated context. By default the
                // result is the element alone, which is what remains when removing its key empties
                // the context.
                var newContext: jx.g_2 = element
                // Any earlier entry with the same key is removed first, so the new element
                // replaces it rather than duplicating it.
                val minusKey = coroutineContext.minusKey(element.key)
                val empty = jx.h_2.a
                if (minusKey !== empty) {
                    val interceptorKey = jx.c_2.a
                    // The entry under jx.c_2.a is looked up so that it can be moved outermost.
                    val interceptor = minusKey.get(interceptorKey) as jx.d_2?
                    if (interceptor == null) {
                        // With no such entry, the element is simply paired with what remains.
                        newContext = jx.b_2(element, minusKey)
                    } else {
                        val minusKey2 = minusKey.minusKey(interceptorKey)
                        newContext = if (minusKey2 === empty) {
                            jx.b_2(interceptor, element)
                        } else {
                            jx.b_2(interceptor, jx.b_2(element, minusKey2))
                        }
                    }
                }
                newContext
            }
            25 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    var b = w.v_2.P(composer, R.string.guidance_type_title)
                    // Shown as small bold body text.
                    Text(b,
                        ThemeAccessors.typography(composer).body.small.bold,
                        ThemeAccessors.colors(composer).text.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0, 0, 0,
                        null,
                        composer,
                        0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer: Composer = p1 as Composer
                val int: Int = (p2 as Int).toInt()
                // Always emits the arrow icon, whatever the flags say.
                GuidanceTilesKt.drawArrowIcon(composer, updateChangedFlags(1))
                Unit
            }
            27 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (composer.shouldExecute((int and 3) != 2, int and 1)) {
                    var b = w.v_2.P(composer, R.string.bottom_nav_more_title)
                    // Shown as medium bold body text.
                    Text(b,
                        ThemeAccessors.typography(composer).body.medium.bold,
                        ThemeAccessors.colors(composer).text.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0, 0, 0,
                        null,
                        composer,
                        0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                // Branch 28 and the default branch emit nothing and only skip when allowed, so any
                // i above 27 acts as an empty composable.
                if (!composer.shouldExecute((int and 3) != 2, int and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer: Composer = p1 as Composer
                val int = p2 as Int
                if (!composer.shouldExecute((int and 3) != 2, int and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
