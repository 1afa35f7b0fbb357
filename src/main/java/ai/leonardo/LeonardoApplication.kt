/*
 * Starts the application process. onCreate first records the start time, then calls
 * injectDependencies to copy the singleton component's providers into lateinit fields. Only then
 * does it resolve those providers to set up error reporting, lifecycle observers, notification
 * collectors, Amplify auth, Braze and, when configured, Heap. Most fields stay providers until
 * onCreate calls get(); scope and httpClient are resolved at once during injection. The
 * configuration built in a(context) reads ioDispatcher and httpClient, so it depends on
 * injectDependencies having already run.
 */
package ai.leonardo

import coil3.ImageLoader
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.braze.BrazeSyncInitializer
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.core.Amplify
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import config.AppEnvironment
import config.Environment2
import di.ComponentProvider
import di.SingletonComponentImpl
import app.flow.CollectNotificationsJob
import app.flow.NotificationQueue
import app.lifecycle4.PendingPollingObserver as ApplicationLifecycleObserver
import io.heap.core.Heap
import io.heap.core.Options
import io.sentry.android.core.SentryAndroid
import app.lifecycle.StopAwareState
import logging.ExceptionLoggerHolder
import media.AnalyticsSyncTask
import app.player.PlayerManager
import coil3.request.CachePolicy
import coil3.SingletonImageLoader.Factory as u_2
import coil3.Uri
import app.ui.components.RemoteFlagsRefresh
import sync.SuspendTask
import app.tasks.ErrorReportingStartTask
import app.errors.AuthErrorReporter
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.dispatch.SentryOptionsSetup as ActionDispatcher
import timber.log.Timber
import app.coroutines.asyncSafely
import androidx.media3.common.util.Log
import coil3.bitmapFactoryMaxParallelism
import coil3.memory.MemoryCache
import coil3.network.CacheStrategy
import coil3.network.NetworkFetcher
import coil3.network.ktor3.asNetworkClient
import coil3.request.crossfade
import io.ktor.client.HttpClient
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.performance.AppStartMetrics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Provider
import app.user.AuthSessionObserver
import app.user.AuthStateRepository

/**
 * Application subclass that implements u_2 and GeneratedComponentManager through its overrides
 * a(context) and generatedComponent().
 */
open class LeonardoApplication : Application(), u_2, GeneratedComponentManager<Any> {

    /**
     * Its generatedComponent() result backs both the generatedComponent() override and injectDependencies, which casts it to
     * SingletonComponentImpl.
     */
    val appComponentLazy = ApplicationComponentManager { SingletonComponentImpl(this) }

    /**
     * Makes the field copying in injectDependencies happen once, even if that method runs again.
     */
    var initialized = false

    /**
     * The lateinit fields below are assigned only in injectDependencies; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var amplifyAuthRepository: Provider<Any?>

    lateinit var exceptionLogger: Provider<Any?>

    lateinit var analyticsTracker: Provider<Any?>

    lateinit var brazeTracker: Provider<Any?>

    lateinit var notificationTracker: Provider<Any?>

    lateinit var preferenceStore: ComponentProvider

    lateinit var fileStore: ComponentProvider

    lateinit var appLifecycleManager: Provider<Any?>

    lateinit var platformNotificationsManager: Provider<Any?>

    /** Read by the process lifecycle observer: pending generations are polled while resumed. */
    lateinit var getPendingGenerationGroupIdsUseCase: Provider<Any?>

    /** Read by the process lifecycle observer: pending blueprint runs are polled while resumed. */
    lateinit var getPendingBlueprintExecutionIdsUseCase: Provider<Any?>

    /** Read by RemoteFlagsRefresh at start: the remote values repository whose flags it fetches. */
    lateinit var remoteValuesRepository: Provider<RemoteFlagsSource>

    lateinit var scope: CoroutineScope

    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var httpClient: HttpClient

