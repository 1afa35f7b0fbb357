/*
 * Lays out the subscription plan pager for a given scope. It centres pages of width maxWidth by
 * deriving a remembered side padding from scope.c(), builds layout modifiers, and passes them with
 * a PlanPageContent page body to a.a_2.b. All per-page state (items, pager state, prices,
 * selection, page index and the click handler) goes only into PlanPageContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.Dimens
import v8.i2_2
import ea.*
import androidx.compose.runtime.MutableState

class PlansPagerBox(
    val maxWidth: Float,
    shape: b9.d_2,
    val spacing: Float,
    val items: List<SubscriptionPlan?>,
    val pagerState: ContentRequest,
    val prices: Map<SubscriptionPlan, SubscriptionProductPrice>,
    val padding: Float,
    val selectedPlan: MutableState<SubscriptionPlan?>,
    val pageIndex: MutableState<Float>,
    val onPlanClick: (SubscriptionPlan) -> Unit
) : (Any?, Composer, Int) -> Unit {
    val shape: b9.i0_2 = shape

    override fun invoke(p1: Any?, composer: Composer, p3: Int) {
        // The first argument must be a v8.u_2; any other value throws ClassCastException.
        val scope = p1 as v8.u_2
        var changed = p3
        if ((changed and 6) == 0) {
            // When the caller's flags hold no state for the scope, compare it now: 4 marks it
            // changed and 2 unchanged.
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Skip only when the flags say the scope is unchanged (value 18) and the force bit is
        // clear.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val widthChanged = composer.changed(scope.c()) or composer.changed(maxWidth)
            var remembered = composer.rememberedValue()
            // Example: scope.c() of 400 and maxWidth of 320 give a padding of 40 on each side.
            if (widthChanged || remembered === Composer.Empty) {
                // Side padding that centres a page of width maxWidth in the available width.
                remembered = androidx.compose.ui.unit.Dp((scope.c() - maxWidth) / 2)
                composer.updateRememberedValue(remembered)
            }
            val sidePadding = (remembered as androidx.compose.ui.unit.Dp).a
            val scale = v8.e_2.B(i2_2.e(Modifier, 1.0f), 0.0f, Dimens.spacing, 1)
            val contentPadding = v8.e_2.d(2, sidePadding)
            val batchInsert = b9.m_2(maxWidth)
            val itemContentKt = oa.k_2.d(
                -2007295908,
                PlanPageContent(items, pagerState, shape, prices, padding, selectedPlan, pageIndex, onPlanClick),
                composer
            )
            a.a_2.b(
                shape,
                scale,
                contentPadding,
                batchInsert,
                spacing,
                null,
                null,
                false,
                null,
                null,
                null,
                itemContentKt,
                composer,
                0,
                16336
            )
        } else {
            // Nothing changed, so the previously emitted pager is reused.
            composer.skipToGroupEnd()
        }
    }
}
