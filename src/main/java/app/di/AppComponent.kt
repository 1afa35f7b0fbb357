/*
 * Builds the app's object graph: construction fills a long run of provider fields, each tied to
 * `this` and a numeric binding id, and the provide methods read those providers, cast the results
 * and assemble higher-level objects. The providers come in a few shapes: results of
 * ExpressionHelpers.createFlow, SwitchingProvider instances wrapped by CachingProviders.cached,
 * bare SwitchingProvider instances, and one DelegatingProvider whose target is attached in an init
 * block. Kotlin runs property initializers and init blocks in textual order, so the field order is
 * also the construction order. provideGenerationViewModel is the largest path: it draws on
 * provideSession, provideNetworkHelper, provideFeatureSource and provideNavigationHelper, then
 * fills a GenerationViewModel field by field.
 */
package app.di

import app.adapter.DelegateHolder
import app.adapter.GenerationsHolder
import app.adapter.LoadGenerationsUseCase
import app.adapter.PendingGenerationGroupIdsHolder
import app.adapters.AdapterBridge
import analytics.AnalyticsTracker
import app.api.Api
import app.blueprint3.CommonUtils
import app.concurrent.CoroutineScope
import app.config.ExpressionHelpers
import app.configuration.RemoteValuesRepository
import app.configuration.ReviewConfig
import app.context2.ContextHolder
import app.coroutine.GenerateAction
import app.coroutine.ModelNameProvider
import app.coroutine.SaveGenerateTypeAction
import app.crypto.ShareHelper
import app.engagement.DataStoreHolder
import app.engagement.FlagSourceManager
import app.feed.model.GenerationsRepository
import app.feed.model.PendingGenerationGroupIdsNotifier
import app.fonts.FontCache
import app.generate.GenerationViewModel
import app.graph.ComponentMarker
import app.init.ViewModelInitializers
import dagger.internal.Provider
import app.inject.DelegatingProvider
import app.io.ApplicationIoScope
import app.model2.ConnectivityObserver
import app.navigation3.StateHolder
import app.payment.PaymentApi
import app.payment.PlanRepository
import app.registry.EntryPointRegistry
import app.runtime.VisibleItemTracker
import app.scheduling.AuthRepository
import scheduling.SchedulerProvider
import app.services.AppServices
import app.session.DrmSessionHolder
import ai.leonardo.coroutines.StateReducer
import app.tracks.TrackFormatHelper
import app.usecase.RemoteValuesUseCase
import app.usecase.RepositoryUseCase
import app.usecase.ReviewRequestUseCase
import com.google.crypto.tink.internal.GenerationInteractor
import io.sentry.hints.MultiServiceAdapter

