@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Implements many small two-argument functions behind one opcode chosen at construction. Most
 * branches come in pairs. A save branch casts p1 to a scope, passes each field of p2 through
 * DeleteInitImageContinuation.save with a per-field key, and returns the results as a list. An
 * unwrap branch ignores p1 and returns one inner field. Other branches compare two numbers, take
 * their maximum, or take a composer and an Int flag word.
 */
package app.codec

import androidx.compose.runtime.updateChangedFlags
import app.blueprint.BlueprintCategory
import app.blueprint3.Content
import app.blueprint3.DisplayBlueprint
import app.blueprint3.vuiMapToKotlinType
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * opcode selects the branch on every invoke; values without their own branch, including negatives,
 * fall to the else branch.
 */
class LambdaDispatcher(
    @JvmField val opcode: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any?> {

    // Always creates the dispatcher for entry 28; the argument is ignored.
    constructor(ignored: Int) : this(28, 0)

    /**
     * Arguments are cast without checks, so a wrong type for the chosen opcode throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        // Saves each item under localeItemKey and keeps the input order; an empty list gives an
        // empty result.
        0 -> {
            val scope = p1 as ra.c_2
            val locales = (p2 as lc.b_2).a
            val list = ArrayList<Any?>(locales.size)
            val size = locales.size
            for (index in 0 until size) {
                list.add(
                    DeleteInitImageContinuation.save(
                        locales[index] as lc.a_2,
                        DeleteInitImageContinuation.localeItemKey,
                        scope,
                    )
                )
            }
            list
        }
        1 -> (p2 as lc.a_2).a.toLanguageTag()
        // The three fields are boxed in pc.f_2, pc.h_2 and pc.g_2 before saving; entries 3, 4 and
        // 5 unwrap those same boxes.
        2 -> {
            val scope = p1 as ra.c_2
            val style = p2 as pc.i_2
            arrayListOf(
                DeleteInitImageContinuation.save(pc.f_2(style.a), DeleteInitImageContinuation.dimensionKey, scope),
                DeleteInitImageContinuation.save(pc.h_2(style.b), DeleteInitImageContinuation.offsetKey, scope),
                DeleteInitImageContinuation.save(pc.g_2(style.c), DeleteInitImageContinuation.countKey, scope),
            )
        }
        3 -> (p2 as pc.f_2).a
        4 -> (p2 as pc.h_2).a
        5 -> (p2 as pc.g_2).a
        6 -> (p2 as AnnotationValue).value
        // Builds nine items in a fixed order, from alignment to motion; lineBreak is boxed in
        // pc.e_2, which entry 13 unwraps.
        7 -> {
            val scope = p1 as ra.c_2
            val state = p2 as ProfileLoadingState
            arrayListOf(
                DeleteInitImageContinuation.save(androidx.compose.ui.text.style.TextAlign(state.alignment), DeleteInitImageContinuation.paddingKey, scope),
                DeleteInitImageContinuation.save(pc.m_2(state.direction), DeleteInitImageContinuation.radiusKey, scope),
                DeleteInitImageContinuation.save(qc.o_2(state.lineHeight), DeleteInitImageContinuation.durationKey, scope),
                DeleteInitImageContinuation.save(state.indent, DeleteInitImageContinuation.weightKey, scope),
                DeleteInitImageContinuation.save(state.platformStyle, QueryFlow.platformStyleKey, scope),
                DeleteInitImageContinuation.save(state.lineHeightStyle, DeleteInitImageContinuation.spacingKey, scope),
                DeleteInitImageContinuation.save(pc.e_2(state.lineBreak), QueryFlow.lineBreakKey, scope),
                DeleteInitImageContinuation.save(pc.d_2(state.hyphens), DeleteInitImageContinuation.flagKey, scope),
                DeleteInitImageContinuation.save(state.motion, QueryFlow.motionKey, scope),
            )
        }
        8 -> (p2 as TagValue).value
        9 -> {
            val scope = p1 as ra.c_2
            val selector = p2 as Selector
            val colorKey = DeleteInitImageContinuation.quasaLorKey
            val unitKey = DeleteInitImageContinuation.durationKey
            // The fourteen items are read by position: index 5 is the literal -1 and index 6 is
            // the raw featureSettings, and neither is saved. color and background share colorKey,
            // while fontSize and letterSpacing share durationKey.
            arrayListOf(
                DeleteInitImageContinuation.save(ab.x_2(selector.color.value()), colorKey, scope),
                DeleteInitImageContinuation.save(qc.o_2(selector.fontSize), unitKey, scope),
                DeleteInitImageContinuation.save(selector.fontWeight, DeleteInitImageContinuation.sizeKey, scope),
                DeleteInitImageContinuation.save(selector.fontStyle, DeleteInitImageContinuation.styleKey, scope),
                DeleteInitImageContinuation.save(selector.fontSynthesis, DeleteInitImageContinuation.fontKey, scope),
                -1,
                selector.featureSettings,
                DeleteInitImageContinuation.save(qc.o_2(selector.letterSpacing), unitKey, scope),
                DeleteInitImageContinuation.save(selector.baselineShift, DeleteInitImageContinuation.lineKey, scope),
                DeleteInitImageContinuation.save(selector.geometricTransform, DeleteInitImageContinuation.titleKey, scope),
                DeleteInitImageContinuation.save(selector.locales, DeleteInitImageContinuation.localeListKey, scope),
                DeleteInitImageContinuation.save(ab.x_2(selector.background), colorKey, scope),
                DeleteInitImageContinuation.save(selector.decoration, DeleteInitImageContinuation.fontWeightKey, scope),
                DeleteInitImageContinuation.save(selector.shadow, DeleteInitImageContinuation.shadeKey, scope),
            )
        }
        // All four fields share stateKey, so only their position in the list tells them apart.
        10 -> {
            val scope = p1 as ra.c_2
            val group = p2 as SelectorGroup
            val stateKey = DeleteInitImageContinuation.stateKey
            arrayListOf(
                DeleteInitImageContinuation.save(group.first, stateKey, scope),
                DeleteInitImageContinuation.save(group.second, stateKey, scope),
                DeleteInitImageContinuation.save(group.third, stateKey, scope),
                DeleteInitImageContinuation.save(group.fourth, stateKey, scope),
            )
        }
        // label stays raw; type is boxed in PickerTabType, which entry 12 unwraps.
        11 -> {
            val scope = p1 as ra.c_2
            val tab = p2 as PickerTab
            arrayListOf(
                tab.label,
                DeleteInitImageContinuation.save(PickerTabType(tab.type), QueryFlow.tabTypeKey, scope),
            )
        }
        12 -> (p2 as PickerTabType).value
        13 -> (p2 as pc.e_2).a
        // a is boxed in pc.r_2, which entry 15 unwraps; b stays raw.
        14 -> {
            val scope = p1 as ra.c_2
            val motion = p2 as pc.s_2
            arrayListOf(
                DeleteInitImageContinuation.save(pc.r_2(motion.a), QueryFlow.linearityKey, scope),
                motion.b,
            )
        }
        15 -> (p2 as pc.r_2).a
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ea.j0_2
            // O receives the low bit of changed and whether the low two bits differ from 2. For
            // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When O
            // returns false, R is called instead.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val content = Content(
                    listOf(
                        BlueprintCategory("Fantasy", "fantasy", "Magical and mystical worlds"),
                        BlueprintCategory("Sci-Fi", "sci-fi", null),
                        BlueprintCategory("Abstract Art", "abstract", "Modern abstract designs"),
                    ),
                    gx.m_2.N0(
                        arrayOf(
                            DisplayBlueprint(
                                "1", "Dragon's Lair", "Medieval fantasy setting",
                                "https://example.com/images/thumbnail.png", true, "cursor1", false,
                            ),
                            DisplayBlueprint(
                                "2", "Error Image", "This is a fake error",
                                "https://example.com/images/error.png", true, "cursor2", false,
                            ),
                        )
                    ),
                    248,
                )
                // A new IntentHandler(22) is created and passed to h0 only when L returns the
                // sentinel Composer.Empty; otherwise the value from L is used as it is.
                var onIntent = composerImpl.rememberedValue()
                if (onIntent == Composer.Empty) {
                    onIntent = IntentHandler(22)
                    composerImpl.updateRememberedValue(onIntent)
                }
                vuiMapToKotlinType(
                    content,
                    false,
                    onIntent as Function1<Any?, Unit>,
                    e9.b0_2.a(composer),
                    f9.x_2.a(composer),
                    Modifier.sentryTag("<anonymous>"),
                    composer,
                    432,
                    32,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        17 -> f9.b_2(`in`.a_2.a(1))
        18 -> {
            val state = p2 as f9.v_2
            listOf(
                state.d.b.s(),
                state.d.c.s(),
            )
        }
        // Returns the larger Int, so (3, 7) gives 7; entry 26 computes the same.
        19 -> maxOf(p1 as Int, p2 as Int)
        // True when n(actual, expected) is zero or less, with p2 passed first. Entry 21 computes
        // the same, and entries 23 and 24 test for zero or more.
        20 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            `in`.a_2.n(actual, expected) <= 0
        }
        21 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            `in`.a_2.n(actual, expected) <= 0
        }
        // Both (3, 5) and (5, 5) give true; entry 25 reverses the test.
        22 -> (p1 as Int) <= (p2 as Int)
        23 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            `in`.a_2.n(actual, expected) >= 0
        }
        24 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            `in`.a_2.n(actual, expected) >= 0
        }
        25 -> (p1 as Int) >= (p2 as Int)
        26 -> maxOf(p1 as Int, p2 as Int)
        // Casts holder.a.value to h9.x_2, passes it with the scope to the function held in field a
        // of h9.x_2.x, and returns that call's result.
        27 -> {
            val scope = p1 as ra.c_2
            val holder = p2 as g0.a_2
            val saver = h9.x_2.x
            val value = holder.a.value as h9.x_2
            (saver.a as Function2<Any?, Any?, Any?>).invoke(scope, value)
        }
        // Calls g0.f1_2.b with updateChangedFlags(1) and makes no flag check; p2 is ignored.
        28 -> {
            val composer = p1 as Composer
            g0.f1_2.b(composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            // Every other opcode lands here: it makes the same O check as entry 16, then calls
            // g0.f1_2.b with 0, or calls R.
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as ea.j0_2
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                g0.f1_2.b(composer, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
