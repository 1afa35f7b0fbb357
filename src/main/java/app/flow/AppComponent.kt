/*
 * Holds the application-wide object graph. At construction it creates numbered provider fields:
 * some come from ProviderFactories.switchingProvider, others are ConfigRecord instances passed
 * through ks.a_2.a, and three ConfigRecord fields are kept unwrapped. The create methods then
 * build objects on demand by calling get() on those providers, casting each result to the expected
 * type and combining the results. createFeedState is the largest path: it fills a
 * GenerationViewModel field by field and reuses createUploadConfig, createDispatcherFactory,
 * createNetworkHelper and createStorageProvider. ServiceFactory reads this component's provider
 * fields directly, so renumbering or retyping a provider here changes what both files receive.
 */
package app.flow

import analytics2.AnalyticsTracker
import app.model2.ConnectionState
import connectivity.ConnectivityMonitor
import app.generation.GenerateRepository
import app.analytics.DataStoreHolder
import app.analytics.FeatureFlagRepository
import client.request.Delegate
import device.DeviceInfo
import app.errors.AuthErrorReporter
import app.common2.Wrapper
import app.adapters.GenerateRepositoryWrapper
import app.adapters.GenerateTypeSelector
import app.adapters.SchemaModelNames
import app.generation3.GenerationViewModel
import app.generation.usecase.GenerationFetcher
import app.generation.usecase.GenerationsRepositoryHolder
import app.generation.usecase.PendingGroupIdsHolder
import history.GenerationsRepository
import history.PermissionManager
import app.review.InAppReviewLauncher
import app.review.RepositoryHolder
import app.imagecache.ImageCache
import app.credentials.dispatch.MultiplexedInvoker
import media.MediaLoader
import app.io.IoScopeHolder
import app.dispatch.ModelHolder
import app.ui4.MMVideoFieldNormalizer
import options.OptionStore
import platform.NetworkClient
import platform.ReviewSource
import prefs.PreferenceStore
import services.ServiceHolder
import snackbar.Channel2
import app.config2.TelemetryFactory
import app.navigation.StateHolder
import wiring.ProviderFactories
import app.support2.ObjectWrapper

