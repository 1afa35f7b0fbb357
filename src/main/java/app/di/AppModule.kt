/*
 * Acts as a hand-built dependency container: each dependency is a provider field built with a
 * reference back to this module and its own integer, each value from 0 to 103 appearing once, and
 * a few factory methods assemble objects from those providers. A dependency is obtained by calling
 * get() on a field and casting the result, so the type a field yields is fixed only by the casts
 * in these methods. Construction runs every initializer and the init block top to bottom. After
 * that, createViewModel and the smaller create methods can be called in any order, and each
 * returns a newly built object.
 */
package app.di

import analytics.AnalyticsTracker
import app.auth.RestoreCredentialStorage
import app.billing2.AppConfig
import app.billing2.AuthSession2
import app.context2.ContextHolder as DeviceStorage
import app.core.GenerateRepository
import app.dispatch5.ConfigAction
import app.dispatch5.ConfigQuery
import app.adapter.GetPendingGenerationGroupIdsUseCase as TaskDispatcher
import app.domain.InAppReviewLauncher
import app.domain.RemoteValuesUseCase
import app.remoteconfig.RepositoryHolder
import app.generation.viewmodel.GenerationViewModel
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.generation6.ModelNamesProvider
import app.generation7.RemoteValuesRepository
import app.generation7.ReviewTrigger
import app.imagecache.ImageCache
import app.session2.AuthFlowProvider
import app.session2.AuthRepository
import app.shared.CoroutineDispatchers
import app.presets.PresetRepository as GenerationLookup
import kotlinx.coroutines.channels.Channel
import app.model2.ConnectivityObserver as NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import app.di.DispatcherHolder
import initializers.ViewModelInitializer
import dagger.internal.Provider
import app.di.DelegateProviders as ProviderCollection
import app.di.ScopedProviders as ProviderSingleton
import dagger.hilt.android.internal.modules.ApplicationContextModule
import iocoroutine.ApplicationIoHolder
import app.di.UnscopedProviders as ProviderFactory
import reader.GenerationReader
import filesystem.FileSystemEntry as ScrollToTopNotifier
import app.remoteconfig.DataStoreRepository as SettingsStore
import app.creations.GenerationImagesRepository as ConfigStore
import app.creations.GenerationRepository as TokenStore
import upload.UploadConfig