internal class AppComponent(
    @JvmField val fontCache: FontCache,
    @JvmField val multiServiceAdapter: MultiServiceAdapter
) : InstrumentationManager, ComponentMarker, AppServices, EntryPointRegistry {

    /**
     * Holds the same reference as `this`, published as a field.
     */
    @JvmField val self: AppComponent = this

    // The number in a provider's name is the binding id handed to SwitchingProvider.
    @JvmField val coroutineScopeProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 1)
    /**
     * A field name without a number does not carry its id. The id sits in the call instead, here
     * 0. The SwitchingProvider is reached through CachingProviders.cached rather than directly.
     */
    @JvmField val authRepositoryProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 0, 1))
    @JvmField val binding3Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 3)
    @JvmField val binding6Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 6)
    @JvmField val binding9Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 9)
    @JvmField val binding10Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 10)
    /**
     * Uses binding id 8 despite its name. provideUserStore reads it and casts the result to
     * FlagSourceManager.
     */
    @JvmField val flagSourceManagerProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 8)
    @JvmField val binding14Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 14)
    @JvmField val binding13Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 13, 1))
    @JvmField val binding12Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 12)
    @JvmField val binding11Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 11)
    @JvmField val connectivityObserverProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 17, 1))
    @JvmField val remoteValuesRepositoryProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 16, 1))
    @JvmField val binding19Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 19, 1))
    @JvmField val binding20Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 20)
    @JvmField val binding18Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 18)
    /**
     * Id 15. provideGenerationViewModel calls get on it twice: one result goes to the view model's
     * analytics field and the other to GenerationInteractor.
     */
    @JvmField val analyticsTrackerProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 15, 1))
    @JvmField val binding21Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 21, 1))
    /**
     * Created empty here and given its target only in the init block below. Anything that takes
     * hold of this field before that block runs still gets the same object, and its delegate is
     * filled in afterwards.
     */
    @JvmField val binding5Provider: DelegatingProvider<Any> = DelegatingProvider()
    @JvmField val binding22Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 22, 1))
    @JvmField val binding7Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 7)

    /**
     * Runs after the fields above and before paymentApiProvider. Moving it would change which
     * fields exist when binding 5's real provider is created.
     */
    init {
        val delegatingProvider = this.binding5Provider
        val provider: Provider<Any> = ExpressionHelpers.createFlow(this, 5)
        // Stops the delegate from being assigned twice. If one is already present, construction
        // fails with an IllegalStateException that carries no message.
        if (delegatingProvider.delegate != null) {
            throw IllegalStateException()
        }
        delegatingProvider.delegate = provider
    }

    /**
     * Id 4. provideNetworkHelper reads it on every call and casts the result to PaymentApi.
     */
    @JvmField val paymentApiProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 4, 1))
    @JvmField val binding2Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 2, 1))
    @JvmField val binding23Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 23, 1))
    @JvmField val binding27Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 27, 1))
    @JvmField val binding28Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 28, 1))
    @JvmField val binding29Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 29, 1))
    @JvmField val binding30Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 30, 1))
    /**
     * Id 26. provideGenerationViewModel calls get on it three times: once for GenerationsHolder
     * and once for each LoadGenerationsUseCase.
     */
    @JvmField val generationsRepositoryProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 26, 1))
    /**
     * Id 25. It feeds the AdapterBridge built inside provideGenerationViewModel.
     */
    @JvmField val pendingGenerationGroupIdsNotifierProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 25, 1))
    /**
     * A bare SwitchingProvider with no CachingProviders.cached wrapper, so every get goes straight
     * to SwitchingProvider with id 24. The field is typed SwitchingProvider, not Provider.
     */
    @JvmField val pendingGenerationGroupIdsHolderProvider: SwitchingProvider<Any> = SwitchingProvider(this, 24, 1)
    @JvmField val binding33Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 33)
    @JvmField val binding34Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 34, 1))
    @JvmField val binding32Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 32, 1))
    /**
     * Like the id 24 field, this uses id 31 without the caching wrapper.
     */
    @JvmField val binding31Provider: SwitchingProvider<Any> = SwitchingProvider(this, 31, 1)
    @JvmField val binding36Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 36, 1))
    /**
     * Id 37. provideSubscriptionHelper casts its result to ApplicationIoScope.
     */
    @JvmField val applicationIoScopeProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 37)
    @JvmField val binding35Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 35)
    @JvmField val binding38Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 38)
    /**
     * Id 40. It is read once per provideNavigationHelper call.
     */
    @JvmField val reviewConfigProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 40, 1))
    /**
     * A bare SwitchingProvider with id 39 and no caching wrapper.
     */
    @JvmField val binding39Provider: SwitchingProvider<Any> = SwitchingProvider(this, 39, 1)
    @JvmField val binding41Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 41)
    @JvmField val binding43Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 43)
    @JvmField val binding42Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 42)
    @JvmField val binding44Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 44, 1))
    @JvmField val binding46Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 46)
    @JvmField val binding47Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 47)
    /**
     * Id 48, read by provideGenerationViewModel and cast to StateHolder.
     */
    @JvmField val stateHolderProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 48)
    @JvmField val binding49Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 49)
    @JvmField val binding45Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 45, 1))
    @JvmField val binding50Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 50)
    /**
     * Id 51. Each provideSession call reads it for the new tracker.
     */
    @JvmField val contextHolderProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 51)
    @JvmField val binding52Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 52)
    @JvmField val binding53Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 53)
    @JvmField val binding54Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 54)
    @JvmField val binding55Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 55)
    @JvmField val binding56Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 56)
    @JvmField val binding57Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 57, 1))
    @JvmField val binding58Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 58, 1))
    @JvmField val binding59Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 59, 1))
    /**
     * Id 60. provideGenerationViewModel calls get on it twice and passes the results to two
     * RepositoryUseCase objects built with 0 and 1.
     */
    @JvmField val dataStoreHolderProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 60, 1))
    @JvmField val shareHelperProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 61)
    @JvmField val binding63Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 63)
    @JvmField val binding64Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 64)
    @JvmField val binding62Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 62)
    @JvmField val binding65Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 65)
    @JvmField val binding67Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 67, 1))
    /**
     * Id 66, the most-read provider here. One provideGenerationViewModel call invokes get five
     * times: two GenerateActions, two SaveGenerateTypeActions and Api.
     */
    @JvmField val generationStatusNotifierProvider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 66, 1))
    @JvmField val binding68Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 68)
    @JvmField val binding69Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 69)
    @JvmField val binding71Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 71)
    @JvmField val binding70Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 70)
    @JvmField val binding73Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 73, 1))
    @JvmField val binding72Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 72, 1))
    @JvmField val binding74Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 74, 1))
    @JvmField val binding75Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 75)
    /**
     * Id 76. Its result is cast to ModelNameProvider and stored as the view model's imageData.
     */
    @JvmField val modelNamesProvider: Provider<Any> = ExpressionHelpers.createFlow(this, 76)
    @JvmField val binding77Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 77)
    @JvmField val binding78Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 78)
    @JvmField val binding79Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 79, 1))
    @JvmField val binding80Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 80)
    @JvmField val binding81Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 81)
    @JvmField val binding82Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 82, 1))
    @JvmField val binding83Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 83, 1))
    @JvmField val binding84Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 84, 1))
    @JvmField val binding85Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 85, 1))
    @JvmField val binding86Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 86, 1))
    @JvmField val binding88Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 88, 1))
    @JvmField val binding87Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 87)
    @JvmField val binding89Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 89, 1))
    @JvmField val binding90Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 90)
    @JvmField val binding92Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 92)
    @JvmField val binding91Provider: Provider<Any> = ExpressionHelpers.createFlow(this, 91)
    @JvmField val binding93Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 93, 1))
    @JvmField val binding95Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 95, 1))
    @JvmField val binding94Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 94, 1))
    @JvmField val binding96Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 96, 1))
    @JvmField val binding97Provider: Provider<Any> = CachingProviders.cached(SwitchingProvider(this, 97, 1))

    /**
     * Returns a new VisibleItemTracker on every call, built from the connectivity, context and
     * coroutine-scope providers. A wrong type from any provider fails at the `as` cast with
     * ClassCastException. Only trackers created through provideGenerationViewModel get the three
     * tuning values set there; a direct caller keeps whatever the constructor left.
     */
    fun provideSession(): VisibleItemTracker {

        val connectivityObserver = this.connectivityObserverProvider.get() as ConnectivityObserver
        val contextHolder = this.contextHolderProvider.get() as ContextHolder
        val coroutineScope = this.coroutineScopeProvider.get() as CoroutineScope
        val session = VisibleItemTracker(connectivityObserver, contextHolder, coroutineScope)
        return session
    }

    /**
     * Assembles a new GenerationViewModel on each call. It creates every collaborator first, then
     * assigns them through properties, and sets up uiState and the tracker's tuning values last.
     */
    fun provideGenerationViewModel(): GenerationViewModel {

        val analyticsTracker = this.analyticsTrackerProvider.get() as AnalyticsTracker
        // GenerateAction is built twice from the same provider with different integer arguments, 5
        // here and 0 below. This one becomes generateAction and the other becomes
        // generateActionFallback.
        val generateAction = GenerateAction(this.generationStatusNotifierProvider.get() as GenerationStatusNotifier, 5)
        val generationsHolder = GenerationsHolder(this.generationsRepositoryProvider.get() as GenerationsRepository, 2)
        val adapterBridge = AdapterBridge(this.pendingGenerationGroupIdsNotifierProvider.get() as PendingGenerationGroupIdsNotifier)
        val generateAction2 = GenerateAction(this.generationStatusNotifierProvider.get() as GenerationStatusNotifier, 0)
        val pendingGenerationGroupIdsHolder = this.pendingGenerationGroupIdsHolderProvider.get() as PendingGenerationGroupIdsHolder
        val repositoryUseCase = RepositoryUseCase(this.dataStoreHolderProvider.get() as DataStoreHolder, 0)
        val saveGenerateTypeAction = SaveGenerateTypeAction(this.generationStatusNotifierProvider.get() as GenerationStatusNotifier, 7)
        // provideNetworkHelper runs here and again for StateReducer, so Api and StateReducer each
        // get their own PlanRepository, although both wrap objects drawn from paymentApiProvider.
        val api = Api(this.generationStatusNotifierProvider.get() as GenerationStatusNotifier, this.provideNetworkHelper())
        val saveGenerateTypeAction2 = SaveGenerateTypeAction(this.generationStatusNotifierProvider.get() as GenerationStatusNotifier, 1)
        val imageData = this.modelNamesProvider.get() as ModelNameProvider
        val stateReducer = StateReducer(5, this.provideNetworkHelper(), this.provideFeatureSource())
        // The value comes from provideNavigationHelper, a ReviewRequestUseCase built over
        // ReviewConfig with argument 2.
        val reviewRequestUseCase = this.provideNavigationHelper()
        val stateHolder = this.stateHolderProvider.get() as StateHolder
        val analyticsTracker2 = this.analyticsTrackerProvider.get() as AnalyticsTracker
        val loadGenerationsUseCase = LoadGenerationsUseCase(this.generationsRepositoryProvider.get() as GenerationsRepository, 0)
        val loadGenerationsUseCase2 = LoadGenerationsUseCase(this.generationsRepositoryProvider.get() as GenerationsRepository, 4)
        val repositoryUseCase2 = RepositoryUseCase(this.dataStoreHolderProvider.get() as DataStoreHolder, 1)
        // Groups the second tracker, both LoadGenerationsUseCase objects (0 and 4) and
        // repositoryUseCase2. The result is stored only as generationClient.
        val generationClient = GenerationInteractor(analyticsTracker2, loadGenerationsUseCase, loadGenerationsUseCase2, repositoryUseCase2)
        val shareHelper = this.shareHelperProvider.get() as ShareHelper
        // Creates a new dispatcher for each view model instead of reading one from a provider.
        val dispatcher = SchedulerProvider.createDispatcher()
        // This tracker is the object whose fields are adjusted just before the return.
        val session = this.provideSession()
        // Built with no arguments, so every dependency arrives by property assignment below. Each
        // one is assigned before the method returns.
        val defaultViewModel = GenerationViewModel()
        defaultViewModel.analytics = analyticsTracker
        defaultViewModel.generateAction = generateAction
        defaultViewModel.generationsHolder = generationsHolder
        defaultViewModel.adapterBridge = adapterBridge
        defaultViewModel.generateActionFallback = generateAction2
        defaultViewModel.pendingHolder = pendingGenerationGroupIdsHolder
        defaultViewModel.repositoryUseCase = repositoryUseCase
        defaultViewModel.api = api
        defaultViewModel.saveGenerateTypeAction = saveGenerateTypeAction
        defaultViewModel.saveGenerateTypeAction2 = saveGenerateTypeAction2
        defaultViewModel.imageData = imageData
        defaultViewModel.stateReducer = stateReducer
        defaultViewModel.reviewRequestUseCase = reviewRequestUseCase
        defaultViewModel.generationClient = generationClient
        defaultViewModel.shareHelper = shareHelper
        defaultViewModel.stateHolder = stateHolder
        defaultViewModel.dispatcher = dispatcher
        defaultViewModel.visibleItemTracker = session
        // A new channel is created per view model, so view models never share one.
        defaultViewModel.navigator = CommonUtils.createChannel(Int.MAX_VALUE, 6, null)
        // Kotlin's lazy postpones running ViewModelInitializers until uiState is first read, and
        // its default mode synchronizes that first run. The initializer receives defaultViewModel,
        // which is fully populated by the time anything can read uiState.
        val lazy = lazy(ViewModelInitializers(14, defaultViewModel))
        defaultViewModel.uiState = lazy
        // session is the same reference stored in visibleItemTracker, so these values (8, 8 and 4)
        // are what the view model sees. They overwrite whatever the VisibleItemTracker constructor
        // set.
        session.cachedState = 8
        session.threshold = 8
        session.visibleLimit = 4
        return defaultViewModel
    }

    /**
     * Wraps the id 37 result in a new DelegateHolder on each call.
     */
    fun provideSubscriptionHelper(): DelegateHolder {
        val adapterDelegatesManager = this.applicationIoScopeProvider.get() as ApplicationIoScope
        return DelegateHolder(adapterDelegatesManager)
    }

    /**
     * Builds a new DrmSessionHolder on every call and sets its authRepository through a property
     * rather than the constructor.
     */
    fun provideAuthSession(): DrmSessionHolder {
        val authRepository = this.authRepositoryProvider.get() as AuthRepository
        val sessionHolder = DrmSessionHolder()
        sessionHolder.authRepository = authRepository
        return sessionHolder
    }

    /**
     * A new TrackFormatHelper on each call, built over the id 8 result.
     */
    fun provideUserStore(): TrackFormatHelper {
        return TrackFormatHelper(this.flagSourceManagerProvider.get() as FlagSourceManager)
    }

    /**
     * Builds a RemoteValuesUseCase with argument 0 over the id 16 repository.
     * provideGenerationViewModel passes it to StateReducer.
     */
    fun provideFeatureSource(): RemoteValuesUseCase {
        return RemoteValuesUseCase(this.remoteValuesRepositoryProvider.get() as RemoteValuesRepository, 0)
    }

    /**
     * Each call wraps the id 4 result in a new PlanRepository with argument 2. It is called twice
     * per view model.
     */
    fun provideNetworkHelper(): PlanRepository {
        return PlanRepository(this.paymentApiProvider.get() as PaymentApi, 2)
    }

    /**
     * Uses the AdapterBridge constructor that takes an integer and a session holder, unlike the
     * one-argument form in provideGenerationViewModel. Because provideAuthSession runs on each
     * call, two bridges never share a DrmSessionHolder.
     */
    fun provideAuthWrapper(): AdapterBridge {

        return AdapterBridge(17, this.provideAuthSession())
    }

    /**
     * Each call returns a new ReviewRequestUseCase over the id 40 result with argument 2.
     */
    fun provideNavigationHelper(): ReviewRequestUseCase {
        return ReviewRequestUseCase(this.reviewConfigProvider.get() as ReviewConfig, 2)
    }
}
