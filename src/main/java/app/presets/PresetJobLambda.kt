/*
 * Runs one of several view-model jobs, chosen by an integer index, as a suspend function handed to
 * a coroutine launcher. Index 1 is the start-up job: it launches index 16 at most once, which
 * falls through to the default branch, and then launches indices 7 through 10, the first two with
 * error handlers. Most branches collect a flow into a StateCollector or call a session or
 * repository task. Indices 5 and 6 return a computed result, and every other branch returns Unit.
 */
package app.presets

import background.BackgroundTasks
import data.OptionsRepositoryImpl
import data.PendingRepositoryImpl
import data.SelectionRepositoryImpl
import app.di.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import query.CombineTransform
import app.generation.ProductQueryLambda
import repository.FrameLoadTask
import tasks.RepositoryTask
import util.CommonUtils

/**
 * The index is fixed at construction, so each instance always runs the same branch against the
 * shared view model.
 */
class PresetJobLambda(
    private val viewModel: GenerationViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> sy.n_2.f(viewModel.dispatcher.state).collect(StateCollector(viewModel, 0))

            1 -> {
                val vm = viewModel
                // The job stored in collector is launched only while that field is null, so
                // repeated runs of index 1 start it once; index 16 reaches the else branch and
                // calls session.initialize().
                if (vm.collector == null) {
                    vm.collector =
                        CommonUtils.launchInScopeWithHandler(vm, PresetJobLambda(viewModel, 16),
                            ImageGenerationCoroutine(viewModel, 14))
                }
                viewModel.stateFlow.e(viewModel.container)
                (viewModel.mainDispatcher.repository as PendingRepositoryImpl).pendingKeys.clear()
                // Indices 7 and 8 get an ImageGenerationCoroutine handler, while 9 and 10 below
                // are launched without one.
                CommonUtils.launchInScopeWithHandler(viewModel, PresetJobLambda(viewModel, 7),
                    ImageGenerationCoroutine(viewModel, 2))
                CommonUtils.launchInScopeWithHandler(viewModel, PresetJobLambda(viewModel, 8),
                    ImageGenerationCoroutine(viewModel, 3))
                CommonUtils.launchInScope(viewModel, PresetJobLambda(viewModel, 9))
                CommonUtils.launchInScope(viewModel, PresetJobLambda(viewModel, 10))
            }

            2 -> viewModel.session.updates().collect(StateCollector(viewModel, 1))

            3 -> sy.n_2.k(MappedFlow(viewModel.editor.state, 22), ImageGenerationCoroutine(viewModel, 0))

            4 -> viewModel.session.refresh()

            5 -> {
                // The task result is treated as an Iterable before being passed on and returned,
                // whereas index 6 below returns its task result unchanged.
                val items = BackgroundTasks.run(RepositoryTask(viewModel.listRepository, null, 8))
                return hx.n_2.p1(items as Iterable<*>)
            }

            6 -> return BackgroundTasks.run(RepositoryTask(viewModel.detailRepository, null, 9))

            7 -> combine(
                viewModel.presetRepository.observePresets(),
                sy.q_2(
                    ProductQueryLambda(2, null, 6),
                    (viewModel.optionsModule.repository as OptionsRepositoryImpl).options
                ),
                CombineTransform(viewModel, null, 9)
            ).collect(StateCollector(viewModel, 2))

            8 -> sy.n_2.q(viewModel.presetRepository.fetchPresets(false))

            9 -> (viewModel.selectionModule.repository as SelectionRepositoryImpl).selection
                .collect(StateCollector(viewModel, 3))

            10 -> sy.n_2.k(viewModel.generationQueue.updates(), ImageGenerationCoroutine(viewModel, 4))

            11 -> viewModel.session.sync()

            12 -> viewModel.session.reload()

            13 -> {
                val module = viewModel.module
                val list = viewModel.frameRepository
                // The loaded steps are installed on the module before the SetFirstFrame event is
                // built and dispatched, so the event is created after setSteps has run.
                val action = BackgroundTasks.run(FrameLoadTask(true, list, null, 1))
                module.setSteps(action as OnboardingStepList)
                viewModel.dispatch(module.createEvent(OnboardingStep.SetFirstFrame, null))
            }

            14 -> BackgroundTasks.run(RepositoryTask(viewModel.cacheRepository, null, 11))

            15 -> {
                val selection = viewModel.pendingSelection
                val holder = viewModel.settingsHolder
                // Both pending values are consumed; the text one takes precedence.
                val pendingText = selection.store.pendingText.getAndSet(null) as String?
                val pendingNumber = selection.store.pendingNumber.getAndSet(null) as Double?

                val newStateNullable = when {
                    pendingText != null -> viewModel.applyPendingString(holder.current, pendingText)
                    pendingNumber != null -> viewModel.applyPendingDouble(holder.current, pendingNumber)
                    else -> null
                }
                // When neither pending value was set, nothing changes; otherwise holder.current is
                // replaced first and the UI state built from the same new value is emitted.
                if (newStateNullable != null) {
                    holder.current = newStateNullable
                    viewModel.stateFlow.e(viewModel.createUiState(newStateNullable))
                }
            }

            else -> viewModel.session.initialize()
        }
        return Unit
    }
}
