/*
 * Runs one of sixteen coroutine bodies against a shared GenerationViewModel, chosen by the
 * caseIndex fixed at construction. Case 0 is the start-up path. It launches the case-15 job once
 * and stores it in currentJob, then publishes appComponent to stateHolder, clears the token
 * store's pending ids and launches cases 7 to 10 as separate coroutines. Most other cases collect
 * a flow into a StateCollector with its own index, so they suspend for as long as that flow keeps
 * emitting. Cases 5 and 6 return a computed value, and all others return Unit.
 */
package app.generation

import app.billing2.ResumableAction
import app.concurrent.SuspendRunner
import app.blueprints.AppScope
import app.creations.EventChannelHolder
import app.data.StateFlowHolder
import app.creations.GenerationRepository as TokenStore
import app.di.WrappingFlow
import app.onboarding.OnboardingStep
import app.auth.SyncStateLambda
import app.task.GenerationActionsLambda
import app.usecase.PageLoadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Implements the suspend function type itself, so each instance can be handed to AppScope as a
 * coroutine body; the scope parameter is never read.
 */
class StudioSuspendBlock(
    private val viewModel: GenerationViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // currentJob is only filled while it is null, so running case 0 again does not
                // start a second case-15 job.
                if (viewModel.currentJob == null) {
                    viewModel.currentJob = AppScope.launchTracked(viewModel, StudioSuspendBlock(viewModel,15), PresetLoadLambda(viewModel, null, 13))
                }
                viewModel.stateHolder.update(viewModel.appComponent)
                
                (viewModel.modelStore.instance as TokenStore).pendingIds.clear()
                
                // Cases 7 and 8 are launched through launchTracked with PresetLoadLambda codes 2
                // and 3, while cases 9 and 10 use launchSimple with no second block.
                AppScope.launchTracked(viewModel, StudioSuspendBlock(viewModel,7), PresetLoadLambda(viewModel, null, 2))
                AppScope.launchTracked(viewModel, StudioSuspendBlock(viewModel,8), PresetLoadLambda(viewModel, null, 3))
                AppScope.launchSimple(viewModel,StudioSuspendBlock(viewModel,9))
                AppScope.launchSimple(viewModel,StudioSuspendBlock(viewModel,10))
            }
            1 -> {
                ry.n_2.f(viewModel.dataSourceMonitor.events).collect(StateCollector(viewModel, 0))
            }
            2 -> {
                viewModel.delegateWrapper.stateFlow().collect(StateCollector(viewModel, 1))
            }
            3 -> {
                viewModel.delegateWrapper.checkStoragePermission()
            }
            4 -> {
                ry.n_2.k(WrappingFlow(viewModel.mapActionTracker.state,5),PresetLoadLambda(viewModel, null, 1))
            }
            5 -> {
                val images = SuspendRunner.executeSuspendingDefault(ResumableAction(viewModel.cancelGenerationUseCase, false, null, 5))
                return gx.n_2.b1(ry.n_2.q(images))
            }
            6 -> {
                return SuspendRunner.executeSuspendingDefault(SyncStateLambda(viewModel.imageModelConfigUseCase, null, 4))
            }
            7 -> {
                // combine emits only after both the analytics state and the channel flow have
                // produced a value, then again on every later emission of either. It passes the
                // latest pair through StateCombiner to StateCollector index 2.
                combine(
                    viewModel.analytics2.getState(),
                    ry.q_2(
                        ImageSourceType(2, null, 0),
                        (viewModel.geocoder.delegate as EventChannelHolder).eventFlow
                    ),
                    StateCombiner(viewModel, null, 0)
            ).collect(StateCollector(viewModel, 2))
            }
            8 -> {
                ry.n_2.q(viewModel.analytics2.fetch(false))
            }
            9 -> {
                (viewModel.stateStore.instance as StateFlowHolder).state.collect(StateCollector(viewModel, 3))
            }
            10 -> {
                ry.n_2.k(viewModel.analytics.events(),PresetLoadLambda(viewModel, null, 4))
            }
            11 -> {
                viewModel.delegateWrapper.refresh()
            }
            12 -> {
                // The loaded steps are stored on onboardingTracker first, and only then is the
                // state for GettingStartedImageGen read back and passed to updateOnboarding.
                viewModel.onboardingTracker.setOnboardingSteps(SuspendRunner.executeSuspendingDefault(PageLoadLambda(true, viewModel.generationState, null, 0)))
                viewModel.updateOnboarding(viewModel.onboardingTracker.stateForStep(OnboardingStep.GettingStartedImageGen,null))
            }
            13 -> {
                viewModel.delegateWrapper.reload()
            }
            14 -> {
                SuspendRunner.executeSuspendingDefault(GenerationActionsLambda(viewModel.generateRepository,null,8))
            }
            else -> {
                // Reached for index 15, the job that case 0 keeps in currentJob, and for any index
                // without its own branch.
                viewModel.delegateWrapper.start()
            }
        }
        return Unit
    }
}
