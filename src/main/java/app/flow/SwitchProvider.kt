/*
 * Turns an integer id into one constructed application object, so a single Provider class can
 * serve many bindings of the dependency graph. get() switches on the id fixed at construction. For
 * each id it pulls collaborators from the AppComponent, either from its Provider fields (whose
 * untyped results are cast to the expected type) or from its create... factory methods, and then
 * calls a constructor or returns a shared object. Because collaborators come from other providers,
 * resolving one id can build a chain of other objects first. get() keeps no cache of its own, and
 * an unhandled id fails with AssertionError only when get() is called.
 */
package app.flow

import analytics2.AnalyticsTracker
import android.content.ClipboardManager
import api.ApiClient
import api.UserAgentInterceptor
import app.adapters.SchemaModelNames
import app.analytics.AppVersionStore
import app.analytics.DataStoreHolder
import app.analytics.DataStoreRepository
import app.analytics.FeatureFlagOverrideProvider
import app.analytics.FeatureFlagRepository
import app.analytics.FlagUpdateNotifier
import app.analytics.GenerationCounter
import app.analytics.LaunchDarklyClientManager
import app.analytics.LaunchDarklyRemoteValuesRepository
import app.analytics.MediaStoreWriter
import app.analytics.ReviewPromptManager
import app.billing.PurchaseSyncHelper
import app.billing2.BillingGraphqlClientHolder
import app.billing3.BillingManager
import app.billing3.OoapReconciler
import app.blueprint.store.PollingManager
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint3.BlueprintExecutionPoller
import app.blueprint3.BlueprintRepository
import app.blueprint3.PromptHistoryRepository
import app.blueprint5.BlueprintsRepositoryWrapper
import app.blueprint5.PendingBlueprintNotifierHolder
import app.blueprints.OnboardingPreferences
import app.blueprints.OnboardingRepository
import app.blueprints.jobs.ContinuationTask
import app.camera.settings.MiddlewareRunner
import app.clock.SystemClock2
import app.clock.TimeProvider
import app.clock2.DataStoreClock
import app.collect2.GraphqlClientHolder
import app.collect2.NotificationManager
import app.config.ConfigSource
import app.config.PickerFlags
import app.config.ProductionRelease
import app.configuration.RemoteConfig
import app.configuration.ReviewSource
import app.core.util.ArrayUtils
import app.core2.ResultHolder
import app.coroutine2.SessionManager
import app.coroutine2.SessionRepository
import app.coroutines2.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import app.coroutines2.DispatcherProvider
import app.coroutines2.NamedCoroutineContext
import app.dispatch3.PickerLambda
import app.editor.fieldconfig.ConfigMapper
import app.errors.AuthErrorReporter
import app.feed.FeedSource
import app.feed.FeedState
import app.flow.collect.CollectFlow
import app.flow2.EventEmitter
import app.flow6.ReleaseCache
import app.generation.ContentRepository
import app.generation.GenerateRepository
import app.generation.MediaUploader
import app.generation.PreferenceFlagReader
import app.generation.params.ImageGenStateUpdater
import app.generation.remote.FileLoader
import app.generation.remote.GeneratedImageRepository
import app.generation.remote.GenerationRepository
import app.generation.remote.PreferenceSync
import app.generation.remote.SettingsSource
import app.generation.usecase.GenerationPollingContext
import app.generation.usecase.GenerationsRepositoryHolder
import app.generation.usecase.PendingGroupIdsHolder
import app.generation4.UserLookup
import app.imagecache.ImageCache
import app.guidance.startup.StartupFlowHolder
import app.guidance2.Environment
import app.http.HttpDefaults
import app.imagegen.state.ImageGenStore
import app.io.IoScopeHolder
import app.media.DurationLoader
import app.media.MediaPreparer
import app.media.MediaProbe
import app.media.RuleChecker
import app.media.VideoTranscoder
import app.navigation.StateHolder
import app.navigation.TabNavigator
import app.normalize.FieldNormalizer
import app.records.SharedStateHolder
import app.review.CountRepositoryHolder
import app.review.InAppReviewLauncher
import app.review.InAppReviewRepositoryHolder
import app.state4.EditingStateHolder
import app.state4.StateAccessor
import app.store.EntryStore
import app.stream.StreamHolder
import app.subtitles.SubtitleDecoderFactory
import app.support.bridge.MultiHandler
import app.support3.createHttpClient
import app.ui.transition.StateTask
import app.ui4.MMVideoFieldNormalizer
import app.state.AppStateStore
import app.user.AuthSessionManager
import app.user.BackoffRetryStore
import app.user.UserRepository
import checkout.CheckoutImpl
import clipboard.ClipboardHelper
import datastore.Dispatcher
import datastore.DispatcherHolder
import datastore.ResultSource
import dispatchers.InitializableCoreProviders
import handler.HandlerWrapper
import http.client.HttpEngine
import httpclient.ClientSetupAction
import indexed.EmptyList
import inject.Provider
import lifecycle.state.LifecycleStateHolder
import net.HttpClient
import net.HttpClientBuilder
import app.async.NetworkStateMonitor
import prirero.PrireRoReducer
import pending.PendingNotifier
import repository.RemoteRepository
import result.ResultWrapper
import review.ReviewController
import sdk.SdkFactory
import settings.ModelSettings
import share.ShareStore
import sink.AnalyticsSink
import state.RenderStateHolder
import state.SessionStateHolder
import telemetry.ApplicationContextHolder
import telemetry.ImageTelemetry

// Builds the dependency selected by [id] from the bindings held by [component].
class SwitchProvider : Provider<Any> {
    /**
     * Graph that supplies every collaborator. It is read on each get() call, so the objects a
     * branch receives are whatever the component's providers return at that moment.
     */
    @JvmField
    val component: AppComponent
    /**
     * Selects the branch in get(). It never changes after construction, so a given instance always
     * builds the same kind of object. Ids 0 through 89 are handled, and any other value reaches
     * the else branch and throws AssertionError carrying the id.
     */
    @JvmField
    val id: Int