class AppModule(
    val environment: RestoreCredentialStorage,
    val sentryHint: ApplicationContextModule,
) {

    val self: AppModule = this

    /**
     * Fields are built in three forms: ProviderFactory.create, ProviderSingleton.wrap around a
     * ServiceProvider, and a bare ServiceProvider. The form decides how get() on that field is
     * served, so moving a field from one form to another changes behaviour, not just style. Every
     * provider receives the same module, so the integer is what tells them apart.
     */
    val coroutineScope: Provider<Any?> =
        ProviderFactory.create(this, 1)

    val provider5: Provider<Any?> =
        ProviderFactory.create(this, 5)

    val provider4: Provider<Any?> =
        ProviderFactory.create(this, 4)

    /**
     * These collections are created without a delegate and receive one only in the init block
     * further down. A get() on them before that block has run, including from an initializer
     * between here and there, happens before any delegate exists.
     */
    val authProviders: ProviderCollection =
        ProviderCollection()

    val uploadProviders: ProviderCollection =
        ProviderCollection()

    val syncProviders: ProviderCollection =
        ProviderCollection()

    /**
     * Each provider is handed this module while construction is still running, so fields declared
     * below it are still null at that moment. The ordering is harmless only as long as no provider
     * calls get() from its own constructor.
     */
    val authSession: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 10, 1))

    val provider9: Provider<Any?> =
        ProviderFactory.create(this, 9)

    val provider11: Provider<Any?> =
        ProviderFactory.create(this, 11)

    val provider8: Provider<Any?> =
        ProviderFactory.create(this, 8)

    val provider7: ServiceProvider =
        ServiceProvider(this, 7, 1)

    val provider15: Provider<Any?> =
        ProviderFactory.create(this, 15)

    val provider14: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 14, 1))

    val provider13: Provider<Any?> =
        ProviderFactory.create(this, 13)

    val provider12: Provider<Any?> =
        ProviderFactory.create(this, 12)

    val networkMonitor: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 18, 1))

    val remoteValuesRepository: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 17, 1))

    val provider20: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 20, 1))

    val provider21: Provider<Any?> =
        ProviderFactory.create(this, 21)

    val provider19: Provider<Any?> =
        ProviderFactory.create(this, 19)

    val analyticsTracker: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 16, 1))

    val provider22: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 22, 1))

    val provider23: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 23, 1))

    val provider6: Provider<Any?> =
        ProviderFactory.create(this, 6)

    // Binds the delegate providers created above.
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this block
        // must stay below the three collection fields. Placed above them, it would pass null into
        // setDelegate.
        ProviderCollection.setDelegate(authProviders, ProviderSingleton.wrap(ServiceProvider(this, 0, 1)))
        ProviderCollection.setDelegate(uploadProviders, ProviderSingleton.wrap(ServiceProvider(this, 3, 1)))
        ProviderCollection.setDelegate(syncProviders, ProviderSingleton.wrap(ServiceProvider(this, 2, 1)))
    }

    val provider24: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 24, 1))

    val provider25: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 25, 1))

    val provider29: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 29, 1))

    val provider30: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 30, 1))

    val provider31: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 31, 1))

    val provider32: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 32, 1))

    // Despite its name, 28 is the generation images repository: createViewModel's use cases
    // (ConfigStore) and ComponentProvider's GenerationsRepositoryHolder take it. The Ktor client
    // the application's image loader reads is imageHttpClient (186) below.
    val httpClient: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 28, 1))

    val requestHandler: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 27, 1))

    /**
     * Kept as an unwrapped ServiceProvider; createViewModel reads it as the view model's
     * TaskDispatcher.
     */
    val pendingGroupIds: ServiceProvider =
        ServiceProvider(this, 26, 1)

    val provider35: Provider<Any?> =
        ProviderFactory.create(this, 35)

    val provider36: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 36, 1))

    val provider34: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 34, 1))

    val provider33: ServiceProvider =
        ServiceProvider(this, 33, 1)

    val provider38: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 38, 1))

    val applicationIoHolder: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 39, 1))

    val provider37: Provider<Any?> =
        ProviderFactory.create(this, 37)

    val provider40: Provider<Any?> =
        ProviderFactory.create(this, 40)

    val reviewTrigger: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 42, 1))

    val provider41: ServiceProvider =
        ServiceProvider(this, 41, 1)

    val provider43: Provider<Any?> =
        ProviderFactory.create(this, 43)

    val provider45: Provider<Any?> =
        ProviderFactory.create(this, 45)

    val provider44: Provider<Any?> =
        ProviderFactory.create(this, 44)

    val provider46: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 46, 1))

    val provider48: Provider<Any?> =
        ProviderFactory.create(this, 48)

    val provider49: Provider<Any?> =
        ProviderFactory.create(this, 49)

    val fileSystemEntry: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 50, 1))

    val provider51: Provider<Any?> =
        ProviderFactory.create(this, 51)

    val provider47: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 47, 1))

    val provider52: Provider<Any?> =
        ProviderFactory.create(this, 52)

    val deviceStorage: Provider<Any?> =
        ProviderFactory.create(this, 53)

    val provider54: Provider<Any?> =
        ProviderFactory.create(this, 54)

    val provider55: Provider<Any?> =
        ProviderFactory.create(this, 55)

    val provider56: Provider<Any?> =
        ProviderFactory.create(this, 56)

    val provider57: Provider<Any?> =
        ProviderFactory.create(this, 57)

    val provider58: Provider<Any?> =
        ProviderFactory.create(this, 58)

    val provider59: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 59, 1))

    val provider60: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 60, 1))

    val provider61: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 61, 1))

    val settingsStore: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 62, 1))

    val imageCache: Provider<Any?> =
        ProviderFactory.create(this, 63)

    val provider65: Provider<Any?> =
        ProviderFactory.create(this, 65)

    val provider66: Provider<Any?> =
        ProviderFactory.create(this, 66)

    val provider64: Provider<Any?> =
        ProviderFactory.create(this, 64)

    val provider67: Provider<Any?> =
        ProviderFactory.create(this, 67)

    val provider69: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 69, 1))

    val sharedCache: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 68, 1))

    val provider70: Provider<Any?> =
        ProviderFactory.create(this, 70)

    val provider71: Provider<Any?> =
        ProviderFactory.create(this, 71)

    val provider73: Provider<Any?> =
        ProviderFactory.create(this, 73)

    val provider72: Provider<Any?> =
        ProviderFactory.create(this, 72)

    val provider75: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 75, 1))

    val provider74: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 74, 1))

    val provider76: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 76, 1))

    val provider77: Provider<Any?> =
        ProviderFactory.create(this, 77)

    val modelNamesProvider: Provider<Any?> =
        ProviderFactory.create(this, 78)

    val provider79: Provider<Any?> =
        ProviderFactory.create(this, 79)

    val provider80: Provider<Any?> =
        ProviderFactory.create(this, 80)

    val provider81: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 81, 1))

    val provider82: Provider<Any?> =
        ProviderFactory.create(this, 82)

    val provider83: Provider<Any?> =
        ProviderFactory.create(this, 83)

    val provider84: Provider<Any?> =
        ProviderFactory.create(this, 84)

    val provider85: Provider<Any?> =
        ProviderFactory.create(this, 85)

    val provider86: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 86, 1))

    val provider87: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 87, 1))

    val provider88: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 88, 1))

    val provider89: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 89, 1))

    val provider90: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 90, 1))

    val provider91: Provider<Any?> =
        ProviderFactory.create(this, 91)

    val provider93: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 93, 1))

    val provider92: Provider<Any?> =
        ProviderFactory.create(this, 92)

    val provider94: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 94, 1))

    val provider95: Provider<Any?> =
        ProviderFactory.create(this, 95)

    val provider97: Provider<Any?> =
        ProviderFactory.create(this, 97)

    val provider96: Provider<Any?> =
        ProviderFactory.create(this, 96)

    val provider98: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 98, 1))

    val provider100: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 100, 1))

    val provider99: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 99, 1))

    val provider101: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 101, 1))

    val provider102: Provider<Any?> =
        ProviderSingleton.wrap(ServiceProvider(this, 102, 1))

    val provider103: Provider<Any?> =
        ProviderFactory.create(this, 103)

    // Named singleton bindings that the view models' SwitchingProvider reads; ids from 104 on
    // are served by ServiceProvider's branches of the same name.
    val featureFlagRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 104, 1))
    val stateHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 105, 1))
    val timeProvider: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 106, 1))
    val appSettings: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 107, 1))
    val authRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 108, 1))
    val billingClientHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 109, 1))
    val billingRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 110, 1))
    val blueprintPromptHistoryRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 111, 1))
    val blueprintValidationFlow: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 112, 1))
    val blueprintsReducer: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 113, 1))
    val blueprintsService: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 114, 1))
    val blueprintsStoreState: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 115, 1))
    val clipboardCopier: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 116, 1))
    val configRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 117, 1))
    val databaseHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 118, 1))
    val deviceAttestationManager: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 119, 1))
    val deviceRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 120, 1))
    val environment2: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 121, 1))
    val eventContent: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 122, 1))
    val eventRouter: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 123, 1))
    val executionTracker: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 124, 1))
    val experimentRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 125, 1))
    val fileSystemCache: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 126, 1))
    val garviNiaCache: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 127, 1))
    val generationCounter: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 128, 1))
    val generationFileSystemEntry: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 129, 1))
    val generationPollingStarter: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 130, 1))
    val generationQueue: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 131, 1))
    val generationSettings: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 132, 1))
    val generationsMonitor: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 133, 1))
    val generationsRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 134, 1))
    val generationsStore: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 135, 1))
    val graphqlClientHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 136, 1))
    val homeFileSystemEntry: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 137, 1))
    val imageCacheConfig: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 138, 1))
    val imageDownloader: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 139, 1))
    val initGate: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 140, 1))
    val middlewareRunner: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 141, 1))
    val modelMiddleware: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 142, 1))
    val modelRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 143, 1))
    val pendingBlueprintNotifierHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 144, 1))
    val pendingGroupIdsHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 145, 1))
    val prireRoReducer: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 146, 1))
    val profileFileSystemEntry: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 147, 1))
    val promptRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 148, 1))
    val reportStoreAdapter: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 149, 1))
    val resultStore: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 150, 1))
    val reviewPromptController: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 151, 1))
    val scopeHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 152, 1))
    val selectionState: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 153, 1))
    val subscriptionRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 154, 1))
    val uploadTracker: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 155, 1))
    val viewStateHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 156, 1))
    val generationHeaders: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 157, 1))

    // Further named bindings that the switching providers and ComponentProvider read. Those whose
    // class the tree holds are built by ServiceProvider (mediaStoreSaver, mediaSourceViewModel,
    // applicationScope, exceptionLogger, remoteConfig, sessionManager, graphQlService); get() on
    // any other ends in ServiceProvider's AssertionError for its id until the binding is written.
    val purchaseRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 158, 1))
    val userRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 159, 1))
    val appScope: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 160, 1))
    val settingsRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 161, 1))
    val notificationRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 162, 1))
    val mediaStoreSaver: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 163, 1))
    val generationEventsRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 164, 1))
    val permissionChecker: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 165, 1))
    val networkClient: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 166, 1))
    val editingStateObserver: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 167, 1))
    val preferenceFlagReader: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 168, 1))
    val pendingBlueprintExecutionNotifier: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 169, 1))
    val norvevelStateResolver: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 170, 1))
    val mediaSourceViewModel: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 171, 1))
    val eventChannelHolder: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 172, 1))
    val generationsApi: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 173, 1))
    val deletionNotifier: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 174, 1))
    val configStore: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 175, 1))
    val configReader: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 176, 1))
    val authFlowRepository: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 177, 1))
    val applicationScope: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 178, 1))
    val apiSettings: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 179, 1))
    val exceptionLogger: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 180, 1))
    val remoteConfig: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 181, 1))
    // The session manager the analytics tracker marks user activity through, and the GraphQL
    // service the device key registrar sends its calls with.
    val sessionManager: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 182, 1))
    val graphQlService: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 183, 1))
    // The process lifecycle state that the session manager and the application's lifecycle
    // observer share, and the preferences store under the session store.
    val stopAwareState: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 184, 1))
    val preferencesDataStore: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 185, 1))
    // The Ktor HTTP client the application's image loader fetches network images with.
    val imageHttpClient: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 186, 1))
    // The restore-credential sign-in helper that the auth state (0) and the user repository (159)
    // share.
    val credentialRestorer: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 187, 1))
    // The media uploader (upload slot, multipart post, polling) the sync coordinator uploads
    // videos through.
    val mediaUploader: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 188, 1))
    // The preset or model id a deep link leaves for the image and the video screen.
    val imageLinkPreset: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 189, 1))
    val videoLinkPreset: Provider<Any?> = ProviderSingleton.wrap(ServiceProvider(this, 190, 1))

    /** The application context module, under the name the switching providers read it by. */
    val applicationContextModule: ApplicationContextAccess get() = ApplicationContextAccess(sentryHint)

    /**
     * Builds a new UploadConfig from three providers on every call, so the limits createViewModel
     * writes afterwards touch only that view model's config and no other caller's.
     */
    fun newRequestConfig(): UploadConfig {
        return UploadConfig(
            networkMonitor.get() as NetworkMonitor,
            deviceStorage.get() as DeviceStorage,
            coroutineScope.get() as CoroutineScope,
        )
    }

    /**
     * Each call returns a new GenerationViewModel whose properties are assigned inside apply and
     * whose load limits are then adjusted in also. Several properties get separate wrapper objects
     * over the same sharedCache, httpClient or settingsStore provider, differing only in the
     * integer argument. They are distinct objects even when the provider returns the same
     * repository each time.
     */
    fun createViewModel(): GenerationViewModel {
        return GenerationViewModel().apply {
            // Inside apply, the unqualified name is the view model's property, because the lambda
            // receiver takes precedence over the enclosing class. this@AppModule is needed to read
            // the module's field of the same name, as with imageCache below.
            analytics = this@AppModule.analyticsTracker.get() as AnalyticsTracker
            // Every as cast throws ClassCastException if its provider yields another type, so a
            // mismatched field fails when the view model is created rather than on first use.
            moderationRepository = GenerationActions(this@AppModule.sharedCache.get() as GenerateRepository, 4)
            generationRepository = ConfigAction(this@AppModule.httpClient.get() as ConfigStore, 2)
            pendingTracker = GenerationReader(this@AppModule.requestHandler.get() as TokenStore)
            libraryRepository = app.library.LibraryRepository(this@AppModule.sharedCache.get() as GenerateRepository, this@AppModule.createNetworkClient())
            repositoryHolder = this@AppModule.pendingGroupIds.get() as TaskDispatcher
            permissionChecker = RepositoryHolder(this@AppModule.settingsStore.get() as SettingsStore, 0)
            // createNetworkClient is also called for diagnostics, so the two consumers get
            // separate AppConfig instances built over the same authSession provider.
            presetRepository = GenerationLookup(
                this@AppModule.sharedCache.get() as GenerateRepository,
                this@AppModule.createNetworkClient(),
            )
            syncRepository = app.library.LibraryRepository(this@AppModule.sharedCache.get() as GenerateRepository, this@AppModule.createNetworkClient())
            extraState = GenerationActions(this@AppModule.sharedCache.get() as GenerateRepository, 1)
            content = app.library.ModelCatalog(this@AppModule.modelNamesProvider.get() as ModelNamesProvider, this@AppModule.sharedCache.get() as GenerateRepository)
            // Kind 8 of the merged c_2 stands as DebugMetaLoader (the top-up plan flag).
            flagSource = io.sentry.internal.debugmeta.DebugMetaLoader(
                this@AppModule.createNetworkClient(),
                this@AppModule.createPrefsStore(),
            )
            ratingTrigger = this@AppModule.createRepository()
            actions = com.google.crypto.tink.internal.u_2(
                this@AppModule.analyticsTracker.get() as AnalyticsTracker,
                ConfigQuery(this@AppModule.httpClient.get() as ConfigStore, 0),
                ConfigAction(this@AppModule.httpClient.get() as ConfigStore, 4),
                RepositoryHolder(this@AppModule.settingsStore.get() as SettingsStore, 1),
            )
            extraPayload = this@AppModule.imageCache.get() as ImageCache
            overlayState = this@AppModule.fileSystemEntry.get() as ScrollToTopNotifier
            ioDispatcher = DispatcherHolder.get()
            fetchGate = this@AppModule.newRequestConfig()
            navigationChannel = Channel(Channel.UNLIMITED)
            // Here this is the GenerationViewModel under construction, not the module, so the
            // initializer is handed the view model itself.
            generationsLazy = lazy(ViewModelInitializer(26, this))
        }.also {
            // also runs after apply has returned the populated view model. These assignments
            // therefore act on the same UploadConfig that fetchGate received from
            // newRequestConfig, setting 8, 8 and 4.
            it.fetchGate.maxConcurrency = 8
            it.fetchGate.threadCount = 8
            it.fetchGate.retryLimit = 4
        }
    }

    /**
     * The applicationIoHolder provider's value: the app's message queue the view models post to.
     */
    fun createCacheStore(): ApplicationIoHolder {
        return applicationIoHolder.get() as ApplicationIoHolder
    }

    /**
     * Reads authProviders, which has a delegate only once the init block has run. Calling this
     * from a field initializer above that block would reach a collection with no delegate yet, and
     * createDispatcher inherits the same requirement.
     */
    fun createLoader(): AuthFlowProvider {
        return AuthFlowProvider(
            authProviders.get() as AuthRepository,
            0,
        )
    }

    /**
     * Each call builds a new RemoteValuesUseCase; createViewModel calls it once, for the
     * diagnostics dependency.
     */
    fun createPrefsStore(): RemoteValuesUseCase {
        return RemoteValuesUseCase(
            remoteValuesRepository.get() as RemoteValuesRepository,
            0,
        )
    }

    /**
     * Each call yields a separate AppConfig over authSession, so callers that need to share one
     * instance must hold on to the returned value.
     */
    fun createNetworkClient(): AppConfig {
        return AppConfig(
            authSession.get() as AuthSession2,
            2,
        )
    }

    fun createDispatcher(): CoroutineDispatchers {
        return CoroutineDispatchers(
            22,
            createLoader(),
        )
    }

    /**
     * Returns a new InAppReviewLauncher over reviewTrigger, which createViewModel stores as the
     * view model's navigator.
     */
    fun createRepository(): InAppReviewLauncher {
        return InAppReviewLauncher(
            reviewTrigger.get() as ReviewTrigger,
            2,
        )
    }

    /**
     * The review launcher that the subscription and top-up view models take; built as
     * createRepository builds it, over the same reviewTrigger binding.
     */
    fun createReviewUseCase(): InAppReviewLauncher = createRepository()

    /** The model-configuration repository of the generation screen, from the remoteConfig binding. */
    fun createRemoteConfig(): app.generation6.ConfigRepositoryImpl =
        remoteConfig.get() as app.generation6.ConfigRepositoryImpl
}
