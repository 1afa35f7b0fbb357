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

import app.http2.tasks.o_2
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
import interaction.ApplicationLifecycleObserver
import interop.ApiHostProvider
import io.heap.core.Heap
import io.heap.core.Options
import io.sentry.android.core.u1_2
import app.lifecycle.StopAwareState
import logging.ExceptionLoggerHolder
import media.AnalyticsSyncTask
import app.player.PlayerManager
import app.dispatch4.k1_2
import sorting.u_2
import sorting.y_2
import app.ui.components.TaskContinuation
import sync.SuspendTask
import app.tasks.BackgroundTask
import timber.log.Timber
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

    lateinit var scope: oy.b0_2

    lateinit var ioDispatcher: oy.x_2

    lateinit var httpClient: xv.b_2

    /**
     * Builds the returned object by mutating one configuration and calling v() at the end; it
     * reads ioDispatcher and httpClient, so it must run after injectDependencies.
     */
    override fun a(context: Context): rm.s_2 {
        val imageLoaderConfiguration = o_2(this)
        val extras = imageLoaderConfiguration.e as rm.h_2
        // Int.MAX_VALUE is stored under rm.o_2.a in the same extras map that receives the 200
        // entry below.
        extras.a.put(rm.o_2.a, Int.MAX_VALUE)

        // Each call copies the current b with a single argument changed, and the next call reads
        // that result, so every step keeps the earlier changes.
        imageLoaderConfiguration.b = fn.e_2.a(imageLoaderConfiguration.b as fn.e_2, null, null, null, fn.b_2.DISABLED, null, null, null, 16367)
        imageLoaderConfiguration.b = fn.e_2.a(imageLoaderConfiguration.b as fn.e_2, null, null, null, null, fn.b_2.ENABLED, null, null, 16351)
        imageLoaderConfiguration.b = fn.e_2.a(imageLoaderConfiguration.b as fn.e_2, null, null, null, null, null, fn.b_2.ENABLED, null, 16319)
        // ioDispatcher fills the first three slots of the copy.
        imageLoaderConfiguration.b = fn.e_2.a(
            imageLoaderConfiguration.b as fn.e_2,
            ioDispatcher,
            ioDispatcher,
            ioDispatcher,
            null,
            null,
            null,
            null,
            16369
        )

        // Only decoders gets an entry; the other four lists are passed through empty.
        val initializers = mutableListOf<Any>()
        val mappers = mutableListOf<Any>()
        val fetchers = mutableListOf<Any>()
        val decoders = mutableListOf<Any>()
        val interceptors = mutableListOf<Any>()

        // The factory wraps httpClient, so this decoder's work depends on the injected client.
        val factory = bn.k_2(
            a00.k_2(24, httpClient),
            a00.k_2(25, bn.t_2.a),
            6
        )
        decoders.add(
            k1_2(
                11,
                factory,
                y_2::class
            )
        )

        // The lists are passed by position in the order initializers, mappers, fetchers, decoders,
        // interceptors; reordering them would mix up their roles.
        imageLoaderConfiguration.d = rm.d_2(
            bn.g_2.Q(initializers),
            bn.g_2.Q(mappers),
            bn.g_2.Q(fetchers),
            bn.g_2.Q(decoders),
            bn.g_2.Q(interceptors),
        )

        imageLoaderConfiguration.c =
            ol.f0_2.z(a00.k_2(8, this))

        extras.a.put(fn.i_2.a, kn.b_2(200))

        return imageLoaderConfiguration.v()
    }

    /**
     * Returns the same component object that injectDependencies reads its providers from.
     */
    override fun generatedComponent(): Any = appComponentLazy.generatedComponent()

    fun injectDependencies() {
        // Marks the start of the application onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        // The start time is recorded only while c is still 0, so whichever of onCreate or this
        // method runs first sets it; when called from onCreate this block is skipped.
        val appStartMetrics = io.sentry.android.core.performance.g_2.c()
        val applicationOnCreate = appStartMetrics.f
        if (applicationOnCreate.c == 0L) {
            applicationOnCreate.f(uptimeMillis)
            appStartMetrics.h(this)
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
            // Unlike the other fields, scope and httpClient are resolved with get() right away, so
            // both exist before onCreate and a(context) use them.
            scope = mainApplication.scopeProvider.get() as oy.b0_2
            ioDispatcher = n1.a_2.a()
            httpClient = mainApplication.httpClientProvider.get() as xv.b_2
        }
        // Application.onCreate of the framework runs here, after the fields are set, not directly
        // from onCreate.
        super.onCreate()
        io.sentry.android.core.performance.g_2.d(this)
    }

    override fun onCreate() {
        // Marks the start of the application onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = io.sentry.android.core.performance.g_2.c()
        val applicationOnCreate = appStartMetrics.f
        if (applicationOnCreate.c == 0L) {
            applicationOnCreate.f(uptimeMillis)
            appStartMetrics.h(this)
        }

        // Must come first, because every lateinit field read below is set here.
        injectDependencies()
        val apiHostProviderProvider = exceptionLogger
        // The provider stored in exceptionLogger is read as the ApiHostProvider.
        val apiHostProvider = apiHostProviderProvider.get() as ApiHostProvider
        val environment = AppEnvironment.environments.b as Environment2?
        if (environment != null) {
            u1_2.b(
                apiHostProvider.context,
                io.sentry.android.core.x_2(4),
                androidx.credentials.playservices.controllers.identityauth.beginsignin.e_2(
                    23,
                    apiHostProvider,
                    environment,
                )
            )
        }
        // Publishes the same ApiHostProvider through a static holder for code outside this class.
        ExceptionLoggerHolder.instance = apiHostProvider
        val stopAwareStateProvider = appLifecycleManager
        val appLifecycleManager = stopAwareStateProvider.get() as StopAwareState
        val processLifecycleOwner = ProcessLifecycleOwner.i
        // Hands StopAwareState's lifecycleObserver to the process lifecycle owner, which is reused
        // at the end of onCreate.
        processLifecycleOwner.f.a(appLifecycleManager.lifecycleObserver)
        val notificationQueueProvider = platformNotificationsManager
        val notificationQueue = notificationQueueProvider.get() as NotificationQueue
        val notificationScope = notificationQueue.scope
        // Three CollectNotificationsJob instances, indexed 0, 1 and 2, all go to the notification
        // queue's own scope.
        m1.b_2.b(notificationScope, null, CollectNotificationsJob(notificationQueue, null, 0))
        m1.b_2.b(notificationScope, null, CollectNotificationsJob(notificationQueue, null, 1))
        m1.b_2.b(notificationScope, null, CollectNotificationsJob(notificationQueue, null, 2))

        // PlayerManager's callbacks receive the application's component callbacks from this point
        // on.
        registerComponentCallbacks(PlayerManager)

        // The write happens under the lock of ze.c_2.h, so code that synchronizes on the same
        // object sees the new value.
        synchronized(ze.c_2.h) {
            ze.c_2.i = Int.MAX_VALUE
        }
        // "activity" is the activity service name; if the lookup is not an ActivityManager, the
        // safe cast gives null and the device counts as not low-RAM.
        val activityManager = getSystemService("activity") as? ActivityManager
        PlayerManager.isLowRamDevice = activityManager != null && activityManager.isLowRamDevice
        if (PlayerManager.isLowRamDevice) {
            Timber.a.a("Detected low-end device, using reduced memory settings")
        }

        val amplifyAuthRepositoryProvider = amplifyAuthRepository
        val authRepository = amplifyAuthRepositoryProvider.get() as AuthStateRepository
        // Both plugins are added before configure reads the raw amplifyconfiguration resource, so
        // the configuration covers them.
        Amplify.addPlugin(AWSCognitoAuthPlugin())
        Amplify.addPlugin(AWSHubPlugin())
        val context = authRepository.context
        val amplifyConfiguration = AmplifyConfiguration.fromConfigFile(context, R.raw.amplifyconfiguration)
        Amplify.configure(amplifyConfiguration, context)

        val authSessionScope = authRepository.scope
        // The auth session observer starts only after Amplify is configured, on the repository's
        // own scope.
        m1.b_2.b(authSessionScope, null, AuthSessionObserver(authRepository, null))

        // BackgroundTask and TaskContinuation both get this application on the scope resolved
        // during injection.
        m1.b_2.b(scope, null, BackgroundTask(this, null, 1))

        m1.b_2.b(scope, null, TaskContinuation(this, null, 2))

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
        m1.b_2.b(brazeSyncScope, null, SuspendTask(brazeSyncInitializer, null, 12))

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

            m1.b_2.b(heapScope, null, AnalyticsSyncTask(analyticsTracker, null, 20))
        }

        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )

        // Added last, after every SDK and job above has been set up.
        processLifecycleOwner.f.a(ApplicationLifecycleObserver(1, this))

        io.sentry.android.core.performance.g_2.d(this)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
