/*
 * Runs one of sixteen startup coroutines for a GenerateViewModel, chosen by the step number given
 * at construction. Step 0 is the entry point: it starts the generation job if none is stored,
 * emits the current group availability and clears the repository's pending ids. It then launches
 * steps 7 and 8 with StartupHandlers 2 and 3, and steps 9 and 10 without a handler. The other
 * steps collect view-model flows into BannerIconAction instances, call stateSource methods, or run
 * loaders through Fetcher.fetch.
 */
package app.editor

import app.adapters.StoreLambda
import app.async.Fetcher
import app.core.util.MiscUtils2
import app.dispatch.EndpointLambda
import app.filters.FlowLambdas
import app.flow.IndexedFlow
import app.generation.remote.GenerationRepository
import app.generation.remote.GenerationStore
import app.generation.remote.HistoryFlowHolder
import app.blueprint.prompt.RequestSendLambda
import app.loading.LoaderLambda
import app.onboarding.OnboardingStep
import app.user.UserRepository

/**
 * Startup coroutines of [GenerateViewModel]; [step] selects which one runs.
 */
class StartupSteps(val viewModel: GenerateViewModel, val step: Int) : suspend (cx.b0_2) -> Any? {

    /**
     * The step is read on every call, so one instance always runs the same branch. Any value
     * outside 0 to 14 reaches the else branch; for example StartupSteps(vm, 15), launched from
     * step 0, calls stateSource.checkAssets.
     */
    override suspend fun invoke(scope: cx.b0_2): Any? {
        val vm = viewModel
        when (step) {
            0 -> {
                // The job is created only while generationJob is null, so a repeated step 0 keeps
                // the stored job instead of launching a second one.
                if (vm.generationJob == null) {
                    vm.generationJob = MiscUtils2.launchWithHandler(vm, StartupSteps(vm, 15), StartupHandlers(vm, 13))
                }
                vm.availabilityFlow.emit(vm.groupAvailability)
                (vm.repository.value as GenerationRepository).pendingIds.clear()
                // These four launches follow the emit and the clear, so steps 7 to 10 start after
                // pendingIds has been emptied.
                MiscUtils2.launchWithHandler(vm, StartupSteps(vm, 7), StartupHandlers(vm, 2))
                MiscUtils2.launchWithHandler(vm, StartupSteps(vm, 8), StartupHandlers(vm, 3))
                MiscUtils2.launchInScope(vm, StartupSteps(vm, 9))
                MiscUtils2.launchInScope(vm, StartupSteps(vm, 10))
                return Unit
            }
            1 -> {
                // collect suspends until the flow completes, so this coroutine runs for as long as
                // the source keeps emitting.
                vm.visibilityFlow.source.collect(BannerIconAction(vm, 0))
                return Unit
            }
            2 -> {
                vm.stateSource.invoke().collect(BannerIconAction(vm, 1))
                return Unit
            }
            3 -> {
                vm.stateSource.onboardingCheckItems()
                return Unit
            }
            4 -> {
                val mappedState = IndexedFlow(vm.stateStore.value, 23)
                fx.n_2.j(mappedState, StartupHandlers(vm, 1))
                return Unit
            }
            5 -> {
                val generations = Fetcher.fetch(EndpointLambda(vm.guidanceLoader, false, 5))
                // Unlike most steps, this one returns a computed value instead of Unit.
                return vv.n_2.E1(fx.n_2.q(generations))
            }
            6 -> {
                return Fetcher.fetch(LoaderLambda(vm.settingsRecorder, 5))
            }
            7 -> {
                val userState = IndexedFlow((vm.generationRepositoryRef.userRepository as UserRepository).userState, 11)
                val ids = (vm.generationStore.current as GenerationStore).ids
                // The ids flow is wrapped by fx.s_2 with FlowLambdas(2, 7) before it is paired
                // with the user state.
                val filteredIds = fx.s_2(FlowLambdas(2, 7), ids)
                val flows = arrayOf(userState, filteredIds)
                // combines both flows through RequestSendLambda and collects the result
                gx.c_2.a(BannerIconAction(vm, 2), fx.w0_2.a, fx.t0_2(RequestSendLambda(vm), null), flows)
                return Unit
            }
            8 -> {
                val generations = vm.generationRepositoryRef.loadGenerations(false)
                fx.n_2.q(generations)
                return Unit
            }
            9 -> {
                val history = (vm.historyFlow.value as HistoryFlowHolder).flow
                history.a.collect(BannerIconAction(vm, 3))
                return Unit
            }
            10 -> {
                fx.n_2.j(vm.sessionHolder.current(), StartupHandlers(vm, 4))
                return Unit
            }
            11 -> {
                vm.stateSource.refresh()
                return Unit
            }
            12 -> {
                val onboardingStore = vm.generationRepositoryRef2
                val images = Fetcher.fetch(StoreLambda(true, vm.captionLoader, 0))
                // The fetched images are stored before the GettingStartedImageGen step is read
                // from the same store and shown.
                onboardingStore.setImages(images)
                vm.show(onboardingStore.get(OnboardingStep.GettingStartedImageGen, null))
                return Unit
            }
            13 -> {
                vm.stateSource.sync()
                return Unit
            }
            14 -> {
                Fetcher.fetch(LoaderLambda(vm.generateTypeSelector, 10))
                return Unit
            }
            else -> {
                vm.stateSource.checkAssets()
                return Unit
            }
        }
    }
}
