/*
 * DI DECISION (one graph): the program's graph is app/di's AppModule (singletons), the activity
 * component app/di/MessagingSession with injector app/di/MainActivityInjector, and the view-model
 * component app/di/ComponentProvider with app/di/SwitchingProvider.kt (ids 0-47). Evidence:
 * - LeonardoApplication reads analytics.AnalyticsTracker, which AppModule's analyticsTracker is
 *   cast to (app/flow's AppComponent binds analytics2.AnalyticsTracker); AppModule.createLoader's
 *   AuthFlowProvider casts its repository to app.user.AuthStateRepository, the type the
 *   Application reads from amplifyAuthRepositoryProvider; the exceptionLogger field is the
 *   ExceptionLogger that AppModule's ModelNamesProvider and id 40's SubscriptionViewModel take.
 * - MainActivityInjector reads this class's named fields (exceptionLoggerProvider,
 *   buildConfigFieldsProvider, playInAppReviewManagerProvider, pritaZoDeferralProvider...), the
 *   names LeonardoApplication reads; app/flow/MainActivityInitializer needs ActivityComponentImpl
 *   and FlagRecord, which the tree lacks, and fields MainActivity does not have.
 * - View models: of app/di/SwitchingProvider's 48 ids, 34 classes exist and 32 take exactly the
 *   arguments passed; of app/flow/SwitchingProvider's 46, 32 exist but only 17 match, and its
 *   MainViewModel (app.flow) and GenerationViewModel (app.generation3) are missing.
 * - app/flow/SwitchProvider (its singleton switch) reads named fields (scopeProvider,
 *   configProvider, apiClientProvider...) that app/flow/AppComponent (provider0..89) lacks, so
 *   that graph is no more complete than this one.
 * Copies that stay out: app/flow/AppComponent.kt, ServiceFactory.kt, SwitchingProvider.kt,
 * SwitchProvider.kt, MainActivityInitializer.java; app/di/AppComponent.kt, AppComponent2.java,
 * SwitchingProvider2.kt, ApplicationComponent.java, ActivityComponent.java, ViewModelComponent.java.
 */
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
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Singleton component built once by the application's component manager from [context]. Fields
 * wrapped in DoubleCheck hand out one shared instance; the two bare ComponentProviders build a new
 * object on every get().
 */
class SingletonComponentImpl(val context: Context) {

    /** The singleton bindings shared with the view models' switching providers. */
    @JvmField val module = AppModule(RestoreCredentialStorage(context), ApplicationContextModule(context))

    @JvmField val scopeProvider: Provider<Any?> = Provider { module.coroutineScope.get() }
    /** The Ktor client of the image loader (AppModule's imageHttpClient; its httpClient, 28, is a repository). */
    @JvmField val httpClientProvider: Provider<Any?> = Provider { module.imageHttpClient.get() }
    @JvmField val analyticsTrackerProvider: Provider<Any?> = Provider { module.analyticsTracker.get() }
    /** The remote values repository the application's start-up flag refresh reads. */
    @JvmField val remoteValuesRepositoryProvider: Provider<Any?> = Provider { module.remoteValuesRepository.get() }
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
    @JvmField val getPendingGenerationGroupIdsUseCaseProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 13))
    @JvmField val getPendingBlueprintExecutionIdsUseCaseProvider: Provider<Any?> = DoubleCheck.provider(ComponentProvider(this, 14))

    /** The retained component shared by the activity components. */
    @JvmField val retainedComponent = ComponentHolder(module)

    /** Builds the activity component that MainActivityInjector reads for [activity]. */
    fun activityComponent(activity: MainActivity): MessagingSession = MessagingSession(this, retainedComponent)
}