    /**
     * Builds the app's image loader: memory, disk and network caching stay on
     * (memory cache policy enabled), interceptors, fetchers and
     * decoders run on ioDispatcher, and network images are fetched with httpClient. It reads
     * ioDispatcher and httpClient, so it must run after injectDependencies.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val imageLoaderConfiguration = ImageLoader.Builder(this)
        // At most four bitmaps are decoded by BitmapFactory at once, the library's default.
        imageLoaderConfiguration.bitmapFactoryMaxParallelism(4)

        imageLoaderConfiguration.memoryCachePolicy(CachePolicy.ENABLED)
        imageLoaderConfiguration.diskCachePolicy(CachePolicy.ENABLED)
        imageLoaderConfiguration.networkCachePolicy(CachePolicy.ENABLED)
        // ioDispatcher runs the interceptors, the fetchers and the decoders.
        imageLoaderConfiguration.interceptorCoroutineContext(ioDispatcher)
        imageLoaderConfiguration.fetcherCoroutineContext(ioDispatcher)
        imageLoaderConfiguration.decoderCoroutineContext(ioDispatcher)

        // The one added component: a network fetcher for Uri data over the injected httpClient.
        val factory = NetworkFetcher.Factory(
            networkClient = { httpClient.asNetworkClient() },
            cacheStrategy = { CacheStrategy.DEFAULT },
        )
        imageLoaderConfiguration.components {
            add(factory, Uri::class)
        }

        imageLoaderConfiguration.memoryCache { MemoryCache.Builder().maxSizePercent(this).build() }

        imageLoaderConfiguration.crossfade(200)

        return imageLoaderConfiguration.build()
    }

    /**
     * Returns the same component object that injectDependencies reads its providers from.
     */
    override fun generatedComponent(): Any = appComponentLazy.generatedComponent()