    /**
     * Stores both values without checking them, so a bad id is only detected later, inside get().
     */
    constructor(component: AppComponent, id: Int) {
        this.component = component
        this.id = id
    }

    /**
     * Return type is Any, so callers cast the result. Every `as` cast in the branches throws
     * ClassCastException if a component provider starts returning a different type. Provider
     * results cast to CoroutineScope must really be scopes, or that branch fails at runtime.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                // The application context comes from authRepository.context here and in most other
                // branches that need a Context.
                val auth = component.authRepository
                val appContext = auth.context
                val appScope = component.scopeProvider.get() as CoroutineScope
                AuthSessionManager(appContext, appScope)
            }
            // Reads nothing from component, so this scope depends on no other binding. The
            // returned scope's context is the default scope combined with a newly created job and
            // then a coroutine name, applied in that order.
            1 -> {
                val defaultScope = InitializableCoreProviders.createDefaultScope()
                // application-wide IO scope: own job, IO dispatcher and a coroutine name
                CoroutineBuilders.createIoScope(
                    ArrayUtils.combine(CoroutineBuilders.createJob(), defaultScope)
                        .plus(NamedCoroutineContext("LeoApplicationIoCoroutineScope"))
                )
            }
            // AuthErrorReporter takes its arguments positionally in this order: scope, context,
            // the DeleteDialogState from configProvider, and the dispatcher factory.
            2 -> {
                val appScope = component.scopeProvider.get() as CoroutineScope
                val auth = component.authRepository
                val appContext = auth.context

                val delete = component.configProvider
                // configProvider's result is cast to DeleteDialogState here and in the cases for
                // ids 6, 16, 27, 32, 45 and 70, so that binding must produce a DeleteDialogState
                // or all of them fail.
                val repoHolder = delete.get() as DeleteDialogState

                val dispatcherFactory = component.createDispatcherFactory()

                AuthErrorReporter(appScope, appContext, repoHolder, dispatcherFactory)
            }

            // Has no dependencies: each call builds a fresh DeleteDialogState.
            3 -> {

                DeleteDialogState()
            }
            4 -> {
                val apiTmp = component.apiClientProvider
                val apiClient = apiTmp.get() as ApiClient

                // createSessionTracker is a factory method on the component rather than a provider
                // field, and it is called again in every branch that needs a tracker.
                val sessionTracker = component.createSessionTracker()

                val scope = component.scopeProvider.get() as CoroutineScope

                UserRepository(apiClient, sessionTracker, scope)
            }
            // ApiClient gets a NetworkStateMonitor built right here from the context and shared
            // scope. It is a separate instance from the one id 12 constructs, not one fetched
            // through a provider.
            5 -> {
                val defaultScope = InitializableCoreProviders.createDefaultScope()

                val holders = component.scopeProvider.get() as CoroutineScope
                val authRepo = component.authRepository
                val authRepoContext = authRepo.context

                val networkStateMonitor =
                    NetworkStateMonitor(authRepoContext, holders)
                val httpClient = component.httpClientProvider
                val httpHolders = httpClient.get() as HttpClient

                // The default scope from createDefaultScope is passed first, the monitor second
                // and the HttpClient from httpClientProvider third.
                ApiClient(defaultScope, networkStateMonitor, httpHolders)
            }
            6 -> {
                val config = component.configProvider
                val configHolder = config.get() as DeleteDialogState
                // The user-agent interceptor is added to the builder's interceptor list before
                // HttpClient(builder) runs, so the client is created with that interceptor already
                // registered.
                val builder = HttpClientBuilder()
                val userAgentInterceptor = UserAgentInterceptor()
                builder.interceptors.add(userAgentInterceptor)

                HttpClient(builder)
            }
            // Resolving AnalyticsTracker also resolves ldClientManagerProvider and
            // sessionManagerProvider, so building it can cause a LaunchDarklyClientManager and a
            // SessionManager to be constructed first.
            7 -> {
                val appScope = component.scopeProvider.get() as CoroutineScope
                val auth = component.authRepository
                val appContext = auth.context
                val dispatcherFactory = component.createDispatcherFactory()
                val networkHelper = component.createNetworkHelper()
                val provider8 = component.ldClientManagerProvider
                val ldClientManager = provider8.get() as LaunchDarklyClientManager
                val provider9 = component.sessionManagerProvider
                val tracking = provider9.get() as SessionManager

                AnalyticsTracker(appScope, appContext, dispatcherFactory, networkHelper, ldClientManager, tracking)
            }
            // Combines stored values from DataStoreRepository, the shared scope, the LaunchDarkly
            // client manager and a ConfigSource. All four come from providers, so each may itself
            // trigger construction.
            8 -> {
                val repo = component.dataStoreRepositoryProvider
                val dataStoreRepository = repo.get() as DataStoreRepository
                val coreScope = component.scopeProvider.get() as CoroutineScope
                val ldHolder = component.ldClientManagerProvider
                val ldClientManager = ldHolder.get() as LaunchDarklyClientManager
                val configSourceProvider = component.configSourceProvider
                val configSource = configSourceProvider.get() as ConfigSource

                LaunchDarklyRemoteValuesRepository(dataStoreRepository, coreScope, ldClientManager, configSource)
            }

            // DataStoreRepository needs only the Dispatcher. Many later branches obtain it through
            // dataStoreRepositoryProvider, so this is a common leaf of the graph.
            9 -> {
                val dispatchProvider = component.dispatcherProvider

                val dispatcher = dispatchProvider.get() as Dispatcher
                DataStoreRepository(dispatcher)
            }
            // Builds a nested chain. PickerLambda over the context feeds StateTask, StateTask
            // feeds DispatcherHolder, and DispatcherHolder goes with the task list, hints and
            // scope into ResultSource. The ResultSource is then wrapped twice.
            10 -> {
                val appContext = component.authRepository.context
                val appScope = component.scopeProvider.get() as CoroutineScope
                val pickerLambda = PickerLambda(appContext, 6)
                val companion = DispatcherHolder.Companion
                val stateTask = StateTask(7, pickerLambda)
                val dispatcherHolder = DispatcherHolder(stateTask)
                val hints = io.sentry.hints.i_2(23)
                val emptyList = EmptyList.INSTANCE
                // A one-element list whose single ContinuationTask receives EmptyList.INSTANCE,
                // null and 10 exactly as written.
                val tasks = listOf(ContinuationTask(emptyList, null, 10))
                val resultSource = ResultSource(dispatcherHolder, tasks, hints, appScope)
                val innerWrapper = ResultWrapper(resultSource)
                // The value returned is the outer ResultWrapper, whose only argument is the inner
                // ResultWrapper around resultSource.
                ResultWrapper(innerWrapper)
            }

            // LaunchDarklyClientManager depends on the session tracker and dispatcher factory. The
            // scope stays typed as Any until it is cast at the constructor call.
            11 -> {
                val appcontext = component.authRepository
                val context = appcontext.context
                val sessionTracking = component.createSessionTracker()
                val dispatcherF = component.createDispatcherFactory()
                val coreScope = component.scopeProvider.get()

                LaunchDarklyClientManager(context, sessionTracking, dispatcherF, coreScope as CoroutineScope)

            }
            // Builds a standalone NetworkStateMonitor from the context and the shared scope. It is
            // distinct from the monitor created inside the ApiClient branch.
            12 -> {
                val authRepo = component.authRepository
                val appContext = authRepo.context
                val coreCoroutineScope = component.scopeProvider.get()

                NetworkStateMonitor(appContext, coreCoroutineScope as CoroutineScope)
            }
            // SessionManager collects four collaborators, and three of them (session repository,
            // lifecycle state and time provider) come from providers, so each may be constructed
            // on demand.
            13 -> {
                val coreScope = component.scopeProvider.get()
                val repo2 = component.sessionRepositoryProvider
                val sessionRepository = repo2.get() as SessionRepository
                val stateHolder9 = component.stateHolderProvider
                val stateHolder = stateHolder9.get() as LifecycleStateHolder
                val timeProviderTmp = component.timeProviderProvider
                val timeProvider = timeProviderTmp.get() as TimeProvider

                SessionManager(coreScope as CoroutineScope, sessionRepository, stateHolder, timeProvider)
            }
            // SessionRepository is a thin layer over DataStoreRepository, so it depends
            // transitively on the Dispatcher binding.
            14 -> {
                val repoHolder = component.dataStoreRepositoryProvider
                val dataStoreRepository = repoHolder.get() as DataStoreRepository
                SessionRepository(dataStoreRepository)
            }
            // Has no dependencies.
            15 -> {
                LifecycleStateHolder()
            }
            // Before returning, this branch calls get() on dataStoreClockProvider and
            // configProvider and reads ProductionRelease.instance, so those objects are
            // constructed as a side effect of resolving this id. The value returned is a new
            // SystemClock2 with no arguments.
            16 -> {
                val clock = component.dataStoreClockProvider
                val dataStoreClock = clock.get() as DataStoreClock
                val systemClock2 = SystemClock2()
                val configProvider =
                    component.configProvider
                val config = configProvider.get() as DeleteDialogState
                val release = ProductionRelease.instance
                systemClock2
            }
            // DataStoreClock wraps its own newly created SystemClock2, not an instance obtained
            // from a provider, together with the DataStoreRepository.
            17 -> {
                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val repo = dataStoreRepositoryProvider.get() as DataStoreRepository
                DataStoreClock(SystemClock2(), repo)
            }
            // ShareStore's third argument is the result of createDispatcherFactory, even though
            // the local is named networkHelper.
            18 -> {
                val coreScope = component.scopeProvider.get() as CoroutineScope
                val coreRepoHolder = component.authRepository
                val repo10 = coreRepoHolder.context
                val networkHelper = component.createDispatcherFactory()
                ShareStore(coreScope, repo10, networkHelper)
            }
            // PendingGroupIdsHolder is built only from the FeedState provided by
            // feedStateProvider.
            19 -> {
                val feedStateProvider = component.feedStateProvider
                val feedState = feedStateProvider.get() as FeedState
                PendingGroupIdsHolder(feedState)
            }
            // The FeedSource is wrapped in GenerationsRepositoryHolder with the integer 1, and
            // that holder, not the raw FeedSource, is passed to GenerationRepository.
            20 -> {
                    val coreScope = component.scopeProvider.get()
                    val feedSource = component.feedSourceProvider
                    val repositoryWrapper =
                        GenerationsRepositoryHolder(feedSource.get() as FeedSource, 1)
                    val dispatch = component.createDispatcherFactory()

                    GenerationRepository(
                            coreScope as CoroutineScope,
                        repositoryWrapper,
                         dispatch)
            }
            // GeneratedImageRepository takes seven collaborators positionally. Three of them come
            // from factory methods (dispatcher factory, session tracker, network helper) and four
            // from providers.
            21 -> {
                val apiClientProvider = component.apiClientProvider
                val apiClient = apiClientProvider.get() as ApiClient
                val dispatchFactory = component.createDispatcherFactory()
                val sessionTracking = component.createSessionTracker()
                val mediaStoreProvider = component.mediaStoreWriterProvider
                val mediaStoreWriter = mediaStoreProvider.get() as MediaStoreWriter
                val fileLoader = component.fileLoaderProvider
                val fileLoaderWrapper = fileLoader.get() as FileLoader
                val settingsSource = component.settingsSourceProvider
                val settingsSourceWrapper = settingsSource.get() as SettingsSource
                val networkHelper = component.createNetworkHelper()

                GeneratedImageRepository(
                    apiClient,
                    dispatchFactory,
                    sessionTracking,
                    mediaStoreWriter,
                    fileLoaderWrapper,
                    settingsSourceWrapper,
                    networkHelper)
            }
            // MediaStoreWriter gets a fresh default scope from createDefaultScope rather than the
            // shared scope from scopeProvider.
            22 -> {
                val repositoryHolder = component.authRepository
                val appContext = repositoryHolder.context

                val dispatcherFlow = InitializableCoreProviders.createDefaultScope()

                MediaStoreWriter(appContext, dispatcherFlow)
            }
            // FileLoader and SettingsSource in the next case take no constructor arguments.
            23 -> {
                FileLoader()
            }
            24 -> {
                SettingsSource()
            }
            // Wraps the PendingNotifier from pendingNotifierProvider.
            25 -> {
                val notifierProvider = component.pendingNotifierProvider
                val notifier = notifierProvider.get() as PendingNotifier
                PendingBlueprintNotifierHolder(notifier)
            }
            // The BlueprintRepository is wrapped in BlueprintsRepositoryWrapper with the integer 1
            // before it reaches BlueprintExecutionPoller. The poller also receives the shared
            // PollingManager and a dispatcher factory.
            26 -> {
            val coreScope = component.scopeProvider.get()
            val pollingManagerHolder = component.pollingManagerProvider
            val pollingManager = pollingManagerHolder.get() as PollingManager
            val blueprintHolder = component.blueprintRepositoryProvider
            val blueprintRepository = blueprintHolder.get() as BlueprintRepository
            val wrapper = BlueprintsRepositoryWrapper(blueprintRepository, 1)
            val networkHelper = component.createDispatcherFactory()

            BlueprintExecutionPoller(coreScope as CoroutineScope, pollingManager, wrapper, networkHelper)
        }
            // PollingManager depends only on the shared scope and the DeleteDialogState from
            // configProvider.
            27 -> {
                val coreScope = component.scopeProvider.get()
                val configSource = component.configProvider
                val configSrc = configSource.get() as DeleteDialogState

                PollingManager(coreScope as CoroutineScope, configSrc)
            }
            // BlueprintRepository takes its five arguments in this order: ApiClient, dispatcher
            // factory, session tracker, network helper and FileLoader.
            28 -> {
                val lc = component.apiClientProvider
                val li = lc.get() as ApiClient
                // dispatcher factory
                val ln = component.createDispatcherFactory()
                // session tracker
                val lx = component.createSessionTracker()
                // network helper
                val ly = component.createNetworkHelper()
                val lw = component.fileLoaderProvider
                val lu = lw.get() as FileLoader

            BlueprintRepository(li, ln, lx, ly, lu)
        }
            // NotificationManager combines the GraphQL holder, tracker, dispatcher factory,
            // lifecycle state and a snackbar handler. Id 72 also calls createSnackbarHandler.
            29 -> {
                val coreScope = component.scopeProvider.get()
                val graphqlHolderProvider = component.graphqlHolderProvider
                val graphqlHolder = graphqlHolderProvider.get() as GraphqlClientHolder

                val sessionTracker = component.createSessionTracker()

                val dispatcher = component.createDispatcherFactory()
                val stateProvider = component.stateHolderProvider
                val stateHolder = stateProvider.get() as LifecycleStateHolder
                // shared snackbar event pipeline
                val channel2 = component.createSnackbarHandler()

            NotificationManager(
                    coreScope as CoroutineScope,
                graphqlHolder, sessionTracker, dispatcher, stateHolder, channel2)
        }
            // GraphqlClientHolder is built from the ApiClient alone.
            30 -> {
            val apiClientProvider = component.apiClientProvider

            val apiClient = apiClientProvider.get() as ApiClient

            GraphqlClientHolder(apiClient)
        }
            // IoScopeHolder wraps whatever scopeProvider returns, and fails with
            // ClassCastException if that is not a CoroutineScope.
            31 -> {
                val coreScope = component.scopeProvider.get()

                IoScopeHolder(coreScope as CoroutineScope)
            }
            // The DeleteDialogState and the provided HttpClient are packed into a
            // ClientSetupAction. The result is whatever createHttpClient returns for
            // HttpDefaults.instance and that action, not the provided client itself.
            32 -> {
                val delete = component.configProvider
                val deleteDialogState = delete.get() as DeleteDialogState

                val msClient = component.httpClientProvider
                val clientSetup = msClient.get() as HttpClient
                val action = ClientSetupAction(deleteDialogState, clientSetup)

               createHttpClient(HttpDefaults.instance, action)
            }
            // ResultHolder is built from createStorageProvider's result, a factory method called
            // on every resolution.
            33 -> {

                val storage = component.createStorageProvider()

                ResultHolder(storage)
            }
            // ReviewPromptManager's fifth argument comes from timeProviderProvider and is a
            // TimeProvider, despite the local name deleteDialogState. Its last argument is the
            // AnalyticsTracker from analyticsTrackerProvider.
            34 -> {
                val dateFormatReview = ReviewPromptManager.DATE_FORMAT
                val coreScope = component.scopeProvider.get()

                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val dataStoreRepository = dataStoreRepositoryProvider.get() as DataStoreRepository

                val tracking = component.createSessionTracker()
                val sessionMg = component.sessionManagerProvider
                val sessionManager = sessionMg.get() as SessionManager

                val deleteMgr = component.timeProviderProvider
                val deleteDialogState = deleteMgr.get() as TimeProvider

                val analytics = component.analyticsTrackerProvider
                val analyticsTracker = analytics.get() as AnalyticsTracker

                ReviewPromptManager(
                    coreScope as CoroutineScope,
                    dataStoreRepository,
                    tracking,
                    sessionManager,
                    deleteDialogState,
                    analyticsTracker)

            }
            // BillingManager depends only on the context, the shared scope and a network helper.
            35 -> {
                val repo = component.authRepository
                val appContext = repo.context
                val coreScope = component.scopeProvider.get()
                val networkHelper = component.createNetworkHelper()

                BillingManager(appContext, coreScope as CoroutineScope, networkHelper)
            }
            // reviewSourceProvider.get() is called three times and each result is wrapped
            // differently: InAppReviewRepositoryHolder with 1, InAppReviewLauncher with 2 passed
            // as review, and InAppReviewLauncher with 0 passed as state. Whether the three
            // ReviewSource values are the same object depends on that provider.
            36 -> {
                val appScope = component.scopeProvider.get()
                // image loading telemetry
                val imageT = component.imageTelemetryProvider
                val imageTelemetry = imageT.get() as ImageTelemetry
                val reviewSourceProvider = component.reviewSourceProvider
                val reviewSource = reviewSourceProvider.get() as ReviewSource
                val repositoryWrapper = InAppReviewRepositoryHolder(reviewSource, 1)
                val resultSource2 = component.reviewSourceProvider
                val resultSource3 = resultSource2.get() as ReviewSource
                val source = InAppReviewLauncher(resultSource3, 2)
                val resultSource4 = component.reviewSourceProvider
                val resultSource5 = resultSource4.get() as ReviewSource
                val resultSourceS = InAppReviewLauncher(resultSource5, 0)

                ReviewController(appScope as CoroutineScope, imageTelemetry, repositoryWrapper, /* review= */ source, /* state= */ resultSourceS)
            }
            37 -> {
                // falls back to the given context when there is no application context
                val valContext = component.authRepository.context
                val applicationContext = valContext.applicationContext
                val resultSource = applicationContext ?: valContext
                // ImageTelemetry reaches the context only through ApplicationContextHolder. For
                // example, if applicationContext is null the holder receives the authRepository
                // context itself.
                val applicationContextHolder = ApplicationContextHolder(resultSource)
                ImageTelemetry(applicationContextHolder)
            }

            // AppVersionStore reads and writes through the provided DataStoreRepository.
            38 -> {
                val dataStoreHolder = component.dataStoreRepositoryProvider
                AppVersionStore(dataStoreHolder.get() as DataStoreRepository)
            }
            // TabNavigator takes four StateHolder values positionally in the order home,
            // blueprints, generate, library. Swapping providers here silently swaps which state
            // each tab uses.
            39 -> {
            val homeStateProvider = component.homeStateProvider
            val homeState = homeStateProvider.get() as StateHolder
            val blueprintsStateProvider = component.blueprintsStateProvider
            val blueprintsState = blueprintsStateProvider.get() as StateHolder

            val generateStateProvider = component.generateStateProvider
            val generateState = generateStateProvider.get() as StateHolder

            val libraryStateProvider = component.libraryStateProvider
            val libraryState = libraryStateProvider.get() as StateHolder
            TabNavigator(homeState, blueprintsState, generateState, libraryState)
        }
            // Ids 40 to 43 each return a new argument-less StateHolder.
            40 -> StateHolder()
            41 -> StateHolder()
            42 -> StateHolder()
            43 -> StateHolder()
            // PickerFlags takes no arguments.
            44 -> PickerFlags()
            // FeatureFlagRepository's last argument is the FeatureFlagOverrideProvider, held in
            // the local distinctUntilChanged. Resolving this id also resolves the LaunchDarkly
            // client manager.
            45 -> {
                val deleteProvider = component.configProvider
                val deleteDialogState = deleteProvider.get() as DeleteDialogState

                val scope = component.scopeProvider.get()

                val launchDarkly = component.ldClientManagerProvider
                val launchDarklyClientManager = launchDarkly.get() as LaunchDarklyClientManager

               val distinctProvider = component.overrideProviderProvider
                val distinctUntilChanged = distinctProvider.get() as FeatureFlagOverrideProvider

                FeatureFlagRepository(deleteDialogState, scope as CoroutineScope, launchDarklyClientManager, distinctUntilChanged)
            }

            // Has no dependencies.
            46 -> FeatureFlagOverrideProvider()

            // StartupFlowHolder is built from the context only.
            47 -> {
                val auth = component.authRepository
                val context = auth.context
                StartupFlowHolder(context)
            }

            // Returns the BlueprintsStoreHolder object itself after passing it to q0_2.e. Every
            // get() for this id therefore yields the same instance.
            48 -> {
                val hints = component.hints
                val store = BlueprintsStoreHolder
                com.launchdarkly.sdk.android.q0_2.e(store)
                store
            }
            // Same shape as the previous branch: the AppStateStore object is passed to q0_2.e and
            // then returned, so the instance is shared.
            49 -> {
                val hints = component.hints
                val store = AppStateStore
                com.launchdarkly.sdk.android.q0_2.e(store)
                store
            }
            // Ids 50 to 52 each build a new, argument-less object.
            50 -> EventEmitter()
            51 -> StreamHolder()
            52 -> EntryStore()
            // PromptHistoryRepository uses the three-argument pattern (DataStoreRepository,
            // createWrapper result, shared scope) that ids 68, 69 and 73 also use.
            53 -> {
                val dataStoreHolder = component.dataStoreRepositoryProvider
                val dataStoreRepository = dataStoreHolder.get() as DataStoreRepository

                val wrapper = component.createWrapper()
                val coreScope = component.scopeProvider.get()

                PromptHistoryRepository(dataStoreRepository, wrapper, coreScope as CoroutineScope)
            }
            // DataStoreHolder wraps the provided DataStoreRepository.
            54 -> {
                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val dataStoreRepository = dataStoreRepositoryProvider.get() as DataStoreRepository
            DataStoreHolder(dataStoreRepository)
        }
            // ImageCache is built from the context only.
            55 -> {
            val auth = component.authRepository
            val appContext = auth.context
            ImageCache(appContext)
        }
            // Configures the shared ImageGenStore object and returns it. The FieldNormalizer is
            // built from StateAccessor(releaseCache, 1), the SharedStateHolder and a new
            // ImageGenStateUpdater.
            56 -> {
            val releaseCacheProvider = component.releaseCacheProvider
            val releaseRepository = releaseCacheProvider.get() as ReleaseCache

            val sharedProvider = component.sharedStateProvider
            val sharedState = sharedProvider.get() as SharedStateHolder
            val ws = 1
            val stateAccessor = StateAccessor(releaseRepository, ws)

            val ctx = SubtitleDecoderFactory(11)
            val updater = ImageGenStateUpdater()
            val inner = FieldNormalizer(stateAccessor, sharedState, updater)
            // This is a global assignment, so every get() for this id replaces the normalizer on
            // the one ImageGenStore. Code that reads the store before this branch runs sees the
            // earlier value. The assignment must come before the return so callers receive a
            // configured store.
            ImageGenStore.normalizer = inner

            ImageGenStore
        }
            // ReleaseCache depends on the ApiClient and the AuthErrorReporter. Resolving it can
            // therefore build the reporter and, through it, the DeleteDialogState.
            57 -> {
            val apiClientProvider = component.apiClientProvider
            val apiClient = apiClientProvider.get() as ApiClient
            val analyticsTracker = component.authErrorReporterProvider
            val errorReporter = analyticsTracker.get() as AuthErrorReporter

            ReleaseCache(apiClient, errorReporter)
        }
            // SharedStateHolder takes createMediaRepository's result and the shared scope.
            58 -> {
            val serviceHolder = component.createMediaRepository()
            val coreScope = component.scopeProvider.get()
            SharedStateHolder(serviceHolder, coreScope as CoroutineScope)
        }
            // RenderStateHolder receives the ImageGenStore from imageGenStoreProvider, and the
            // normalizer it sees is whichever one was last assigned to the store.
            59 -> {
            val imageGenStoreProvider = component.imageGenStoreProvider
            val imageGenStore = imageGenStoreProvider.get() as ImageGenStore
            RenderStateHolder(imageGenStore)
        }
            // GenerateRepository takes ten positional arguments. Two of them are
            // CountRepositoryHolder wrappers around GenerationCounter: the one built with 1 is
            // passed sixth and the one built with 0 seventh. The last two are the shared scope
            // from scopeProvider and a fresh default scope.
            60 -> {
            val apiClientProvider = component.apiClientProvider
            val apiClient = apiClientProvider.get() as ApiClient

            val dataStoreRepository = component.dataStoreRepositoryProvider.get() as DataStoreRepository
            val fileLoader = component.fileLoaderProvider.get() as FileLoader
            val wrapper = component.createWrapper()
            val dispatcherFactory = component.createDispatcherFactory()

            val counterProvider = component.generationCounterProvider
            val generationCounter = counterProvider.get() as GenerationCounter
            val generationCounterWrapper = CountRepositoryHolder(generationCounter, 1)

            // The counter provider is queried a second time. If it returns the same
            // GenerationCounter, both wrappers share one counter and differ only in the integer.
            val counterHolder = component.generationCounterProvider
            val generationC = counterHolder.get() as GenerationCounter
            val repositoryWrapper = CountRepositoryHolder(generationC, 0)

            val serv = component.createMediaRepository()
            val scope = component.scopeProvider.get()
            val defaultFlow = InitializableCoreProviders.createDefaultScope()

            GenerateRepository(apiClient, dataStoreRepository, fileLoader, wrapper, dispatcherFactory, generationCounterWrapper, repositoryWrapper, serv,
                scope as CoroutineScope
                , defaultFlow)
        }
            // GenerationCounter depends on the shared scope, DataStoreRepository and a session
            // tracker.
            61 -> {
            val scope = component.scopeProvider
            val coreScope = scope.get() as CoroutineScope
            val sharedProvider = component.dataStoreRepositoryProvider
            val dataStoreRepository = sharedProvider.get() as DataStoreRepository
            val flag = component.createSessionTracker()

            GenerationCounter(coreScope, dataStoreRepository, flag)
        }
            // Mirrors id 56 for MiddlewareRunner, but uses StateAccessor(releaseCache, 2) and an
            // MMVideoFieldNormalizer. That normalizer gets a SubtitleDecoderFactory built around a
            // new ConfigMapper.
            62 -> {
            val releaseProvider = component.releaseCacheProvider
            val releaseRepository = releaseProvider.get() as ReleaseCache

            val sharedProvider = component.sharedStateProvider
            val src = sharedProvider.get() as SharedStateHolder

            val stateAccessor = StateAccessor(releaseRepository, 2)
            val configMapper = ConfigMapper()
            val decoderFactory = SubtitleDecoderFactory(configMapper)

            val normalizer = MMVideoFieldNormalizer(stateAccessor, src, decoderFactory)

            // Global assignment. Each resolution of this id replaces MiddlewareRunner.handler
            // before the shared object is returned.
            MiddlewareRunner.handler = normalizer

            MiddlewareRunner
        }
            // SessionStateHolder wraps the MiddlewareRunner from middlewareRunnerProvider and sees
            // whatever handler was last assigned to it.
            63 -> {
            val middlewareRunnerProvider = component.middlewareRunnerProvider
            val middlewareRunner = middlewareRunnerProvider.get() as MiddlewareRunner

            SessionStateHolder(middlewareRunner)
        }

            // The local named middlewareRunnerProvider actually holds the PrireRoReducer from
            // omniReducerProvider, and EditingStateHolder wraps that reducer.
            64 -> {
            val middlewareRunner = component.omniReducerProvider
            val middlewareRunnerProvider = middlewareRunner.get() as PrireRoReducer

            EditingStateHolder(middlewareRunnerProvider)
        }

            // Same pattern as ids 56 and 62, with StateAccessor(releaseCache, 0). The reducer's
            // handler becomes a MultiHandler over the accessor, the shared state and a
            // HandlerWrapper around SubtitleDecoderFactory(15).
            65 -> {
            val releaseProvider = component.releaseCacheProvider
            val releaseRepository = releaseProvider.get() as ReleaseCache

            val sharedProvider = component.sharedStateProvider
            val src = sharedProvider.get() as SharedStateHolder

            val stateAccessor = StateAccessor(releaseRepository, 0)

            // Assigning the static handler before returning means every holder of PrireRoReducer,
            // including the one id 64 builds, uses the most recently built MultiHandler.
            PrireRoReducer.handler = MultiHandler(stateAccessor, src, HandlerWrapper(SubtitleDecoderFactory(15)))
            PrireRoReducer
        }

            // DurationLoader pairs the provided MediaProbe with a fresh default scope.
            66 -> {

            val probeProvider = component.mediaProbeProvider
            val mediaProbe = probeProvider.get() as MediaProbe

            val defaultFlow = InitializableCoreProviders.createDefaultScope()

            DurationLoader(mediaProbe, defaultFlow)
        }

            // MediaProbe uses the context and a fresh default scope.
            67 -> {
            val authRepository = component.authRepository
            val appContext = authRepository.context
            val defaultFlow = InitializableCoreProviders.createDefaultScope()

            MediaProbe(appContext, defaultFlow)
        }

            // PreferenceFlagReader, like OnboardingRepository in the next case, is built from
            // DataStoreRepository, createWrapper's result and the shared scope, in that order.
            68 -> {
            val DataStoreRepositoryProvider = component.dataStoreRepositoryProvider
            val dataStoreRepository = DataStoreRepositoryProvider.get() as DataStoreRepository

            val wrapper = component.createWrapper()

            val coreScope = component.scopeProvider.get()

            PreferenceFlagReader(dataStoreRepository, wrapper, coreScope as CoroutineScope)
        }

            69 -> {
            val DataStoreRepositoryProvider = component.dataStoreRepositoryProvider
            val dataStoreRepository = DataStoreRepositoryProvider.get() as DataStoreRepository

            val wrapper = component.createWrapper()

            val coreScope = component.scopeProvider.get()

            OnboardingRepository(dataStoreRepository, wrapper, coreScope as CoroutineScope)

        }

            // Always returns Environment.Production, after calling configProvider.get() and
            // passing the value to q0_2.e.
            70 -> {
            val deleteProvider = component.configProvider
            val deleteDialog = deleteProvider.get() as DeleteDialogState
            val environment = Environment.Production
            com.launchdarkly.sdk.android.q0_2.e(environment)
            environment
        }

            // SchemaModelNames combines ReleaseCache, createMediaRepository's result and the
            // AuthErrorReporter, so resolving it can pull in the ApiClient chain.
            71 -> {
                val releaseJ = component.releaseCacheProvider
                val releaseCache = releaseJ.get() as ReleaseCache

                val methodHolder = component.createMediaRepository()
                val auth = component.authErrorReporterProvider
                val authErrorReporter = auth.get() as AuthErrorReporter
                SchemaModelNames(releaseCache, methodHolder, authErrorReporter)
            }

            // GenerationPollingContext combines the shared PollingManager, the FeedSource and a
            // snackbar handler from the same factory method id 29 uses.
            72 -> {
                val pollingManagerProvider = component.pollingManagerProvider

                val pollingManager = pollingManagerProvider.get() as PollingManager

                val feedProvider = component.feedSourceProvider
                val feedSource = feedProvider.get() as FeedSource

                val channelProvider = component.createSnackbarHandler()

                GenerationPollingContext(pollingManager, feedSource, channelProvider)
            }

            // PreferenceSync is built the same way as ids 53, 68 and 69.
            73 -> {
                val DataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val dataStoreRepository = DataStoreRepositoryProvider.get() as DataStoreRepository

                val wrapper = component.createWrapper()

                val coreScope = component.scopeProvider.get()

                PreferenceSync(dataStoreRepository, wrapper, coreScope as CoroutineScope)
            }

            74 -> {
                val authRepository = component.authRepository
                val context = authRepository.context

                // "clipboard" is the Android clipboard service name. If getSystemService returns
                // null, the cast to the non-null ClipboardManager throws before ClipboardHelper is
                // built.
                val ss = context.getSystemService("clipboard") as ClipboardManager
                ClipboardHelper(ss, context)
            }

            // UserLookup depends only on SchemaModelNames, so resolving it brings in the release
            // cache and the auth error reporter.
            75 -> {
                val schemaModelProvider = component.schemaModelNamesProvider
                val schemaModelNames = schemaModelProvider.get() as SchemaModelNames

                UserLookup(schemaModelNames)
            }

            // RemoteRepository takes its four arguments in this order: ApiClient, network helper,
            // session tracker, dispatcher factory.
            76 -> {
                val httpProvider = component.apiClientProvider
                val apiClient = httpProvider.get() as ApiClient

                val networkHelper = component.createNetworkHelper()

                val sessionTracker = component.createSessionTracker()

                val dispatcherFactory = component.createDispatcherFactory()

                RemoteRepository(apiClient, networkHelper, sessionTracker, dispatcherFactory)
            }

            // FlagUpdateNotifier gets a new SdkFactory(21) on each resolution, together with the
            // stored data, the RemoteConfig from remoteConfigProvider and the shared scope.
            77 -> {

                val dispatcherFactory = component.createDispatcherFactory()
                val sdkFactory = SdkFactory(21)

                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val dataStoreRepository = dataStoreRepositoryProvider.get() as DataStoreRepository
                val propertiesProvider = component.remoteConfigProvider
                val properties = propertiesProvider.get() as RemoteConfig
                val coroutineScopeProvider = component.scopeProvider.get()

                FlagUpdateNotifier(dispatcherFactory, sdkFactory, dataStoreRepository, properties, coroutineScopeProvider as CoroutineScope)
            }

            // ContentRepository receives two CountRepositoryHolder wrappers in the opposite order
            // to id 60: the one built with 0 comes first and the one built with 1 second. The
            // local named userRepository is the shared scope.
            78 -> {

                val repositoryWrapper = component.apiClientProvider
                val apiClient = repositoryWrapper.get() as ApiClient
                val dataStoreHolderProvider = component.dataStoreRepositoryProvider
                val dataStoreHolder = dataStoreHolderProvider.get() as DataStoreRepository
                val wrapper = component.createWrapper()
                val generationCounterProvider = component.generationCounterProvider
                val generationCounter = generationCounterProvider.get() as GenerationCounter
                val generationCounterWrapper = CountRepositoryHolder(generationCounter, 0)
                val countRepositoryProvider = component.generationCounterProvider
                val countRepository = countRepositoryProvider.get() as GenerationCounter
                val countRepositoryWrapper = CountRepositoryHolder(countRepository, 1)
                val mediaStoreRepository = component.createMediaRepository()
                val userRepositoryProvider = component.scopeProvider.get()
                val userRepository = userRepositoryProvider as CoroutineScope

                ContentRepository(apiClient, dataStoreHolder, wrapper, generationCounterWrapper, countRepositoryWrapper, mediaStoreRepository, userRepository)
            }

            // OnboardingPreferences wraps the DataStoreRepository, which the local names
            // sessionRepository.
            79 -> {
                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val sessionRepository = dataStoreRepositoryProvider.get() as DataStoreRepository

                OnboardingPreferences(sessionRepository)
            }

            // MediaUploader takes nine positional arguments. The context, in the local
            // loaderFactoryProvider, is seventh, followed by a fresh default scope and
            // DispatcherProvider.default, which is first passed to q0_2.e.
            80 -> {
                val apiClientProvider = component.apiClientProvider
                val apiClient = apiClientProvider.get() as ApiClient
                val httpEngineProvider = component.httpEngineProvider
                val httpEngine = httpEngineProvider.get() as HttpEngine
                val componentMediaStoreProvider = component.mediaStoreWriterProvider
                val mediaStoreWriter = componentMediaStoreProvider.get() as MediaStoreWriter
                val fileLoader = component.fileLoaderProvider.get() as FileLoader

                val dispatcherFactory = component.createDispatcherFactory()

                val pollingManager = component.pollingManagerProvider.get() as PollingManager

                val authRepository = component.authRepository
                val loaderFactoryProvider = authRepository.context

                val defaultValue = InitializableCoreProviders.createDefaultScope()

                val defaultDispatcher = DispatcherProvider.default
                com.launchdarkly.sdk.android.q0_2.e(defaultDispatcher)

                MediaUploader(apiClient, httpEngine, mediaStoreWriter, fileLoader, dispatcherFactory, pollingManager, loaderFactoryProvider, defaultValue, defaultDispatcher)
            }

            // Builds OoapReconciler around a PurchaseSyncHelper that is configured through
            // property assignments rather than constructor arguments.
            81 -> {
                val sessionTracker = component.createSessionTracker()

                val mediaRepository = component.createMediaRepository()

                val billingManagerProvider = component.billingManagerProvider

                val billingManager = billingManagerProvider.get() as BillingManager
                val graphqlHolderProvider = component.authGraphqlHolderProvider
                val graphqlHolder = graphqlHolderProvider.get() as BillingGraphqlClientHolder
                val analyticsSink = AnalyticsSink(graphqlHolder)
                val dispatcherFactory = component.createDispatcherFactory()
                val applicationProvider = component.analyticsTrackerProvider
                val analyticsTracker = applicationProvider.get() as AnalyticsTracker
                // All four properties (BillingManager, AnalyticsSink over the billing GraphQL
                // holder, dispatcher factory, AnalyticsTracker) are set inside apply. They are
                // therefore assigned before the helper is passed to OoapReconciler below.
                val purchaseSyncHelper = PurchaseSyncHelper().apply {
                    state = billingManager
                    target = analyticsSink
                    cache = dispatcherFactory
                    handler = analyticsTracker
                }

                val appScope = component.scopeProvider.get()
               OoapReconciler(sessionTracker, mediaRepository,
                    purchaseSyncHelper, appScope as CoroutineScope)
            }

            // BillingGraphqlClientHolder is built from the ApiClient alone.
            82 -> {

                val apiRepository = component.apiClientProvider
                val apiClient = apiRepository.get() as ApiClient

                BillingGraphqlClientHolder(apiClient)
            }

            // CollectFlow takes its six arguments in this order: ApiClient, dispatcher factory,
            // createWrapper result, DataStoreRepository, context, shared scope.
            83 -> {
                val apiClientProvider = component.apiClientProvider
                val apiClient2 = apiClientProvider.get() as ApiClient
                val dispatchProvider = component.createDispatcherFactory()
                val wrapper = component.createWrapper()
                val dataStoreHolderProvider = component.dataStoreRepositoryProvider
                val dataStoreHolder = dataStoreHolderProvider.get() as DataStoreRepository
                val authRepository = component.authRepository
                val context = authRepository.context
                val authScope = component.scopeProvider.get()

                CollectFlow(apiClient2, dispatchProvider, wrapper, dataStoreHolder, context, authScope as CoroutineScope)
            }

            // Constructs nothing. It returns the object from checkoutProvider after the cast
            // confirms it is a CheckoutImpl.
            84 -> {

                val checkoutProv = component.checkoutProvider
                val checkout = checkoutProv.get() as CheckoutImpl

                checkout
            }

            // Builds a new CheckoutImpl with no arguments.
            85 -> CheckoutImpl()

            // RuleChecker depends only on the provided MediaProbe.
            86 -> {
                val mediaProbeProvider = component.mediaProbeProvider
                val mediaProbe = mediaProbeProvider.get() as MediaProbe

                RuleChecker(mediaProbe)
            }

            // MediaPreparer combines the context, MediaProbe, the VideoTranscoder from
            // videoTranscoderProvider and a fresh default scope.
            87 -> {
                val ctxHolder = component.authRepository
                val appContext = ctxHolder.context

                val mediaProbeProvider = component.mediaProbeProvider
                val mediaProbe = mediaProbeProvider.get() as MediaProbe
                val videoTranscoderProvider = component.videoTranscoderProvider
                val videoTranscoder = videoTranscoderProvider.get() as VideoTranscoder

                val dispatcher = InitializableCoreProviders.createDefaultScope()

                MediaPreparer(appContext, mediaProbe, videoTranscoder, dispatcher)
            }

            // VideoTranscoder is built from the context and ModelSettings.default, and that value
            // is passed to q0_2.e first.
            88 -> {
                val repositoryProvider = component.authRepository
                val context = repositoryProvider.context
                val defaultValue = DispatcherProvider.default

                val defaultSettings = ModelSettings.default
                com.launchdarkly.sdk.android.q0_2.e(defaultSettings)

                VideoTranscoder(context, defaultSettings)
            }

            // BackoffRetryStore takes DataStoreRepository, the provided TimeProvider,
            // createWrapper's result and the shared scope, in that order.
            89 -> {
                val dataStoreRepositoryProvider = component.dataStoreRepositoryProvider
                val dataStoreRepository = dataStoreRepositoryProvider.get() as DataStoreRepository
                val timeProviderprov = component.timeProviderProvider
                val timeProvider = timeProviderprov.get() as TimeProvider
                val wrapper = component.createWrapper()
                val coreScope = component.scopeProvider.get()

                BackoffRetryStore(dataStoreRepository, timeProvider, wrapper, coreScope as CoroutineScope)
            }
            else -> throw AssertionError(this.id)
        }
    }
}
