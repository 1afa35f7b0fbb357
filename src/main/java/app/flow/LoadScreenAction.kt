/*
 * Runs one of nine startup jobs for SubscriptionViewModel, chosen by a fixed case index. Most
 * branches take a flow from the view model, such as analytics, side effects, purchase flow or
 * purchase state, and hand it to fx.n_2.j with a collector bound to the owner. Other branches send
 * attributes, start onboarding or load catalogs. The last branch combines analytics, status and
 * purchase-derived state into one flow before collecting it.
 */
package app.flow

import app.catalog.CatalogTask
import app.core.StateContainer
import app.fetch.Fetcher
import app.blueprints.OnboardingFlowCoroutine
import app.onboarding.OnboardingStore
import app.base.SuspendTask

class LoadScreenAction(
    @JvmField val owner: SubscriptionViewModel,
    @JvmField val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val c = owner.analyticsLogger
                val source = c.awaitValue()
                // IndexedFlow index 0 wraps collection in a ResponseMapper with 2.
                val shared = fx.n_2.l(IndexedFlow(source, 0))
                fx.n_2.j(shared, OutputTypeDefault(owner, 1))
            }
            1 -> {
                val c1 = owner.sideEffectChannel
                val base = Fetcher.fetch(SuspendTask(c1, 21))
                val shared = fx.n_2.l(base)
                fx.n_2.j(shared, OutputTypeDefault(owner, 2))
            }
            2 -> owner.sendAttributes()
            3 -> {
                val base = (owner.purchaseFlowSource).asFlow()
                fx.n_2.j(base, OutputTypeDefault(owner, 0))
            }
            4 -> {
                val pc = (owner.googleOoapPurchaseCoordinator).purchaseState
                fx.n_2.j(pc, BlueprintsViewModel(owner))
            }
            5 -> {
                val base = (owner.purchaseFlowSource).asFlow()
                // Index 3 selects a ResponseMapper with 5, and this step comes before the
                // onboarding store is read.
                fx.n_2.q(IndexedFlow(base, 3))
                // The cast throws if the holder does not contain an OnboardingStore, and a null
                // value also throws.
                val c = owner.prireRoStateHolder.value as OnboardingStore
                Fetcher.fetch(OnboardingFlowCoroutine(c, 3))
            }
            6 -> {
                // The product catalog, the plan catalog and the model names load one after
                // another, in this order.
                val pcat = owner.productCatalog
                Fetcher.fetch(CatalogTask(pcat, 5))
                val plc = owner.planCatalog
                Fetcher.fetch(CatalogTask(plc, 9))
                owner.modelNamesUseCase.loadModelNames()
            }
            7 -> {
                val base = (owner.purchaseFlowSource).asFlow()
                fx.n_2.j(base, OutputTypeDefault(owner, 4))
            }
            else -> {
                // Every caseIndex above 7 or below 0 lands here.
                val base1 = owner.analyticsLogger
                val first = base1.awaitValue()
                val status = owner.statusProvider.observe()
                val base2 = (owner.purchaseFlowSource).asFlow()
                val mapped = fx.n_2.l(IndexedFlow(base2, 4))
                val seq = fx.s_2(mapped, ShareSequence(owner), 5)
                val state = (owner.stateHolder.value as StateContainer).state
                val paired = fx.v0_2(seq, state, PairTransform(3, 1))
                val transformed = fx.s_2(paired, ResultTransform(3, 0))
                // Joins the three sources into one flow before collecting it.
                val combined = fx.u0_2(arrayOf(first, status, transformed), GenerateState(4, 0))
                fx.n_2.j(combined, GenerationCoroutine(owner))
            }
        }
    }
}
