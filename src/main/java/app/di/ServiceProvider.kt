/*
 * The singleton switch of AppModule: each ServiceProvider is fixed to one binding id, and get()
 * builds that binding from the tree's classes and AppModule's other providers. Ids 0-103 are the
 * module's numbered fields; ids 104 on are the named bindings the view models' SwitchingProvider
 * reads (featureFlagRepository, stateHolder ...). An id whose class the tree lacks, or whose
 * constructor needs bindings not yet in the graph, throws AssertionError as the decompiled switch
 * does for an unknown id.
 */
package app.di

import dagger.internal.Provider
import app.attestation.DeviceAttestationManager
import app.core.MediaUploader

/**
 * Provider of one singleton binding of [module], chosen by [id]; [kind] is the merged provider
 * kind the callers pass (always 1 here). AppModule wraps the scoped ones in a DoubleCheck.
 */
class ServiceProvider(
    @JvmField val module: AppModule,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any?> {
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
        // The signed-in user's session the AppConfig use cases read: the user repository, the one
        // implementation of AuthSession2, so both names share one instance.
        10 -> module.userRepository.get() // authSession
        // The remote values (LaunchDarkly flags): kept in the preferences store, evaluated for the
        // signed-in user on the application scope, refreshed when the device comes back online.
        // LeonardoApplication's start-up flag refresh reads this binding.
        17 -> {
            val scope = module.applicationScope.get() as kotlinx.coroutines.CoroutineScope
            app.engagement.LaunchDarklyRemoteValuesRepository(
                app.engagement.DataStoreRepository(
                    @Suppress("UNCHECKED_CAST")
                    (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
                ),
                scope,
                app.engagement.LaunchDarklyWrapper(
                    module.applicationContextModule.context,
                    module.authProviders.get() as app.session2.AuthRepository,
                    module.createNetworkClient(),
                    scope,
                ),
                module.networkMonitor.get() as app.model2.ConnectivityObserver,
            )
        } // remoteValuesRepository
        // The device's connectivity, from the platform's network callbacks on the application scope.
        18 -> app.network.interceptors.ConnectivityMonitor(
            module.applicationContextModule.context,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // networkMonitor
        // The in-app review decisions (when to ask for a review, how each prompt ended): kept in the
        // preferences store, following the session, on the application scope, with the graph's
        // clock (106).
        42 -> app.remoteconfig.ReviewPromptController(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            app.remoteconfig.DataStoreRepository(
                @Suppress("UNCHECKED_CAST")
                (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
            ),
            module.createLoader(),
            module.sessionManager.get() as app.flow2.SessionManager,
            module.timeProvider.get() as app.clock.TimeProvider,
            module.analyticsTracker.get() as analytics.AnalyticsTracker,
        ) // reviewTrigger
        // The in-app review prompt MainActivity shows: Play's review manager, the review launcher
        // and the review decisions of reviewTrigger, on the application scope.
        151 -> {
            val trigger = module.reviewTrigger.get() as app.generation7.ReviewTrigger
            app.review.ReviewPromptController(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                com.google.android.play.core.review.ReviewManagerFactory.create(module.applicationContextModule.context),
                module.createRepository(),
                app.domain.InAppReviewHolder(trigger),
                app.domain.InAppReviewHolder(trigger),
            )
        } // reviewPromptController
        // The preferences repository the generation view model's flag holders read and set (the
        // read-storage flag among them), over the app's preferences store as 42 builds it.
        62 -> app.remoteconfig.DataStoreRepository(
            @Suppress("UNCHECKED_CAST")
            (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
        ) // settingsStore
        // The model-matrix schemas: GraphQL requests over the graph's service, failures sent to the
        // exception logger (180).
        166 -> app.schemas.NetworkClient(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.exceptionLogger.get() as app.errors.AuthErrorReporter,
        ) // networkClient
        // The notification repository: the graph's GraphQL service and the application scope that
        // the main view model hands its last "mark seen" task to.
        162 -> app.collect.NotificationRepository(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // notificationRepository
        // The pending generation groups: the poller of the server's pending ids, in the application scope.
        26 -> app.adapter.GetPendingGenerationGroupIdsUseCase(
            app.images.flow.PendingGenerationGroupPoller(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                module.graphQlService.get() as graphql.client.GraphQlService,
            ),
        ) // pendingGroupIds
        // The generation images repository (the field named httpClient): the GraphQL client, the
        // sign-in state (the auth flow), the signed-in user's details (the network client) and the
        // remote values (NSFW exceptions, supported output types).
        28 -> app.creations.GenerationImagesRepository(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.createLoader(),
            module.createNetworkClient(),
            module.createPrefsStore(),
        ) // httpClient
        // The subscription repository (the field named subscriptionRepository), which the profile,
        // image viewer and reference picker read as such: the GraphQL client, the signed-in user's
        // details (the network client), the sign-in flow (the dispatcher), the settings store, the
        // application's context and the application scope its first fetch runs in.
        154 -> app.billing.subscription.SubscriptionRepository(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.createNetworkClient(),
            module.createDispatcher(),
            module.settingsStore.get() as app.remoteconfig.DataStoreRepository,
            module.applicationContextModule.context,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // subscriptionRepository
        // The generation settings repository (the field named sharedCache) the generate-type stores
        // and generation actions wrap: the GraphQL client, the settings kept in the preferences
        // store, the signed-in user's details, the application scope (its start-up clearing) and
        // the IO dispatcher, and the consecutive-success counter over the same store. The four
        // parameters the repository keeps but never reads get the graph's nearest bindings: the
        // generations monitor (the compiled visibility notifier), the remote values, the
        // review decisions (the compiled code's other generation-counter wrapper) and the feature
        // flags (its event logger's holder).
        68 -> app.generation.GenerateRepository(
            module.graphQlService.get() as graphql.client.GraphQlService,
            app.analytics.DataStoreRepository(
                @Suppress("UNCHECKED_CAST")
                (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
            ),
            module.generationsMonitor.get() as Any,
            module.createPrefsStore(),
            module.createNetworkClient(),
            app.analytics.GenerationCounter(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                app.analytics.DataStoreRepository(
                    @Suppress("UNCHECKED_CAST")
                    (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
                ),
                kotlinx.coroutines.flow.MutableStateFlow(0),
            ),
            module.reviewTrigger.get() as Any,
            module.featureFlagRepository.get() as Any,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            kotlinx.coroutines.Dispatchers.IO,
        ) // sharedCache
        // The shared polling settings: the polling groups and their jobs, run on the application
        // scope (the media uploader waits under them; createPollingService's reducer holds them).
        179 -> app.polling.ApiSettings(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // apiSettings
        // The media uploader the video picker's sync coordinator uploads through: the GraphQL
        // service for the upload slot and status queries, the image loader's Ktor client for the
        // multipart post, the media store, the selection state, the signed-in user's details, the
        // polling settings (179), the application context, and the IO and default dispatchers.
        188 -> app.core.MediaUploader(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.imageHttpClient.get() as io.ktor.client.HttpClient,
            module.mediaStoreSaver.get() as app.remoteconfig.MediaStoreSaver,
            module.selectionState.get() as app.creations.SelectionState,
            module.createNetworkClient(),
            module.apiSettings.get() as app.polling.ApiSettings,
            module.applicationContextModule.context,
            kotlinx.coroutines.Dispatchers.IO,
            kotlinx.coroutines.Dispatchers.Default,
        ) // mediaUploader
        // The blueprints service under the name the activity component's blueprint use cases read
        // it by (BlueprintsRepositoryHolder and BlueprintsRepositoryRef over it, as branch 5 builds
        // one over blueprintsService): the same binding, 114.
        160 -> module.blueprintsService.get() // appScope
        // The norvevel (upscale) sheet's store, resolving its options against the model schemas.
        149 -> upscalerstate.NorvevelStateHolder(
            module.networkClient.get() as app.schemas.NetworkClient,
        ) // reportStoreAdapter
        // The blueprints service: the catalogue, blueprints by id, one blueprint in full and the
        // executions by id, over the GraphQL client, the user's details, the sign-in state, the
        // remote values and the feature flags.
        114 -> app.blueprints.BlueprintsService(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.createNetworkClient(),
            module.createLoader(),
            module.createPrefsStore(),
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
        ) // blueprintsService
        // The generation screen's model names: the schemas, the feature flags and the exception logger.
        78 -> app.generation6.ModelNamesProvider(
            module.networkClient.get() as app.schemas.NetworkClient,
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            module.exceptionLogger.get() as app.errors.AuthErrorReporter,
        ) // modelNamesProvider
        // The Play Billing repository the main view model and the activity share: the application
        // context, the application scope and the remote values (17) for its product configuration.
        110 -> app.billing3.BillingRepository(
            module.applicationContextModule.context,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            module.remoteValuesRepository.get() as app.generation7.RemoteValuesRepository,
        ) // billingRepository
        // The image store reduces through ModelMiddleware, so its handler (142) is set first.
        105 -> module.modelMiddleware.get().let { app.state.StateHolder() } // stateHolder
        // The clock every binding reads the current time from: the device clock.
        106 -> app.clock.SystemClock2() // timeProvider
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
        // The out-of-app purchase coordinator: the reconciler, which runs a pass on each wake-up
        // the main screen posts, over Play's purchases, the user's details and the OOAP mutation.
        123 -> app.billing3.OoapReconciler(
            module.createLoader(),
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            app.billing.PurchaseSyncHelper(
                module.billingRepository.get() as app.billing3.BillingRepository,
                module.graphQlService.get() as graphql.client.GraphQlService,
                module.userRepository.get() as app.user.UserRepository,
            ),
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // eventRouter
        115 -> app.state.AppStateStore.instance // blueprintsStoreState
        122 -> mediapicker.compose.EventContent() // eventContent
        125 -> experiments.ExperimentRepository() // experimentRepository
        // MainViewModel's notify-scroll-to-top use case (its twenty-first argument), over the four
        // tabs' scroll notifiers in the order its constructor names them.
        126 -> scroll.NotifyScrollToTopUseCase(
            module.homeFileSystemEntry.get() as filesystem.FileSystemEntry,
            module.fileSystemEntry.get() as filesystem.FileSystemEntry,
            module.generationFileSystemEntry.get() as filesystem.FileSystemEntry,
            module.profileFileSystemEntry.get() as filesystem.FileSystemEntry,
        ) // fileSystemCache
        127 -> garvinia.GarviNiaCache() // garviNiaCache
        133 -> generations.GenerationsMonitor() // generationsMonitor
        135 -> generations.GenerationsStore() // generationsStore
        139 -> app.media2.ImageDownloader(
            module.applicationContextModule.context, kotlinx.coroutines.Dispatchers.IO,
        ) // imageDownloader
        140 -> config.InitGate() // initGate
        // The video store's model-matrix handler is set before the runner is handed out: the field
        // resolver over the schema of the release's configuration the video view model loads.
        141 -> app.editor.action.MiddlewareRunner.also {
            val networkClient = module.networkClient.get() as app.schemas.NetworkClient
            it.handler = app.video.guidance.VideoFieldNormalizer(
                { networkClient.cachedConfig?.second?.schema },
                module.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
            )
        } // middlewareRunner
        // The image store's model-matrix handler is set before the middleware is handed out: the
        // image configuration the view model loads for the active release, over the allowed models.
        142 -> app.editor.ModelMiddleware.also {
            val networkClient = module.networkClient.get() as app.schemas.NetworkClient
            it.handler = app.normalize.FieldNormalizer(
                { networkClient.cachedConfig?.second },
                module.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
                app.generation.params.ImageGenStateUpdater(),
            )
        } // modelMiddleware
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
        ) // exceptionLogger
        // The generation screen's model-configuration repository: schemas, media-source flags, the
        // exception logger and the feature flags, working on the default dispatcher.
        181 -> app.generation6.ConfigRepositoryImpl(
            module.networkClient.get() as app.schemas.NetworkClient,
            module.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
            module.exceptionLogger.get() as app.errors.AuthErrorReporter,
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            kotlinx.coroutines.Dispatchers.Default,
        ) // remoteConfig
        // The image-model configuration use case the main, editor and generation-detail view models
        // take under the name generationQueue: the one remoteConfig (181) builds.
        131 -> module.remoteConfig.get() // generationQueue
        // The video-model configuration use case (the field keeps its graph name): the same
        // schemas, media-source flags, exception logger and feature flags as 181, on the default
        // dispatcher; the generation, video and editor view models take it.
        155 -> app.generation6.VideoConfigLoader(
            module.networkClient.get() as app.schemas.NetworkClient,
            module.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
            module.exceptionLogger.get() as app.errors.AuthErrorReporter,
            module.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
            kotlinx.coroutines.Dispatchers.Default,
        ) // uploadTracker
        // The holder the blueprint generations and profile screens read the pending blueprint
        // execution notifier through: the graph's notifier (169).
        144 -> app.blueprint.PendingBlueprintNotifierHolder(
            module.pendingBlueprintExecutionNotifier.get() as notifications.PendingBlueprintExecutionNotifier,
        ) // pendingBlueprintNotifierHolder
        // The session manager: the application scope, the session store over the preferences store,
        // the process lifecycle state (ON_START extends or renews the session) and the clock.
        182 -> app.flow2.SessionManager(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            app.flow2.SessionStore(
                app.remoteconfig.DataStoreRepository(
                    @Suppress("UNCHECKED_CAST")
                    (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
                ),
            ),
            module.stopAwareState.get() as app.lifecycle.StopAwareState,
            module.timeProvider.get() as app.clock.TimeProvider,
        ) // sessionManager
        // The GraphQL service: requests on the IO dispatcher, the connectivity check, a plain
        // OkHttp client and the generation headers (the device key id while attestation is on).
        183 -> graphql.client.GraphQlService(
            kotlinx.coroutines.Dispatchers.IO,
            ConnectivityHttpInterceptor(module.applicationContextModule.context),
            okhttp3.OkHttpClient(),
            module.generationHeaders.get() as provider.ProviderSingleton,
        ) // graphQlService
        184 -> app.lifecycle.StopAwareState() // stopAwareState
        // The GraphQL client as the purchase and top-up screens hold it.
        136 -> app.purchase.GraphqlClientHolder(module.graphQlService.get() as graphql.client.GraphQlService) // graphqlClientHolder
        // The generations repository (detail, profile, generation commands): the GraphQL service's
        // Apollo client.
        134 -> generations.GenerationsRepository(
            (module.graphQlService.get() as graphql.client.GraphQlService).apolloClient,
        ) // generationsRepository
        // The generation requests and results (the field named requestHandler): the application
        // scope, the generation images repository (28, the field named httpClient) and the signed-in
        // user's details.
        27 -> app.creations.GenerationRepository(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            app.sync.GenerationsRepositoryHolder(module.httpClient.get() as app.creations.GenerationImagesRepository),
            module.createNetworkClient(),
        ) // requestHandler
        // The pending generation group ids the profile reads: those of the generation repository (27).
        145 -> app.sync.PendingGroupIdsHolder(
            module.requestHandler.get() as app.creations.GenerationRepository,
        ) // pendingGroupIdsHolder
        // The pending blueprint executions' notifier: the poller on the application scope, with its
        // own polling manager, the statuses query over the GraphQL client and the device's
        // connectivity (18).
        169 -> app.blueprint4.BlueprintExecutionPoller(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            app.blueprint.store.PollingManager(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                BuildConfigFieldsProvider(),
            ),
            ExecutionStatusRepository((module.graphQlService.get() as graphql.client.GraphQlService).apolloClient),
            NetworkDataAvailability(module.networkMonitor.get() as app.model2.ConnectivityObserver),
        ) // pendingBlueprintExecutionNotifier
        // The image prefetcher over the app's shared Coil loader (the field named imageCache, a new
        // one each call): the application context.
        63 -> app.imagecache.ImageCache(module.applicationContextModule.context) // imageCache
        // The device's context state newRequestConfig builds each view model's upload config with
        // (a new one each call): the application context.
        53 -> app.context2.ContextHolder(module.applicationContextModule.context) // deviceStorage
        // The omni-editing repository (PrireRoRepository) the uploaders save the last editing state
        // through: the preferences repository (62), the sign-in state as createDispatcher gives it
        // (the state is cleared on sign-out) and the application's io scope (39), as 168 takes them.
        167 -> app.creations.EditingStateObserver(
            module.settingsStore.get() as app.remoteconfig.DataStoreRepository,
            module.createDispatcher(),
            (module.applicationIoHolder.get() as iocoroutine.ApplicationIoHolder).applicationIoScope,
        ) // editingStateObserver
        // The event channel the activity component's generation reader is built over.
        172 -> app.creations.EventChannelHolder() // eventChannelHolder
        // The image cache's settings: the application context and the IO dispatcher, as the image
        // downloader (139) takes them.
        // The auth state the sign-in, sign-up and account view models read: the graph's one auth
        // state repository (0, the delegate of authProviders).
        108 -> module.authProviders.get() // authRepository
        // The blueprint prompt history: the app's preferences store, written on the io dispatcher in
        // the application's io scope (39).
        111 -> app.async.BlueprintPromptHistoryRepository(
            app.analytics.DataStoreRepository(
                @Suppress("UNCHECKED_CAST")
                (module.preferencesDataStore.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
            ),
            DispatcherHolder.get(),
            (module.applicationIoHolder.get() as iocoroutine.ApplicationIoHolder).applicationIoScope,
        ) // blueprintPromptHistoryRepository
        // The clipboard the detail screens copy prompts and ids to.
        116 -> app.clipboard.ClipboardHelper(
            module.applicationContextModule.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager,
            module.applicationContextModule.context,
        ) // clipboardCopier
        // The remote configuration: the application context, the auth flow (as createLoader gives
        // it), the signed-in user's details and the application scope.
        117 -> remoteconfig.ConfigRepository(
            module.applicationContextModule.context,
            module.createLoader(),
            module.createNetworkClient(),
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // configRepository
        // The environment the app runs against: the release build's, production.
        121 -> app.model2.Environment.Production // environment2
        // The favourite models, kept in the preferences repository (62).
        128 -> app.core.FavoriteModelsStore(module.settingsStore.get() as app.remoteconfig.DataStoreRepository) // generationCounter
        // The generation settings repository under the names the generation screens read it by:
        // the one repository of 68 (sharedCache), so all of them share its state.
        143, 148, 164 -> module.sharedCache.get() // modelRepository, promptRepository, generationEventsRepository
        // The onboarding flags' reader (the activity component's account flags holder): the
        // preferences repository (62), the sign-in state as createDispatcher gives it (its flags
        // are reset on each sign-out) and the application's io scope (39).
        168 -> app.core.PreferenceFlagReader(
            module.settingsStore.get() as app.remoteconfig.DataStoreRepository,
            module.createDispatcher(),
            (module.applicationIoHolder.get() as iocoroutine.ApplicationIoHolder).applicationIoScope,
        ) // preferenceFlagReader
        // The upscale options' resolver the crash reporter is handed: over the model schemas'
        // registry (166), as the norvevel store (149) builds its own.
        170 -> app.norvevel.NorvevelStateResolver(
            app.state.FieldSupplier(module.networkClient.get() as app.schemas.NetworkClient, 3),
        ) // norvevelStateResolver
        // The polling manager the detail screens poll generations with, on the application scope.
        173 -> app.blueprint.store.PollingManager(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            BuildConfigFieldsProvider(),
        ) // generationsApi
        // The blueprint execution tracker (the flow view models follow their runs through it): on the
        // application scope it polls the statuses query for each execution announced in the result
        // store (150), reads finished ones from the blueprints service (114), reloads the signed-in
        // user's details (10) and posts the finish message to the app's message queue (39).
        124 -> app.blueprint4.ExecutionCoordinator(
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            app.blueprint4.BlueprintRepositoryRef(
                ExecutionStatusRepository((module.graphQlService.get() as graphql.client.GraphQlService).apolloClient),
            ),
            app.blueprint4.BlueprintRepositoryHolder(module.blueprintsService.get() as app.blueprint2.BlueprintsSource),
            module.authSession.get() as app.billing2.AuthSession2,
            module.applicationIoHolder.get() as iocoroutine.ApplicationIoHolder,
            module.resultStore.get() as app.store.ResultStore,
        ) // executionTracker
        // The generation polling starter the detail view model reads: its own polling manager on the
        // application scope, the generation images repository (28, the field named httpClient) and
        // the graph's io dispatcher (as the loaders and view models get it).
        130 -> app.sync.GenerationPollingStarter(
            app.blueprint.store.PollingManager(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                BuildConfigFieldsProvider(),
            ),
            module.httpClient.get() as app.creations.GenerationImagesRepository,
            DispatcherHolder.get(),
        ) // generationPollingStarter
        138 -> app.imagecache.ContextConfig(module.applicationContextModule.context, kotlinx.coroutines.Dispatchers.IO) // imageCacheConfig
        // The billing client's holder over the application context.
        109 -> interop.ExceptionLogger(module.applicationContextModule.context) // billingClientHolder
        // The feature flags: read from the remote flag client (LaunchDarkly's stand-in), which
        // starts on the application scope.
        104 -> app.flags.FeatureFlagRepository(
            app.remoteconfig.RemoteConfigRepository(
                module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
                app.remoteconfig.ClientInitializer(module.applicationContextModule.context),
            ),
        ) // featureFlagRepository
        // The app's message queue on the application scope (AppModule keeps the first one built, so
        // every view model and the notifications queue post to the one queue).
        39 -> iocoroutine.ApplicationIoHolder(module.applicationScope.get() as kotlinx.coroutines.CoroutineScope) // applicationIoHolder
        // The developer overrides of feature flags that the main view model applies and lists.
        120 -> app.remoteconfig.FeatureFlagOverrideProvider() // deviceRepository
        // The local uploads store the upload use cases are built over.
        118 -> module.mediaUploader.get() // databaseHolder: the media uploader
        // The purchase records' store under PurchaseQueries and PurchaseActions.
        158 -> purchases.PurchaseRepository() // purchaseRepository
        // The account settings' store under SettingsUseCase.
        161 -> data.SettingsRepository() // settingsRepository
        // The notice of deleted ids: the delete use cases publish, the lists that show the items collect.
        174 -> omni.DeletionNotifier() // deletionNotifier
        // The tabs' scroll-to-top notifiers: one each for the generation tabs, home and profile, and
        // the one fileSystemEntry keeps.
        50, 129, 137, 147 -> filesystem.FileSystemEntry() // fileSystemEntry, generation/home/profileFileSystemEntry
        // The app's preferences, kept in one file under the app's files directory.
        185 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create {
            java.io.File(module.applicationContextModule.context.filesDir, "datastore/user_preferences.preferences_pb")
        } // preferencesDataStore
        // The Ktor HTTP client of the application's image loader: a plain client over the OkHttp
        // engine.
        186 -> io.ktor.client.HttpClient(io.ktor.client.engine.okhttp.OkHttp) // imageHttpClient
        189, 190 -> app.generation.ResultChannel() // imageLinkPreset, videoLinkPreset
        // The signed-in or signed-out state (Amplify's session), with the restore-credential
        // helper's progress; the delegate of authProviders.
        0 -> app.user.AuthStateRepository(
            module.applicationContextModule.context,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
            module.credentialRestorer.get() as app.auth.CredentialRestorer,
        ) // authProviders
        // The signed-in user's details over GraphQL, following the auth state, on the application
        // scope; signing out deactivates the restore credential.
        159 -> app.user.UserRepository(
            module.graphQlService.get() as graphql.client.GraphQlService,
            module.createLoader(),
            module.credentialRestorer.get() as app.auth.CredentialRestorer,
            module.applicationScope.get() as kotlinx.coroutines.CoroutineScope,
        ) // userRepository
        // Restore credentials: the GraphQL client, the platform's credential manager for the restore
        // credential and for sign-in, the stored state, the flags and analytics (read when used),
        // the IO dispatcher and the custom-auth sign-in on the application scope.
        187 -> app.auth.CredentialRestorer(
            app.graphql.ApolloClientHolder(module.graphQlService.get() as graphql.client.GraphQlService),
            app.auth.CredentialManagerRestoreCredentialClient(module.applicationContextModule.context),
            app.auth.CredentialManagerSignInClient(module.applicationContextModule.context),
            module.environment,
            javax.inject.Provider { module.featureFlagRepository.get() as app.flags.FeatureFlagRepository },
            javax.inject.Provider { module.analyticsTracker.get() as analytics.AnalyticsTracker },
            DispatcherHolder.get(),
            app.auth.AuthSignInClient(module.applicationScope.get() as kotlinx.coroutines.CoroutineScope),
        ) // credentialRestorer
        else -> throw AssertionError(id)
    }
}
