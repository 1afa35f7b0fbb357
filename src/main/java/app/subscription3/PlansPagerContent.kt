/*
 * Composable body that lays out the plan cards. It takes a BoxWithConstraintsScope, the Composer
 * and change flags, and either skips its group or builds the pieces for lw.a_2.b. Those pieces are
 * a remembered side padding from scope.c() and cardWidth, a modifier tagged "PlansPager", and a
 * composable lambda wrapping a PlansPagerPage that holds the plans, states and content. pageSize
 * and pageSpacing go along with them. The padding is recomputed only when scope.c() or cardWidth
 * changes, so recompositions with the same inputs reuse the cached Dp.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import designsystem.Spacing
import ui.layout.g1_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PlansPagerContent(
    val cardWidth: Float,
    pagerState: r8.b_2,
    val pageSpacing: Float,
    val plans: List<*>,
    val uiState: SubscriptionPlanState,
    val planIcons: Map<*, *>,
    val elevation: Float,
    val highlightState: MutableState,
    val selectionState: MutableState,
    val content: jw.d_2,
) : jw.g_2 {

    val pagerState: r8.x_2 = pagerState

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as BoxWithConstraintsScope
        val composer = o2 as Composer
        var dirty = o3 as Int
        // The scope is checked through composer.f only when the bits under 6 are clear; a true
        // result ORs in 4, otherwise 2. For example, incoming flags 0 and a true result give dirty
        // 4.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as n9.s_2).f(scope)) 4 else 2
        }
        // The flags count as changed unless the bits under 0x13 equal exactly 18; shouldExecute
        // gets this together with the lowest bit, and a false answer leads to skipToGroupEnd.
        val parametersChanged = (dirty and 0x13) != 18
        val flags = dirty and 1
        val composerImpl = composer as n9.s_2
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            val widthChanged = composerImpl.changed(scope.c())
            val cardWidth = this.cardWidth
            val changed = widthChanged or composerImpl.changed(cardWidth)
            var remembered = composerImpl.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                // Side padding that centres a card of cardWidth in the available width.
                val side = (scope.c() - cardWidth) / 2
                remembered = androidx.compose.ui.unit.Dp(side)
                composerImpl.updateRememberedValue(remembered)
            }
            val sidePadding = (remembered as androidx.compose.ui.unit.Dp).a
            val sentryTag = Modifier.sentryTag("PlansPager")
            val modifier = androidx.compose.foundation.layout.a_2.n(
                ig.c_2.v("PlansPager", androidx.compose.ui.Modifier, 1.0f, sentryTag),
                0.0f,
                Spacing.large,
                1,
            )
            val contentPadding: g1_2 = androidx.compose.foundation.layout.a_2.a(2, sidePadding)
            val pageSize = r8.f_2(cardWidth)
            val taggedModifier = Modifier.sentryTag("PlansPager").then(modifier)
            val pagerState = this.pagerState
            val pageContent = v9.h_2.d(
                -2007295908,
                PlansPagerPage(plans, uiState, pagerState, planIcons, elevation, highlightState, selectionState, content),
                composerImpl,
            )
            lw.a_2.b(
                pagerState,
                taggedModifier,
                contentPadding,
                pageSize,
                pageSpacing,
                null,
                null,
                false,
                null,
                null,
                null,
                pageContent,
                composerImpl,
                0,
                16336,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Both the executed and the skipped path return Unit.
        return Unit
    }
}
