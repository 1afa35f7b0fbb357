/*
 * Runs one of several suspend bodies for a GenerationViewModel, picked by case. Case 0 is the
 * entry point. It starts the plan-loading job once, binds the state holder, clears pending keys,
 * and launches cases 7 to 10 as their own coroutines. The other cases collect view-model flows
 * into ImageGenCollector variants or run use cases on the default dispatcher. Only cases 5 and 6
 * return a computed value; every other case falls through to return Unit.
 */
package app.generation

import app.billing4.BillingSuspendLambda
import app.common.DispatcherUtils
import app.coroutine.GenerateStepFilter
import app.di.MappedFlow
import app.images.flow.ChannelHolder
import app.images.flow.PendingKeysStore
import app.images.flow.SetStateHolder
import app.onboarding.OnboardingStep
import app.payment.SuspendLambdaTask
import app.topup.UpdateInfoCoroutine
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/** Coroutine bodies run for [viewModel]; [case] selects the body, any value above 14 loads the user plan. */
class MainFlowCoroutine(val viewModel: GenerationViewModel, val case: Int) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val vm = this.viewModel
        when (case) {
            0 -> {
                // The null check keeps repeated case 0 runs from starting a second job. Case 15
                // reaches the else branch, which loads the user plan.
                if (vm.job == null) {
                    vm.job = CommonUtils.launchInScopeWithHandler(vm, MainFlowCoroutine(vm, 15), ScreenEffectLambda(vm, null, 13))
                }
                val coordinator = vm.stateHolder
                coordinator.bind(vm.coordinator)
                (vm.ioScope.store as PendingKeysStore).pendingKeys.clear()
                CommonUtils.launchInScopeWithHandler(vm, MainFlowCoroutine(vm, 7), ScreenEffectLambda(vm, null, 2))
                CommonUtils.launchInScopeWithHandler(vm, MainFlowCoroutine(vm, 8), ScreenEffectLambda(vm, null, 3))
                // Cases 9 and 10 are launched without a ScreenEffectLambda handler, unlike cases 7
                // and 8.
                CommonUtils.launchInScope(vm, MainFlowCoroutine(vm, 9))
                CommonUtils.launchInScope(vm, MainFlowCoroutine(vm, 10))
            }
            1 -> {
                val exporter = vm.exporter
                val readonlyFlow = sy.n_2.f(exporter.events)
                readonlyFlow.collect(ImageGenCollector(vm, 0))
            }
            2 -> {
                val progressFlow = vm.coroutineScope.getState()
                progressFlow.collect(ImageGenCollector(vm, 1))
            }
            3 -> {
                vm.coroutineScope.checkStoragePermission()
            }
            4 -> {
                val flowResult = MappedFlow(vm.network.state, 5)
                sy.n_2.k(flowResult, ScreenEffectLambda(vm, null, 1))
            }
            5 -> {
                val flow = DispatcherUtils.runOnDefault(SuspendLambdaTask(vm.saveImageUseCase, false, null, 6))
                // This case returns the wrapped result instead of Unit, so the caller sees the
                // saved-image outcome.
                return hx.n_2.p1(sy.n_2.q(flow))
            }
            6 -> {
                return DispatcherUtils.runOnDefault(UpdateInfoCoroutine(vm.getImageModelConfigurationUseCase, null, 2))
            }
            7 -> {
                val planFlow1 = vm.prefs.plansFlow()
                val visualFlow1 = (vm.guidanceRepository.source as ChannelHolder).flow
                val pQuery = ProductQueryLambda(2, null, 0)
                val catchingFlow = sy.q_2(pQuery, visualFlow1)
                val task = SuspendLambda(vm, null, 0)
                val collector = ImageGenCollector(vm, 2)
                // combine emits only after the plan and guidance flows have each emitted at least
                // once. After that, any new value reruns the SuspendLambda transform, and its
                // result goes to the collector.
                combine(planFlow1, catchingFlow, task).collect(collector)
            }
            8 -> {
                sy.n_2.q(vm.prefs.fetchPlans(false))
            }
            9 -> {
                val flow = (vm.analytics2.source as SetStateHolder).states
                flow.collect(ImageGenCollector(vm, 3))
            }
            10 -> {
                sy.n_2.k(vm.appScope.observe(), ScreenEffectLambda(vm, null, 4))
            }
            11 -> {
                vm.coroutineScope.resumeLastSession()
            }
            12 -> {
                vm.ImageGenStateTracker.apply {
                    // The filtered step state is set before updateStep runs. The resulting list is
                    // then passed to updateStyle.
                    setState(DispatcherUtils.runOnDefault(GenerateStepFilter(true, vm.cacheFlow, null, 0)))
                    val list = vm.ImageGenStateTracker.updateStep(OnboardingStep.GettingStartedImageGen, null)
                    vm.updateStyle(list)
                }
            }
            13 -> {
                vm.coroutineScope.loadStorageState()
            }
            14 -> {
                val updater = vm.cancelUseCase
                // The billing task's result is discarded, and this case returns Unit.
                DispatcherUtils.runOnDefault(BillingSuspendLambda(updater, null, 11))
            }
            else -> {
                vm.coroutineScope.loadUserPlan()
            }
        }
        return Unit
    }
}
