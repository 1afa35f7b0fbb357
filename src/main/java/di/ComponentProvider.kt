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
            // The exception logger: AppModule's exceptionLogger binding, so the graph shares one.
            1 -> module.exceptionLogger.get()
            2 -> BrazeSyncInitializer(module.coroutineScope.get() as CoroutineScope, component.context, module.createNetworkClient())
            // The process lifecycle state: AppModule's one binding, the one the session manager reads.
            6 -> module.stopAwareState.get()
            // The in-app notifications queue: fetches on the application scope through the GraphQL
            // client, follows the sign-in state, the user's details and the process lifecycle, and
            // shows each notification through the app's message queue.
            7 -> app.flow.NotificationQueue(
                module.applicationScope.get() as CoroutineScope,
                app.flow.NotificationsRepository(module.graphQlService.get() as graphql.client.GraphQlService),
                module.createLoader(),
                module.createNetworkClient(),
                module.stopAwareState.get() as app.lifecycle.StopAwareState,
                module.applicationIoHolder.get() as app.messages.MessageQueue,
            )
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
            // The pending generation-group ids use case the process lifecycle observer starts and
            // stops: AppModule's binding 26, the one the generation view model follows.
            13 -> module.pendingGroupIds.get()
            // The pending blueprint executions' ids use case the same observer starts and stops:
            // over AppModule's one poller of those executions, the one the blueprint screens use.
            14 -> app.blueprint.GetPendingBlueprintExecutionIdsUseCase(
                module.pendingBlueprintExecutionNotifier.get() as app.blueprint4.BlueprintExecutionPoller,
            )
            // The activity's Play Billing manager: AppModule's one billing repository, the one the
            // main view model also takes.
            15 -> module.billingRepository.get()
            // The activity's app-version tracker: a new use case on every get(), recording the
            // installed versions in the app's one preferences store.
            16 -> app.usecase.AppVersionUseCase(
                app.engagement.VersionStore(
                    app.engagement.DataStoreRepository(
                        @Suppress("UNCHECKED_CAST")
                        (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
                    ),
                ),
            )
            else -> throw AssertionError(id)
        }
    }
}
