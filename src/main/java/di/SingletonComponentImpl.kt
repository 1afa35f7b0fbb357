/*
 * The application's singleton component, the root of the one dependency graph the program starts
 * with. It holds the AppModule graph (the singleton bindings that the view models'
 * SwitchingProvider reads) and adds, each behind a ComponentProvider switch id, the bindings that
 * LeonardoApplication and MainActivity read by name. activityComponent builds the per-activity
 * MessagingSession that MainActivityInjector reads.
 */
package di

import android.content.Context
import app.auth.RestoreCredentialStorage
import app.di.AppModule
import app.di.ComponentHolder
import app.di.MessagingSession
import ai.leonardo.MainActivity
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Singleton component built once by the application's component manager from [context]. Fields
 * wrapped in DoubleCheck hand out one shared instance; the two bare ComponentProviders build a new
 * object on every get().
 */
class SingletonComponentImpl(val context: Context) {

    /** The singleton bindings shared with the view models' switching providers. */
    @JvmField val module = AppModule(RestoreCredentialStorage(context), io.sentry.hints.j_2(context))

    @JvmField val scopeProvider: Provider<Any?> = Provider { module.coroutineScope.get() }
    @JvmField val httpClientProvider: Provider<Any?> = Provider { module.httpClient.get() }
    @JvmField val analyticsTrackerProvider: Provider<Any?> = Provider { module.analyticsTracker.get() }
    @JvmField val amplifyAuthRepositoryProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 0))
    @JvmField val exceptionLoggerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 1))
    @JvmField val brazeTrackerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 2))
    @JvmField val notificationTrackerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 3))
    @JvmField val preferenceStoreProvider = ComponentProvider(this, 4)
    @JvmField val fileStoreProvider = ComponentProvider(this, 5)
    @JvmField val appLifecycleManagerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 6))
    @JvmField val platformNotificationsManagerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 7))
    @JvmField val buildConfigFieldsProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 8))
    @JvmField val isGifBlueprintVideoUseCaseProvider: Provider<Any?> = ComponentProvider(this, 9)
    @JvmField val notifyScrollToTopUseCaseProvider: Provider<Any?> = ComponentProvider(this, 10)
    @JvmField val playInAppReviewManagerProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 11))
    @JvmField val pritaZoDeferralProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 12))

    /** The retained component shared by the activity components. */
    @JvmField val retainedComponent = ComponentHolder(module)

    /** Builds the activity component that MainActivityInjector reads for [activity]. */
    fun activityComponent(activity: MainActivity): MessagingSession = MessagingSession(this, retainedComponent)
}