class AppComponent(
    val authRepository: `is`.a_2,
    val appContext: io.sentry.hints.i_2,
) : ApplicationInjector, a3.a_2, hs.c_2, js.a_2 {
    /**
     * self aliases this so each provider initializer can be handed the component while it is still
     * being constructed. Kotlin runs property initializers in declaration order, so these fields
     * are created in the order written here, not in numeric order.
     */
    val self = this

    /**
     * The number in each field name matches the index given to the factory or ConfigRecord. No
     * initializer here calls get() directly; the create methods call get() after construction has
     * finished.
     */
    val provider1: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 1)

    val provider0: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 0))

    val provider3: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 3)

    val provider6: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 6)

    val provider5: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 5)

    val provider4: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 4))

    val provider2: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 2))

    val provider10: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 10)

    val provider9: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 9))

    val provider11: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 11)

    val provider12: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 12))

    val provider8: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 8))

    val provider14: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 14))

    val provider15: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 15)

    val provider17: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 17)

    val provider16: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 16)

    val provider13: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 13)

    val provider7: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 7))

    val provider18: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 18))

    val provider22: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 22))

    val provider23: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 23))

    val provider24: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 24))

    val provider21: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 21))

    val provider20: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 20))

    /**
     * provider19 is a bare ConfigRecord, not wrapped by ks.a_2.a like its neighbours.
     * createFeedState still calls get() on it directly to obtain a PendingGroupIdsHolder.
     */
    val provider19: ConfigRecord = ConfigRecord(self, 19)

    val provider27: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 27)

    val provider28: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 28))

    val provider26: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 26))

    /**
     * Kept as a bare ConfigRecord, like provider19 and provider33.
     */
    val provider25: ConfigRecord = ConfigRecord(self, 25)

    val provider30: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 30))

    val provider31: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 31)

    val provider29: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 29)

    val provider32: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 32)

    val provider34: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 34))

    val provider33: ConfigRecord = ConfigRecord(self, 33)

    val provider35: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 35)

    val provider37: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 37)

    val provider36: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 36)

    val provider38: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 38))

    val provider40: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 40)

    val provider41: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 41)

    val provider42: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 42)

    val provider43: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 43)

    val provider39: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 39))

    val provider44: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 44)

    val provider46: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 46)

    val provider45: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 45)

    val provider47: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 47)

    val provider48: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 48)

    val provider49: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 49)

    val provider50: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 50)

    val provider51: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 51)

    val provider52: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 52))

    val provider53: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 53))

    val provider54: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 54))

    val provider55: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 55)

    val provider57: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 57)

    val provider58: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 58)

    val provider56: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 56)

    val provider59: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 59)

    val provider61: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 61))

    val provider60: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 60))

    val provider62: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 62)

    val provider63: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 63)

    val provider65: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 65)

    val provider64: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 64)

    val provider67: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 67))

    val provider66: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 66))

    val provider68: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 68))

    val provider69: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 69))

    val provider70: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 70)

    val provider71: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 71)

    val provider72: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 72)

    val provider73: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 73))

    val provider74: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 74)

    val provider75: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 75)

    val provider76: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 76))

    val provider77: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 77))

    val provider78: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 78))

    val provider79: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 79))

    val provider80: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 80))

    val provider82: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 82))

    val provider81: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 81)

    val provider83: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 83))

    val provider85: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 85)

    val provider84: ks.c_2<Any?> = ProviderFactories.switchingProvider(self, 84)

    val provider86: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 86))

    val provider88: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 88))

    val provider87: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 87))

    val provider89: ks.c_2<Any?> = ks.a_2.a(ConfigRecord(self, 89))

    /**
     * Builds a new DeviceInfo from providers 12, 47 and 1 on each call. createFeedState stores the
     * result as cacheLock and then overwrites three of its counts, so a caller using this method
     * alone gets the counts DeviceInfo starts with.
     */
    fun createUploadConfig(): DeviceInfo {
        val deviceInfo = DeviceInfo(
            provider12.get() as MediaLoader,
            provider47.get() as PreferenceStore,
            provider1.get() as cx.b0_2,
        )
        return deviceInfo
    }

    /**
     * Creates a GenerationViewModel and injects it by assigning properties rather than through a
     * constructor. provider60 is read five times, and each result is wrapped differently:
     * GenerateTypeSelector with 4, 0 and 7, GenerateRepositoryWrapper with 1, and ObjectWrapper. A
     * cast fails with an exception if a provider yields another type or null.
     */
    fun createFeedState(): GenerationViewModel {
        val generationViewModel = GenerationViewModel()
        with(generationViewModel) {
            analyticsTracker = provider7.get() as AnalyticsTracker
            dataStore = GenerateTypeSelector(provider60.get() as GenerateRepository, 4)
            generationRepository = GenerationsRepositoryHolder(provider21.get() as GenerationsRepository, 2)
            permissionManager = Delegate(provider20.get() as PermissionManager)
            generationApi = GenerateTypeSelector(provider60.get() as GenerateRepository, 0)
            imageBytes = provider19.get() as PendingGroupIdsHolder
            storage = RepositoryHolder(provider54.get() as DataStoreHolder, 0)
            userProfile = ObjectWrapper(provider60.get() as GenerateRepository, createDispatcherFactory())
            modelApi = GenerateTypeSelector(provider60.get() as GenerateRepository, 7)
            view = GenerateRepositoryWrapper(provider60.get() as GenerateRepository, 1)
            getModelMatrixModelNames = provider71.get() as SchemaModelNames
            // createDispatcherFactory is called here and again for userProfile, so the two fields
            // receive separate ConnectionState instances, each built from its own provider4.get()
            // call.
            sessionManager = MMVideoFieldNormalizer(11, createDispatcherFactory(), createNetworkHelper())
            eventBus = createStorageProvider()
            // generationStore gets its own GenerationsRepositoryHolder (index 4) and
            // RepositoryHolder (index 1). These are separate from the ones assigned to
            // generationRepository (index 2) and storage (index 0) above, although all of them
            // read the same providers.
            generationStore = OptionStore(
                provider7.get() as AnalyticsTracker,
                GenerationFetcher(provider21.get() as GenerationsRepository, 0),
                GenerationsRepositoryHolder(provider21.get() as GenerationsRepository, 4),
                RepositoryHolder(provider54.get() as DataStoreHolder, 1)
            )
            imageCache = provider55.get() as ImageCache
            scrollToTopNotifier = provider42.get() as StateHolder
            ioDispatcher = TelemetryFactory.createDefaultFlow()
            // The count edits below act on the object stored here, so they must come after this
            // assignment.
            cacheLock = createUploadConfig()
            navigator = ly.d_2.a(Int.MAX_VALUE, 6, null)
            // Inside with, this refers to the GenerationViewModel, not the component, so
            // MultiplexedInvoker receives the view model. lazy delays running the invoker until
            // uiStateLazy is first read, then keeps that result.
            uiStateLazy = lazy(MultiplexedInvoker(22, this))
        }
        // Overrides three counts on the DeviceInfo just stored (8, 8 and 4). Other DeviceInfo
        // instances returned by createUploadConfig keep their own values.
        with(generationViewModel.cacheLock) {
            prefetchCount = 8
            retainCount = 8
            batchSize = 4
        }
        return generationViewModel
    }

    /**
     * Each call returns a separate Channel2 whose snackbarManager comes from provider31.
     */
    fun createSnackbarHandler(): Channel2 {
        val notifier = Channel2()
        with(notifier) {
            snackbarManager = provider31.get() as IoScopeHolder
        }
        return notifier
    }

    fun createSessionTracker(): ModelHolder {
        return ModelHolder(provider0.get() as AuthErrorReporter)
    }

    fun createMediaRepository(): ServiceHolder {
        return ServiceHolder(provider45.get() as FeatureFlagRepository)
    }

    /**
     * Wraps provider8's NetworkClient. createFeedState and ServiceFactory.createUploadHelper both
     * call it, and each call builds a new Delegate.
     */
    fun createNetworkHelper(): Delegate {
        return Delegate(provider8.get() as NetworkClient)
    }

    /**
     * Pairs provider4's ConnectivityMonitor with index 2 in a new ConnectionState on each call.
     */
    fun createDispatcherFactory(): ConnectionState {
        return ConnectionState(provider4.get() as ConnectivityMonitor, 2)
    }

    /**
     * Each call builds a new ModelHolder through createSessionTracker and wraps it with index 13,
     * so two Wrappers from this method never share a ModelHolder.
     */
    fun createEventSource(): Wrapper {
        return Wrapper(13, createSessionTracker())
    }

    /**
     * Supplies createFeedState's eventBus by wrapping provider34's ReviewSource with index 3.
     */
    fun createStorageProvider(): InAppReviewLauncher {
        return InAppReviewLauncher(provider34.get() as ReviewSource, 3)
    }
}
