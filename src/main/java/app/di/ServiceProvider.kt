/*
 * The singleton switch of AppModule: each ServiceProvider is fixed to one binding id, and get()
 * builds that binding from the tree's classes and AppModule's other providers. Ids 0-103 are the
 * module's numbered fields; ids 104 on are the named bindings the view models' SwitchingProvider
 * reads (featureFlagRepository, stateHolder ...). An id whose class the tree lacks, or whose
 * constructor needs bindings not yet in the graph, throws AssertionError as the decompiled switch
 * does for an unknown id.
 */
package app.di

import app.attestation.DeviceAttestationManager

/**
 * Provider of one singleton binding of [module], chosen by [id]; [kind] is the merged provider
 * kind the callers pass (always 1 here). AppModule wraps the scoped ones in a DoubleCheck.
 */
class ServiceProvider(
    @JvmField val module: AppModule,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider2 {
    /** Builds the binding for [id]. */
    override fun get(): Any? = when (id) {
        // The application's coroutine scope (the Application's scope, Braze and the upload config):
        // the graph's one application scope.
        1 -> module.applicationScope.get() // coroutineScope
        // The analytics tracker: Heap events on the application scope, the signed-in user's details,
        // the remote values, the flag client and the session manager that marks user activity.
        16 -> analytics.AnalyticsTracker(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            module.applicationContextModule.context,
            module.createNetworkClient(),
            module.createPrefsStore(),
            app.remoteconfig.ClientInitializer(module.applicationContextModule.context),
            module.sessionManager.get() as app.flow2.SessionManager,
        ) // analyticsTracker
        105 -> app.state.StateHolder() // stateHolder
        // Device key attestation: the feature flags, the user's details, the clock, analytics, the
        // device's key store, and the challenge, verify and register calls over one key registrar.
        119 -> {
            val registrar = app.attestation.DeviceKeyRegistrar(module.graphQlService.get() as graphql.client.GraphQlService)
            DeviceAttestationManager(
                DispatcherHolder.get(),
                module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
                module.createNetworkClient(),
                module.timeProvider.get() as app.clock.TimeProvider,
                module.analyticsTracker.get() as analytics.AnalyticsTracker,
                app.attestation.KeyAttestor(module.applicationContextModule.context),
                app.attestation2.DeviceAttestationHolder(registrar, 0),
                app.attestation2.DeviceAttestationHolder(registrar, 1),
                registrar,
            )
        } // deviceAttestationManager
        107 -> BuildConfigFieldsProvider() // appSettings
        // The blueprint step screens' shared stream of validation events.
        112 -> app.blueprint.steps.BlueprintValidationFlow() // blueprintValidationFlow
        113 -> app.blueprints.BlueprintsReducer // blueprintsReducer
        // The out-of-app purchase coordinator the main view model reads (its sixteenth argument).
        123 -> app.purchase.GoogleOoapPurchaseCoordinator() // eventRouter
        115 -> app.state.AppStateStore.instance // blueprintsStoreState
        122 -> mediapicker.compose.EventContent() // eventContent
        125 -> experiments.ExperimentRepository() // experimentRepository
        // MainViewModel's notify-scroll-to-top use case (its twenty-first argument).
        126 -> scroll.NotifyScrollToTopUseCase() // fileSystemCache
        127 -> garvinia.GarviNiaCache() // garviNiaCache
        133 -> generations.GenerationsMonitor() // generationsMonitor
        135 -> generations.GenerationsStore() // generationsStore
        139 -> app.media2.ImageDownloader(
            module.applicationContextModule.context, kotlinx.coroutines.Dispatchers.IO,
        ) // imageDownloader
        140 -> config.InitGate() // initGate
        141 -> app.editor.action.MiddlewareRunner // middlewareRunner
        142 -> app.editor.ModelMiddleware // modelMiddleware
        146 -> app.omni.ui.PrireRoReducer // prireRoReducer
        150 -> app.store.ResultStore() // resultStore
        152 -> app.scope.ScopeHolder() // scopeHolder
        153 -> app.creations.SelectionState() // selectionState
        // The view-state holder the main and generation view models read.
        156 -> app.state.ViewStateHolder() // viewStateHolder
        157 -> provider.ProviderSingleton {
            val attestation = module.deviceAttestationManager.get() as DeviceAttestationManager
            if (attestation.attestationEnabled()) attestation.getKeyId() else null
        } // generationHeaders
        163 -> app.remoteconfig.MediaStoreSaver(
            module.applicationContextModule.context, kotlinx.coroutines.Dispatchers.IO,
        ) // mediaStoreSaver
        // The permission checker: one shared set of selection, search and blueprint streams.
        165 -> permissions.PermissionChecker() // permissionChecker
        // The auth repository again, under the name MainViewModel's second AuthFlowProvider reads:
        // the same binding createLoader's AuthFlowProvider wraps.
        177 -> module.authProviders.get() // authFlowRepository
        // The media-source lists read the feature flags and load on the application scope.
        171 -> app.coroutines.MediaSourceViewModel(
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // mediaSourceViewModel
        // The application scope: one per graph (applicationScope is held in a DoubleCheck), lasting
        // as long as the process; a failed child does not cancel the others.
        178 -> kotlinx.coroutines.CoroutineScope(
            kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default,
        ) // applicationScope
        // The exception logger (Sentry and the log), the one the application's exceptionLogger reads.
        180 -> app.errors.AuthErrorReporter(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            module.applicationContextModule.context,
            BuildConfigFieldsProvider(),
            module.createNetworkClient(),
        ) // apiHostProvider
        // The generation screen's model-configuration repository: schemas, media-source flags, the
        // exception logger and the feature flags, working on the default dispatcher.
        181 -> app.generation6.ConfigRepositoryImpl(
            module.networkClient.get() as app.schemas.NetworkClient,
            module.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
            // The repository takes the logger under its stand-in type: one over the same context.
            interop.ApiHostProvider((module.apiHostProvider.get() as app.errors.AuthErrorReporter).context),
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            kotlinx.coroutines.Dispatchers.Default,
        ) // remoteConfig
        else -> throw AssertionError(id)
    }
}