    fun injectDependencies() {
        // Marks the start of the application onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        // The start time is recorded only while the span has not started, so whichever of onCreate or this
        // method runs first sets it; when called from onCreate this block is skipped.
        val appStartMetrics = AppStartMetrics.getInstance()
        val applicationOnCreate = appStartMetrics.applicationOnCreateTimeSpan
        val startedHere = applicationOnCreate.hasNotStarted()
        if (startedHere) {
            applicationOnCreate.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }

        if (!initialized) {
            initialized = true
            val mainApplication = appComponentLazy.generatedComponent() as SingletonComponentImpl
            amplifyAuthRepository = mainApplication.amplifyAuthRepositoryProvider
            exceptionLogger = mainApplication.exceptionLoggerProvider
            analyticsTracker = mainApplication.analyticsTrackerProvider
            brazeTracker = mainApplication.brazeTrackerProvider
            notificationTracker = mainApplication.notificationTrackerProvider
            preferenceStore = mainApplication.preferenceStoreProvider
            fileStore = mainApplication.fileStoreProvider
            appLifecycleManager = mainApplication.appLifecycleManagerProvider
            platformNotificationsManager = mainApplication.platformNotificationsManagerProvider
            getPendingGenerationGroupIdsUseCase = mainApplication.getPendingGenerationGroupIdsUseCaseProvider
            getPendingBlueprintExecutionIdsUseCase = mainApplication.getPendingBlueprintExecutionIdsUseCaseProvider
            remoteValuesRepository = Provider { RemoteFlagsSource(mainApplication.remoteValuesRepositoryProvider.get()) }
            // Unlike the other fields, scope and httpClient are resolved with get() right away, so
            // both exist before onCreate and a(context) use them.
            scope = mainApplication.scopeProvider.get() as CoroutineScope
            ioDispatcher = Dispatchers.IO
            httpClient = mainApplication.httpClientProvider.get() as HttpClient
        }
        // Application.onCreate of the framework runs here, after the fields are set, not directly
        // from onCreate.
        super.onCreate()
        if (startedHere) AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun onCreate() {
        // Marks the start of the application onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = AppStartMetrics.getInstance()
        val applicationOnCreate = appStartMetrics.applicationOnCreateTimeSpan
        if (applicationOnCreate.hasNotStarted()) {
            applicationOnCreate.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }

        // Must come first, because every lateinit field read below is set here.
        injectDependencies()
        // The provider stored in exceptionLogger holds the AuthErrorReporter, which Sentry and the
        // static holder get.
        val errorReporter = exceptionLogger.get() as AuthErrorReporter
        val environment = AppEnvironment.environments.b as Environment2?
        if (environment != null) {
            SentryAndroid.init(
                errorReporter.context,
                AndroidLogger(),
                ActionDispatcher(
                    23,
                    errorReporter,
                    environment,
                )::a
            )
        }
        // Publishes the same exception logger through a static holder for code outside this class.
        ExceptionLoggerHolder.instance = errorReporter
        val stopAwareStateProvider = appLifecycleManager
        val appLifecycleManager = stopAwareStateProvider.get() as StopAwareState
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        // Hands StopAwareState's lifecycleObserver to the process lifecycle owner, which is reused
        // at the end of onCreate.
        processLifecycleOwner.lifecycle.addObserver(appLifecycleManager.lifecycleObserver)
        val notificationQueueProvider = platformNotificationsManager
        val notificationQueue = notificationQueueProvider.get() as NotificationQueue
        val notificationScope = notificationQueue.scope
        // Three CollectNotificationsJob instances, indexed 0, 1 and 2, all go to the notification
        // queue's own scope.
        notificationScope.asyncSafely { CollectNotificationsJob(0, notificationQueue).execute() }
        notificationScope.asyncSafely { CollectNotificationsJob(1, notificationQueue).execute() }
        notificationScope.asyncSafely { CollectNotificationsJob(2, notificationQueue).execute() }

        // PlayerManager's callbacks receive the application's component callbacks from this point
        // on.
        registerComponentCallbacks(PlayerManager)

        // Media3 logging is switched off (Int.MAX_VALUE is Log.LOG_LEVEL_OFF).
        Log.setLogLevel(Int.MAX_VALUE)
        // "activity" is the activity service name; if the lookup is not an ActivityManager, the
        // safe cast gives null and the device counts as not low-RAM.
        val activityManager = getSystemService("activity") as? ActivityManager
        PlayerManager.isLowRamDevice = activityManager != null && activityManager.isLowRamDevice
        if (PlayerManager.isLowRamDevice) {
            Timber.d("Detected low-end device, using reduced memory settings")
        }

        val amplifyAuthRepositoryProvider = amplifyAuthRepository
        val authRepository = amplifyAuthRepositoryProvider.get() as AuthStateRepository
        // Both plugins are added before configure reads the raw amplifyconfiguration resource, so
        // the configuration covers them.
        Amplify.addPlugin(AWSCognitoAuthPlugin())
        Amplify.addPlugin(AWSHubPlugin())
        val context = authRepository.owner
        val amplifyConfiguration = AmplifyConfiguration.fromConfigFile(context, R.raw.amplifyconfiguration)
        Amplify.configure(amplifyConfiguration, context)

        val authSessionScope = authRepository.applicationScope
        // The auth session observer starts only after Amplify is configured, on the repository's
        // own scope.
        authSessionScope.asyncSafely { AuthSessionObserver(authRepository).invoke(this) }

        // ErrorReportingStartTask and RemoteFlagsRefresh both get this application on the scope resolved
        // during injection.
        scope.asyncSafely { ErrorReportingStartTask(this@LeonardoApplication).run() }

        scope.asyncSafely { RemoteFlagsRefresh(this@LeonardoApplication).invoke(this) }

        val brazeTrackerProvider = brazeTracker
        val brazeSyncInitializer = brazeTrackerProvider.get() as BrazeSyncInitializer
        val environment2 = AppEnvironment.environments
        // Braze API key of the current environment
        val apiKey = when (environment2.a as Environment2) {
            Environment2.DEV -> "YOUR_BRAZE_DEV_API_KEY"
            Environment2.PRODUCTION -> "YOUR_BRAZE_PRODUCTION_API_KEY"
        }

        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(apiKey)
            .setCustomEndpoint("sdk.iad-07.braze.com")
            .build()

        // Braze is configured before its sync task starts and before its activity lifecycle
        // listener is registered further down.
        Braze.configure(brazeSyncInitializer.context, brazeConfig)

        val brazeSyncScope = brazeSyncInitializer.scope
        brazeSyncScope.asyncSafely { SuspendTask(brazeSyncInitializer, null, 12).invoke(this) }

        val analyticsTrackerProvider = analyticsTracker
        val analyticsTracker = analyticsTrackerProvider.get() as AnalyticsTracker

        // Heap recording and its sync task start only when environments.c is non-null; with null,
        // analytics still resolves but nothing records.
        val heap = environment2.c as Environment2?
        if (heap != null) {
            val appId = when (heap) {
                Environment2.DEV -> "YOUR_HEAP_DEV_APP_ID"
                Environment2.PRODUCTION -> "YOUR_HEAP_PRODUCTION_APP_ID"
            }

            val heapScope = analyticsTracker.scope

            Heap.startRecording(analyticsTracker.context, appId, Options(32147))

            heapScope.asyncSafely { AnalyticsSyncTask(analyticsTracker, null, 20).invoke(this) }
        }

        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )

        // Added last, after every SDK and job above has been set up.
        processLifecycleOwner.lifecycle.addObserver(ApplicationLifecycleObserver(this))

        AppStartMetrics.onApplicationPostCreate(this)
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The remote values repository as RemoteFlagsRefresh reads it at start: [repository] is the
     * graph's LaunchDarkly-backed remote values repository.
     */
    class RemoteFlagsSource(private val repository: Any?) {
        /** Has the repository evaluate every known remote flag again. */
        suspend fun fetchFlags() {
            (repository as LaunchDarklyRemoteValuesRepository).updateFlagsWithLock()
        }
    }
}
