/*
 * Implements a three-argument function whose invoke switches on classId to one of three composable
 * bodies, casting the two captured values to the types that body needs. Every body first asks
 * shouldExecute whether anything changed and otherwise calls skipToGroupEnd, keeping the previous
 * output. Body 0 emits one layout node with the theme's gradient background, and inside it either
 * an error view or a grid plus footer that share one haze state, chosen by
 * Content.hasInitialisationApiError. Body 1 draws a slider thumb, and every other classId renders
 * settings sheet content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package elements.ui

import ai.leonardo.core.presentation.ModifiersKt
import app.callbacks.HashUtils
import app.editor.ContentState
import app.imagesettings.SettingsComposables
import app.theme.ThemeAccessorsKt
import app.theme.ThemeVariant
import app.tokens.ui.TokenUiHelpers
import app.ui3.IntForwarder
import app.util3.Helpers
import app.util4.AppUtilsKt
import app.util4.ResultUtils
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

/**
 * Composable bodies sharing one class, picked by [classId]: the elements screen content,
 * the aspect ratio slider thumb and a bottom sheet content.
 */
class ElementsContentLambda(
    val classId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope is never read; composer must be an n9.s_2 and changed an Int, or the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            // classId 0 expects firstCapture to be a Content and secondCapture an (ElementEvent)
            // -> Unit handler.
            0 -> {
                val content = firstCapture as Content
                val onAction = secondCapture as (ElementEvent) -> Unit
                val i = changed as Int
                // Bits 0 and 4 decide skipping: changed = 16 gives 16 and 17 = 16, so hasChanges
                // is false; changed = 17 or 0 gives true. dirtyBit keeps bit 0 alone.
                val hasChanges = (i and 17) != 16
                val dirtyBit = i and 1
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute(hasChanges, dirtyBit)) {
                    // rememberedValue reads remembered slots in call order, so this read, the hash
                    // check and the footer callback read must keep this sequence on every
                    // composition.
                    val remembered = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty means nothing is remembered yet, so the value is built with
                    // createAndApplyInt(0, composerImpl); otherwise the remembered object is cast
                    // and used.
                    val densityScope = (if (remembered == empty) Helpers.createAndApplyInt(0, composerImpl) else remembered) as n9.e1_2
                    val outerTag = Modifier.sentryTag("ElementsContentView")
                    val fillTag = Modifier.sentryTag("ElementsContentView")
                    val scrollTag = Modifier.sentryTag("ElementsContentView")
                    val companionTag = Modifier.sentryTag("ElementsContentView")
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // The chain is built inside-out from the bare Modifier companion: the
                    // nestedscroll call with TokenUiHelpers.emptyHolder and null, then d_2.d with
                    // 1.0f, with a sentryTag attached around each layer through e.
                    val nestedScrollBackport = fillTag.e(
                        androidx.compose.foundation.layout.d_2.d(
                            scrollTag.e(
                                androidx.compose.ui.input.nestedscroll.a_2.a(
                                    companionTag.e(modifierCompanion),
                                    TokenUiHelpers.emptyHolder,
                                    null
                                )
                            ),
                            1.0f
                        )
                    )
                    // The theme's background gradient is applied outermost around the nested
                    // chain, and m is what gets materialized into the node's modifier below.
                    val m = outerTag.e(
                        AppUtilsKt.gradientBackground(
                            nestedScrollBackport,
                            ThemeAccessorsKt.getGradients(ThemeVariant.Companion, composerImpl).background,
                            null
                        )
                    )
                    // TopStart and false go to l8.o_2.d; the result is set on the node together
                    // with the composition local map and the materialized modifier.
                    val measurePolicy = l8.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(m)
                    val constructor = xa.k_2.b
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused. It stays open until endNode, so the error view or the grid and
                    // footer are emitted inside it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    n9.b_2.z(measurePolicy, xa.k_2.f, composerImpl)
                    n9.b_2.z(localMap, xa.k_2.e, composerImpl)
                    val setCompositeKeyHash = xa.k_2.g
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash, so unchanged recompositions skip it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        HashUtils.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materializedModifier, xa.k_2.d, composerImpl)
                    val hasInitialisationApiError = content.hasInitialisationApiError
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The two branches use different replace-group keys, so flipping
                    // hasInitialisationApiError swaps one subtree for the other instead of reusing
                    // its slots; each start is matched by endReplaceGroup.
                    if (hasInitialisationApiError) {
                        composerImpl.startReplaceGroup(-883495343)
                        // The error view is centered in the box scope and receives the same
                        // onAction handler as the grid and footer.
                        ElementsViewsKt.ErrorView(
                            0,
                            onAction,
                            composerImpl,
                            Modifier.sentryTag("ElementsContentView")
                                .e(boxScope.b(Modifier.sentryTag("ElementsContentView").then(modifierCompanion), androidx.compose.ui.Alignment.Center))
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-883362973)
                        // One hazeState is passed to glassSource for the grid and to glassEffect
                        // for the footer, so both modifiers refer to the same state object.
                        val hazeState = ResultUtils.rememberHazeState(composerImpl)
                        // The grid is aligned TopCenter and passed through constrainWidth with
                        // 0.0f and 800; ifGlassEffectEnabled gets the aligned modifier, the
                        // glassSource variant and a bare tag.
                        ElementsViewsKt.GridView(
                            content,
                            onAction,
                            densityScope.o(),
                            Modifier.sentryTag("ElementsContentView").then(
                                ModifiersKt.constrainWidth(
                                    Modifier.sentryTag("ElementsContentView").then(
                                        ModifiersKt.ifGlassEffectEnabled(
                                            Modifier.sentryTag("ElementsContentView")
                                                .e(boxScope.b(Modifier.sentryTag("ElementsContentView").then(modifierCompanion), androidx.compose.ui.Alignment.TopCenter)),
                                            Modifier.sentryTag("ElementsContentView").then(
                                                ModifiersKt.glassSource(
                                                    Modifier.sentryTag("ElementsContentView").then(modifierCompanion),
                                                    hazeState,
                                                    composerImpl,
                                                    0
                                                )
                                            ),
                                            Modifier.sentryTag("ElementsContentView"),
                                            composerImpl,
                                            2
                                        )
                                    ),
                                    0.0f,
                                    800,
                                    composerImpl,
                                    1
                                )
                            ),
                            composerImpl,
                            0
                        )
                        // Mirrors the grid's modifier, but aligned BottomCenter and built with
                        // glassEffect, given 390, in place of glassSource.
                        val footerModifier = Modifier.sentryTag("ElementsContentView").then(
                            ModifiersKt.ifGlassEffectEnabled(
                                Modifier.sentryTag("ElementsContentView")
                                    .e(boxScope.b(Modifier.sentryTag("ElementsContentView").then(modifierCompanion), androidx.compose.ui.Alignment.BottomCenter)),
                                Modifier.sentryTag("ElementsContentView").then(
                                    ModifiersKt.glassEffect(
                                        Modifier.sentryTag("ElementsContentView").then(modifierCompanion),
                                        hazeState,
                                        composerImpl,
                                        390,
                                        0
                                    )
                                ),
                                Modifier.sentryTag("ElementsContentView"),
                                composerImpl,
                                2
                            )
                        )
                        // The IntForwarder wrapping densityScope with 11 is built once and stored,
                        // so later compositions read the same instance back from this slot.
                        var footerCallback = composerImpl.rememberedValue()
                        if (footerCallback == empty) {
                            footerCallback = IntForwarder(densityScope, 11)
                            composerImpl.updateRememberedValue(footerCallback)
                        }
                        // The footer gets content, onAction and that remembered callback cast to
                        // (Int) -> Unit.
                        ElementsViewsKt.FooterView(content, onAction, footerModifier, footerCallback as (Int) -> Unit, composerImpl, 3072)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode, after whichever replace group
                    // just ended.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // classId 1 expects an interaction source of type j8.j_2 and colors of type i9.k6_2.
            1 -> {
                val interactionSource = firstCapture as j8.j_2
                val colors = secondCapture as i9.k6_2
                val i = changed as Int
                val hasChanges = (i and 17) != 16
                val dirtyBit = i and 1
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute(hasChanges, dirtyBit)) {
                    val thumb = i9.q6_2.a
                    val modifier = Modifier.sentryTag("AspectRatioSlider")
                    val size = 28f
                    // 28f goes in as both arguments of bi.i_2.a, alongside the tagged modifier,
                    // colors and false.
                    thumb.a(interactionSource, modifier, colors, false, bi.i_2.a(size, size), composerImpl, 221190, 10)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any classId other than 0 and 1 lands here, so the captures must be a
                // ContentState and a Function1.
                val contentState = firstCapture as ContentState
                val callback = secondCapture as Function1<*, *>
                val i = changed as Int
                val hasChanges = (i and 17) != 16
                val dirtyBit = i and 1
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute(hasChanges, dirtyBit)) {
                    SettingsComposables.SheetContent(contentState, callback, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
