/*
 * Switching provider of SingletonComponentImpl: each instance is fixed to one id, and get() builds
 * the binding that id stands for from the component's context and the AppModule graph. Ids without
 * a branch are bindings whose class the tree still lacks. Ids 0-14 are the application's bindings
 * (SingletonComponentImpl's fields); ids 15 and 16 are the activity's Play Billing manager and
 * app-version tracker, which MessagingSession hands to MainActivity.
 */
package di

import analytics.braze.BrazeSyncInitializer
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the binding chosen by [id] on every get(); SingletonComponentImpl wraps the shared ones
 * in DoubleCheck. Ids outside the switch throw AssertionError, as Dagger's switching providers do.
 */
class ComponentProvider(val component: SingletonComponentImpl, val id: Int) : Provider<Any?> {
    override fun get(): Any? {
        val module = component.module
        return when (id) {
            // The auth repository: the AppModule binding that its auth flow provider also reads.
            0 -> module.authProviders.get()
            // The exception logger: AppModule's apiHostProvider binding, so the graph shares one.
            1 -> module.apiHostProvider.get()
            2 -> BrazeSyncInitializer(module.coroutineScope.get() as CoroutineScope, component.context, module.createNetworkClient())
            // The process lifecycle state: AppModule's one binding, the one the session manager reads.
            6 -> module.stopAwareState.get()
            // The build-config fields: AppModule's one appSettings binding.
            8 -> module.appSettings.get()
            // A new use case on every get(), as the bare provider of id 9 gives.
            9 -> blueprintvideo.IsGifBlueprintVideoUseCase()
            // The notify-scroll-to-top use case: AppModule's one binding, the one MainViewModel takes.
            10 -> module.fileSystemCache.get()
            // The in-app review manager: AppModule's one review prompt controller.
            11 -> module.reviewPromptController.get()
            // The PritaZo deferral gate: AppModule's one InitGate, the one the auth landing view
            // model sets, so that MainActivity's AppState reads what sign-in wrote.
            12 -> module.initGate.get()
            // The activity's Play Billing manager: AppModule's one billing repository, the one the
            // main view model also takes.
            15 -> module.billingRepository.get()
            else -> throw AssertionError(id)
        }
    }
}
