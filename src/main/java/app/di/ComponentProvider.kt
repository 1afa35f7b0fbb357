/*
 * Builds use-case and repository objects on demand from the bindings exposed by graph. It also
 * owns 48 SwitchingProvider instances, which are created eagerly when the component is
 * constructed. Every create method builds a new object on each call, pulling its dependencies
 * through graph's providers or factory functions, so a caller that needs one shared instance must
 * keep the result. Several methods build the same type and differ only in an integer selector, so
 * the selector, not the method name, decides which variant comes back. The saved state handle
 * passed in is kept so the companion can read it.
 */
package app.di

import analytics.AnalyticsTracker
import app.billing2.AppConfig
import app.core2.AuthInterceptor
import app.crash.CrashReporter
import app.execution.ApolloClientHolder
import app.generation6.GenerationActions
import reader.GenerationReader
import app.mediasync.SyncCoordinator
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.core.MediaUploader

/** Component that owns its switching providers and builds use cases from the bindings of [graph]. */
class ComponentProvider(
    val graph: AppModule,
    retainedComponent: ComponentHolder,
    val savedStateHandle: androidx.lifecycle.SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /** The singleton graph, under the name the switching providers read it by. */
    val singletonComponent: AppModule get() = graph

    /**
     * Every provider receives the graph, this component and its own index from 0 to 47. The index
     * is the only argument that differs between them. They are initialised in declaration order
     * while the constructor runs.
     */
    val binding0: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 0)
    val binding1: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 1)
    val binding2: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 2)
    val binding3: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 3)
    val binding4: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 4)
    val binding5: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 5)
    val binding6: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 6)
    val binding7: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 7)
    val binding8: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 8)
    val binding9: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 9)
    val binding10: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 10)
    val binding11: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 11)
    val binding12: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 12)
    val binding13: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 13)
    val binding14: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 14)
    val binding15: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 15)
    val binding16: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 16)
    val binding17: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 17)
    val binding18: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 18)
    val binding19: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 19)
    val binding20: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 20)
    val binding21: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 21)
    val binding22: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 22)
    val binding23: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 23)
    val binding24: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 24)
    val binding25: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 25)
    val binding26: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 26)
    val binding27: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 27)
    val binding28: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 28)
    val binding29: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 29)
    val binding30: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 30)
    val binding31: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 31)
    val binding32: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 32)
    val binding33: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 33)
    val binding34: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 34)
    val binding35: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 35)
    val binding36: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 36)
    val binding37: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 37)
    val binding38: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 38)
    val binding39: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 39)
    val binding40: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 40)
    val binding41: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 41)
    val binding42: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 42)
    val binding43: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 43)
    val binding44: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 44)
    val binding45: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 45)
    val binding46: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 46)
    val binding47: SwitchingProvider<Any?> = SwitchingProvider(graph, this, 47)

    /**
     * Hilt's view-model map: each key of MessagingSession.VIEW_MODEL_KEYS, looked up lazily by class
     * name, to the switching provider of the same id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        val providers = listOf(binding0, binding1, binding2, binding3, binding4, binding5, binding6, binding7,
            binding8, binding9, binding10, binding11, binding12, binding13, binding14, binding15, binding16,
            binding17, binding18, binding19, binding20, binding21, binding22, binding23, binding24, binding25,
            binding26, binding27, binding28, binding29, binding30, binding31, binding32, binding33, binding34,
            binding35, binding36, binding37, binding38, binding39, binding40, binding41, binding42, binding43,
            binding44, binding45, binding46, binding47)
        val byName = LinkedHashMap<String, Provider<ViewModel>>()
        MessagingSession.VIEW_MODEL_KEYS.forEachIndexed { id, key ->
            if (key != null) byName[key] = providers[id] as Provider<ViewModel>
        }
        return LazyClassKeyMap.of(byName)
    }

    /** No view model here is built with assisted injection. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Shares sharedCache with createUserStore (5), createSettingsStore (4), createPreferenceStore
     * (2) and createCacheWriter (9); only the selector 7 sets this store apart.
     */
    fun createFeatureStore(): app.generation6.GenerateTypeStore =
        app.generation6.GenerateTypeStore(graph.sharedCache.get() as app.core.GenerateRepository, 7)

    /**
     * Uses the same authSession binding as createLoginActions, which passes 0 instead of 3.
     */
    fun createLogoutActions(): AppConfig = AppConfig(graph.authSession.get()!!, 3)

    /**
     * Fields are assigned after the no-argument constructor, so the reducer is incomplete until
     * both are set. Here holder comes from apiSettings and delegate from httpClient, unlike
     * createPollingController.
     */
    fun createPollingService(): app.state2.StateReducer {
        val reducer = app.state2.StateReducer()
        reducer.holder = graph.apiSettings.get()
        reducer.delegate = graph.httpClient.get()
        return reducer
    }

    /**
     * Calls graph's factory functions createNetworkClient and createPrefsStore directly instead of
     * reading a provider with get.
     */
    fun createDebugMetaLoader(): io.sentry.internal.debugmeta.DebugMetaLoader =
        io.sentry.internal.debugmeta.DebugMetaLoader(
            graph.createNetworkClient(),
            graph.createPrefsStore(),
        )

    fun createCrashReporter(): CrashReporter =
        CrashReporter(
            graph.networkClient.get(),
            graph.configRepository.get(),
            graph.norvevelStateResolver.get(),
        )

    /**
     * Passes five upload use cases in a fixed order, each built on databaseHolder with its own
     * selector: two UploadFileUseCase and three UploadVideoUseCase instances. Swapping positions
     * changes which use case fills each constructor slot.
     */
    internal fun createEventRouter(): app.imagepicker2.ImagePickerUseCases =
        app.imagepicker2.ImagePickerUseCases(
            app.generation6.UploadVideoUseCase(graph.databaseHolder.get() as app.core.MediaUploader, 4),
            app.generation6.UploadFileUseCase(graph.databaseHolder.get() as app.core.MediaUploader, 2),
            app.generation6.UploadFileUseCase(graph.databaseHolder.get() as app.core.MediaUploader, 0),
            app.generation6.UploadVideoUseCase(graph.databaseHolder.get() as app.core.MediaUploader, 1),
            app.generation6.UploadVideoUseCase(graph.databaseHolder.get() as app.core.MediaUploader, 0),
        )

    /** The picker use cases of the reference and picker-component view models, built as createEventRouter builds them. */
    internal fun createImagePickerUseCases(): app.imagepicker2.ImagePickerUseCases = createEventRouter()

    fun createUserStore(): app.generation6.GenerateTypeStore =
        app.generation6.GenerateTypeStore(graph.sharedCache.get() as app.core.GenerateRepository, 5)

    fun createSettingsStore(): app.generation6.GenerateTypeStore =
        app.generation6.GenerateTypeStore(graph.sharedCache.get() as app.core.GenerateRepository, 4)

    /**
     * Uses the same editingStateObserver binding as createTaskLauncher, which passes 1 instead of
     * 0.
     */
    fun createTaskRunner(): app.sync.PrireRoUploader = app.sync.PrireRoUploader(graph.editingStateObserver.get() as app.data.PrireRoRepository, 0)

    fun createDownloadManager(): app.runtime.OmniConfigLoader =
        app.runtime.OmniConfigLoader(
            graph.networkClient.get() as app.schemas.NetworkClient,
            graph.mediaSourceViewModel.get() as app.coroutines.MediaSourceViewModel,
            graph.exceptionLogger.get() as app.errors.AuthErrorReporter,
            graph.featureFlagRepository.get() as app.flags.FeatureFlagRepository,
        )

    fun createGenerationReader(): GenerationReader = GenerationReader(graph.eventChannelHolder.get())

    fun createAccountRepository(): app.wrapper.OnboardingFlagsHolder =
        app.wrapper.OnboardingFlagsHolder(graph.preferenceFlagReader.get() as app.core.PreferenceFlagReader)

    /**
     * Only deletionNotifier is assigned after construction; every other property of the Analytics
     * instance keeps its default.
     */
    fun createDeletionHandler(): telemetry.Analytics {
        val handler = telemetry.Analytics()
        handler.deletionNotifier = graph.deletionNotifier.get()
        return handler
    }

    /**
     * The analytics helper that the generation, picker and upload view models take, built as
     * createDeletionHandler builds it.
     */
    fun createAnalytics(): telemetry.Analytics = createDeletionHandler()

    fun createPreferenceStore(): app.generation6.GenerateTypeStore =
        app.generation6.GenerateTypeStore(graph.sharedCache.get() as app.core.GenerateRepository, 2)

    /**
     * The appScope triggers split across two types: BlueprintsRepositoryHolder (selectors 4, 3 and
     * 0 here, and 1 inside createPollingController) and BlueprintsRepositoryRef (selectors 3, 1
     * and 0).
     */
    fun createBackgroundTrigger(): app.blueprint2.BlueprintsRepositoryHolder =
        app.blueprint2.BlueprintsRepositoryHolder(graph.appScope.get(), 4)

    fun createForegroundTrigger(): app.blueprint2.BlueprintsRepositoryRef =
        app.blueprint2.BlueprintsRepositoryRef(graph.appScope.get(), 3)

    fun createGenerationsMonitor(): app.sync.GenerationsRepositoryHolder =
        app.sync.GenerationsRepositoryHolder(graph.httpClient.get() as app.creations.GenerationImagesRepository, 0)

    fun createLaunchTrigger(): app.blueprint2.BlueprintsRepositoryHolder =
        app.blueprint2.BlueprintsRepositoryHolder(graph.appScope.get(), 3)

    fun createNetworkTrigger(): app.blueprint2.BlueprintsRepositoryRef =
        app.blueprint2.BlueprintsRepositoryRef(graph.appScope.get(), 1)

    /**
     * Unlike createPollingService, holder comes from applicationScope. The delegate is a newly
     * built BlueprintsRepositoryHolder with selector 1 rather than a graph binding, so each
     * controller gets its own delegate.
     */
    fun createPollingController(): app.state2.StateReducer {
        val reducer = app.state2.StateReducer()
        reducer.holder = graph.applicationScope.get()
        reducer.delegate = app.blueprint2.BlueprintsRepositoryHolder(
            graph.appScope.get(),
            1,
        )
        return reducer
    }

    fun createSessionTrigger(): app.blueprint2.BlueprintsRepositoryRef =
        app.blueprint2.BlueprintsRepositoryRef(graph.appScope.get(), 0)

    fun createLoginActions(): AppConfig = AppConfig(graph.authSession.get()!!, 0)

    fun createAppStartTrigger(): app.blueprint2.BlueprintsRepositoryHolder =
        app.blueprint2.BlueprintsRepositoryHolder(graph.appScope.get(), 0)

    fun createAuthInterceptor(): AuthInterceptor =
        AuthInterceptor(graph.analyticsTracker.get() as AnalyticsTracker)

    /**
     * The holder is built with no constructor arguments, and notifier is assigned afterwards from
     * pendingBlueprintExecutionNotifier.
     */
    fun createBlueprintExecutionHandler(): ApolloClientHolder {
        val holder = ApolloClientHolder()
        holder.notifier = graph.pendingBlueprintExecutionNotifier.get()
        return holder
    }

    fun createCacheWriter(): app.generation6.GenerateTypeStore =
        app.generation6.GenerateTypeStore(graph.sharedCache.get() as app.core.GenerateRepository, 9)

    /**
     * The video uploads of the picker use cases, over the graph's one media uploader, with the
     * video checks and the transcoder, each reading the video's metadata on the IO dispatcher.
     */
    fun createSyncCoordinator(): SyncCoordinator {
        val context = graph.applicationContextModule.context
        val probe = app.media.MediaProbe(context, kotlinx.coroutines.Dispatchers.IO)
        return SyncCoordinator(
            graph.mediaUploader.get() as app.core.MediaUploader,
            app.media4.RuleChecker(probe),
            app.media4.VideoPreprocessor(context, probe, app.media.VideoTranscoder(context, kotlinx.coroutines.Dispatchers.Main), kotlinx.coroutines.Dispatchers.IO),
        )
    }

    /**
     * Returns GenerationActions rather than a store, though it takes sharedCache and a selector
     * like the GenerateTypeStore methods.
     */
    fun createUploadScheduler(): GenerationActions =
        GenerationActions(graph.sharedCache.get() as app.core.GenerateRepository, 8)

    /**
     * The generation commands the detail screen takes from this component (its third, beside the
     * two the switching provider builds with 3 and 4) over the graph's generations repository. No
     * caller records this one's selector; GenerationCommands' members don't depend on it.
     */
    fun createGenerationCommands(): generationusecases.GenerationCommands =
        generationusecases.GenerationCommands(graph.generationsRepository.get() as generations.GenerationsRepository, 0)

    /**
     * The blueprint overview's source of one blueprint in full: the graph's blueprints service
     * (appScope, the blueprintsService binding), which the blueprint use cases above also read.
     */
    fun createRepository(): app.blueprints.source.BlueprintsSource =
        graph.appScope.get() as app.blueprints.source.BlueprintsSource

    fun createTaskLauncher(): app.sync.PrireRoUploader =
        app.sync.PrireRoUploader(graph.editingStateObserver.get() as app.data.PrireRoRepository, 1)

    companion object {
        /** Returns the saved state handle held by [component]. */
        @JvmStatic
        fun savedStateHandleOf(component: ComponentProvider): androidx.lifecycle.SavedStateHandle = component.savedStateHandle
    }
}
