/*
 * Builds view models on demand for a dependency graph. Each SwitchingProvider is fixed to one
 * switch id when it is constructed, and every get() call runs the matching branch to assemble one
 * view model. A branch takes shared objects from the singleton component's providers and asks the
 * activity component for per-activity ones. It wraps some repositories in small use-case objects
 * built on the spot, then passes everything positionally to the view model's constructor. The
 * three constructor fields are the only state, so separate calls do not affect one another, and
 * any id outside 0 to 47 ends in an AssertionError.
 */
package app.di

import account.ui.AccountDeletionViewModel
import ai.leonardo.onboarding.GetStartedViewModel as AccountViewModel
import adapters.ClientAdapter
import telemetry.Analytics
import api.GenerationsApi
import iocoroutine.ApplicationIoHolder
import app.attestation.DeviceAttestationManager
import auth.AuthRepository
import app.session2.AuthFlowProvider
import app.session2.AuthRepository as AuthFlowRepository
import auth.AuthLandingViewModel
import app.banned.BannedAccountViewModel
import app.billing3.BillingRepository
import app.billing3.EventRouter
import billingclient.BillingClientHolder
import app.async.BlueprintPromptHistoryRepository
import app.blueprint2.BlueprintsSource as BlueprintsService
import app.blueprint4.BlueprintGenerationsViewModel as GenerationDetailsViewModelBase
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.BlueprintValidationFlow
import app.imagestep.BlueprintViewModel
import app.creators.BlueprintsViewModel
import app.di.BuildConfigFieldsProvider as AppSettings
import app.blueprint3.ExploreViewModel
import app.state.AppStateStore as BlueprintsStoreState
import app.blueprint2.BlueprintsRepositoryHolder
import app.blueprint.PendingBlueprintNotifierHolder
import dagger.internal.Preconditions
import app.clipboard.ClipboardHelper as ClipboardCopier
import app.blueprint4.BlueprintGenerationUseCases as u_2
import config.InitGate
import app.di.DispatcherHolder
import app.crash.CrashReporter
import remoteconfig.ConfigRepository
import app.remoteconfig.FeatureFlagOverrideProvider as DeviceRepository
import app.remoteconfig.MediaStoreSaver
import data.SettingsRepository
import app.core.MediaUploader
import app.di.DispatchersModule
import app.media2.ImageDownloader
import app.quasalor.QuasaLorViewModel
import app.generation4.GenerationViewModel as EditorViewModel
import app.state.StateHolder
import app.state.ViewStateHolder
import app.edit.ui.ElementEditViewModel
import app.compose.items.ElementsViewModel as ElementPickerViewModel
import app.compose.items.ElementsViewModel
import app.model2.Environment
import app.licenses.OpenSourceLicensesViewModel as EventDetailViewModel
import mediapicker.compose.EventContent
import app.billing.ui.MoreViewModel as EventsViewModel
import execution.ExecutionTracker
import experiments.ExperimentRepository
import app.failover.FailoverViewModel
import scroll.NotifyScrollToTopUseCase as FileSystemCache
import filesystem.FileSystemEntry
import app.flags.FeatureFlagRepository
import app.caldaza.CaldaZaViewModel as GenerationDetailsViewModelBase2
import app.generate.GenerateEntryViewModel
import app.generation.GenerationViewModel
import app.generation.ResultChannel
import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import generationactions.GenerationEvents
import app.generation6.ConfigRepositoryImpl as GenerationQueue
import generationactions.PromptActions
import app.generation6.UploadVideoUseCase as UploadActions
import app.generation6.UploadFileUseCase as UploadQueries
import garvinia.DetailViewModel
import garvinia.GarviNiaCache
import generations.GenerationsMonitor
import generations.GenerationsRepository
import generations.GenerationsStore
import generationusecases.GenerationCommands
import generationusecases.GenerationObserver
import app.sync.GenerationPollingStarter
import generationusecases.GenerationQueries
import generationusecases.GenerationSync
import app.sync.PendingGroupIdsHolder
import app.gif.VideoTools as GifLoader
import app.purchase.GraphqlClientHolder
import app.guidance.tile.DaldaZaViewModel
import app.identity2.GenerationRepositoryHandle as CompositeHandler
import app.home.ui.HomeViewModel
import app.imagecache.ImageCache
import app.imagecache.ContextConfig as ImageCacheConfig
import app.imagepicker.ImagePickerViewModel
import app.imagesource.ImageSourcePickerViewModel
import app.images.step.ImagesStepViewModel
import app.generation3.ElmeNiaViewModel as ImageViewerViewModel
import dagger.internal.Provider
import io.sentry.hints.j_2
import io.sentry.internal.debugmeta.GenerationPollingSource
import login.LoginViewModel
import media.PluginKey
import app.editor.ModelMiddleware
import app.collect.NotificationRepository
import notificationusecases.NotificationUseCases
import app.omni.ui.PrireRoReducer
import app.blueprints.overview.BlueprintOverviewViewModel as OverviewViewModel
import permissions.PermissionChecker
import app.imagepicker2.PickerComponentViewModel
import app.imagepicker2.VideoPickerUseCases
import app.flow7.PresetOptionsViewModel
import app.profile2.ProfileViewModel
import app.blueprint5.BlueprintStepViewModel
import purchases.PurchaseRepository
import purchaseusecases.PurchaseActions
import purchaseusecases.PurchaseQueries
import reader.GenerationReader
import app.leonardo.ixdavik.IxdaVikPickerViewModel
import app.blueprints.BlueprintsReducer
import app.filter.FenveLiaUseCases
import app.filter.FenveLiaViewModel
import app.generation7.RemoteValuesRepository
import app.generation7.ReviewTrigger
import app.core.GenerateRepository
import app.analytics.GenerationCounter
import app.core.GenerateRepository as GenerationEventsRepository
import app.core.GenerateRepository as PromptRepository
import app.functions2.ResetPasswordViewModel
import app.store.ResultStore
import app.review.ReviewPromptController
import app.calrorel.ReviewPromptViewModel as ReviewViewModel
import app.editor.action.MiddlewareRunner
import app.scope.ScopeHolder
import session.SessionUseCase
import app.navigation.destinations.DeleteAccountViewModel as SettingsViewModel
import signin.SignInUseCase
import signup.SignUpUseCase
import app.state2.StateReducer
import app.billing.subscription.SubscriptionRepository
import app.subscription.SubscriptionViewModel
import app.clock.TimeProvider
import app.elmelin.TopUpViewModel
import analytics.AnalyticsTracker
import upgradeapp.UpgradeAppViewModel
import app.moderation.UploadViewModel2
import app.moderation.UploadViewModel as UploadsViewModel
import upscalerstate.NorvevelStateHolder as ReportStoreAdapter
import app.generator.NorvevelViewModel
import usecases.ConfigUseCase
import app.domain.RemoteValuesUseCase
import app.usecase.InAppReviewUseCase as ReviewStateUseCase
import app.usecase.ReviewRequestUseCase as ReviewUseCase
import usecases.SettingsUseCase
import app.billing2.AppConfig
import app.user.UserRepository
import user.UserUseCases
import app.navigation5.VerifyCodeViewModel
import app.video.picker.VideoPickerViewModel
import app.video2.VideoStepViewModel
import app.signup.SignUpViewModel as WelcomeViewModel

/**
 * Builds the object selected by switch id from the singleton and activity components.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchingProvider<T>(
    @JvmField public val singletonComponent: AppModule,
    @JvmField public val activityComponent: ComponentProvider,
    @JvmField public val switchId: Int,
) : Provider<T> {
  /**
   * Dispatches on switchId and returns a fresh view model on every call, because each branch ends
   * in a constructor call; nothing is cached here, so any reuse has to come from the caller. The
   * final `as T` is unchecked under erasure. If a provider is created with an id whose view model
   * does not match T, get() returns without error and a ClassCastException appears later, where
   * the caller uses the value. For example, a SwitchingProvider<SettingsViewModel> with id 14
   * would hand back an ElementEditViewModel. Ids below 0 or above 47 reach the else branch and
   * throw AssertionError carrying the id.
   */
  public override fun `get`(): T = when (switchId) {
    // Account deletion needs only activity-component objects: the saved state handle, an auth
    // interceptor and, in the local named appConfig, whatever createLogoutActions returns, passed
    // third.
    0 -> {
		// Branches 0 through 20 get the saved state handle through the static
		// ComponentProvider.savedStateHandleOf, while branches 21 onward read
		// activityComponent.savedStateHandle directly; keep each branch's own form when editing
		// it.
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val authInterceptor = activityComponent.createAuthInterceptor()
		val appConfig = activityComponent.createLogoutActions()
		AccountDeletionViewModel(savedStateHandle, authInterceptor, appConfig) as T
	}

    // Auth landing takes the init gate and feature flags from singleton providers, the loader from
    // createLoader on the singleton component, and the saved state handle and auth interceptor
    // from the activity component.
    1 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		// Each provider value is cast to its expected type, so a provider bound to another type
		// throws ClassCastException on this statement, before the view model is constructed.
		val initGate = singletonComponent.initGate.get() as InitGate
		val authFlowProvider = singletonComponent.createLoader()
		val authInterceptor = activityComponent.createAuthInterceptor()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		AuthLandingViewModel(savedStateHandle, initGate, authFlowProvider, authInterceptor, featureFlagRepository) as T
	}

    // The banned-account screen needs only the saved state handle and an auth interceptor, both
    // taken from the activity component.
    2 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val authInterceptor = activityComponent.createAuthInterceptor()
		BannedAccountViewModel(savedStateHandle, authInterceptor) as T
	}

    // Blueprints list: three different activity-component factories, createLaunchTrigger,
    // createNetworkTrigger and createAppStartTrigger, feed the locals blueprintsRepositoryHolder,
    // blueprintsRepositoryHolder2 and blueprintsRepositoryHolder3. These are passed first, second
    // and fifth. The constructor takes them by position, so swapping two of them still compiles
    // whenever their types match, but it changes which object the view model sees in each slot.
    3 -> {
		val blueprintsRepositoryHolder = activityComponent.createLaunchTrigger()
		val blueprintsRepositoryHolder2 = activityComponent.createNetworkTrigger()
		// In this and most later branches the local named appConfig holds what createNetworkClient
		// returns on the singleton component; branches 0 and 13 use the same name for
		// activity-component logout and login actions instead.
		val appConfig = singletonComponent.createNetworkClient()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val blueprintsRepositoryHolder3 = activityComponent.createAppStartTrigger()
		val uploadConfig = singletonComponent.newRequestConfig()
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val fileSystemEntry = singletonComponent.fileSystemEntry.get() as FileSystemEntry
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		ExploreViewModel(blueprintsRepositoryHolder, blueprintsRepositoryHolder2, appConfig,
				featureFlagRepository, blueprintsRepositoryHolder3, uploadConfig, blueprintsReducer, blueprintsStoreState,
				fileSystemEntry, savedStateHandle) as T
	}

    // Blueprint flow reads the blueprint reducer, store state, validation flow and scope holder
    // from the same singleton providers that branches 7, 8 and 11 use. Whether these view models
    // share one blueprint state therefore depends on how those providers are scoped. It also gets
    // per-activity objects from createPollingController and createDebugMetaLoader, plus the cache
    // store from createCacheStore.
    4 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		val scopeHolder = singletonComponent.scopeHolder.get() as ScopeHolder
		// The local named stateReducer holds the result of createPollingController and is passed
		// sixth, right after scopeHolder.
		val stateReducer = activityComponent.createPollingController()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		val promptHistoryRepository = singletonComponent.blueprintPromptHistoryRepository.get() as BlueprintPromptHistoryRepository
		val executionTracker = singletonComponent.executionTracker.get() as ExecutionTracker
		val taggedDelegate = singletonComponent.createCacheStore()
		val appConfig = singletonComponent.createNetworkClient()
		val debugMeta = activityComponent.createDebugMetaLoader()
		BlueprintFlowViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow,
				scopeHolder, stateReducer, analyticsTracker, resultStore, promptHistoryRepository, executionTracker,
				taggedDelegate, appConfig, debugMeta) as T
	}

    // Generation details base view model: besides direct dependencies it builds several wrappers
    // inline. It creates a BlueprintsRepositoryHolder, two ConfigUseCase objects, a
    // GenerationQueries and a GenerationCommands, each with a fixed integer argument. Four of
    // these are combined into u_2 before being passed as uploadScheduler, so only the holder, the
    // first ConfigUseCase and the u_2 result reach the view model directly. In total eighteen
    // arguments are passed positionally.
    5 -> {
		val authFlowProvider = singletonComponent.createLoader()
		val appScope = activityComponent.createForegroundTrigger()
		val blueprintsService = singletonComponent.blueprintsService.get() as BlueprintsService
		// BlueprintsRepositoryHolder is constructed directly around the blueprints service with
		// the integer 2, so every get() call gives this view model its own holder instance; branch
		// 24 builds one the same way with 4.
		val blueprintsRepositoryHolder = BlueprintsRepositoryHolder(blueprintsService, 2)
		val appConfig = singletonComponent.createNetworkClient()
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		// configRepository is read through activityComponent.singletonComponent, while
		// configRepository2 below comes from singletonComponent. The two ConfigUseCase wrappers
		// differ in both source and integer argument, 0 here and 1 later, and only this first one
		// is passed to the view model as configUseCase.
		val configRepository = activityComponent.singletonComponent.configRepository.get() as ConfigRepository
		val configUseCase = ConfigUseCase(configRepository, 0)
		val foregroundScope = activityComponent.createSessionTrigger()
		val appStartTrigger = activityComponent.createAppStartTrigger()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val generationsRepository = singletonComponent.generationsRepository.get() as GenerationsRepository
		val generationQueries = GenerationQueries(generationsRepository, 0)
		// The generations repository is read a second time instead of reusing the local above;
		// whether both reads return one object depends on how the provider is scoped, not on this
		// code.
		val generationsRepository2 = singletonComponent.generationsRepository.get() as GenerationsRepository
		// GenerationCommands with argument 4 is also built in branch 20, where it reaches the view
		// model directly; here it is consumed only by u_2.
		val generationCommands = GenerationCommands(generationsRepository2, 4)
		val configRepository2 = singletonComponent.configRepository.get() as ConfigRepository
		val configUseCase2 = ConfigUseCase(configRepository2, 1)
		// u_2 receives the tracker, the queries, the commands and the second ConfigUseCase in that
		// order; generationQueries, generationCommands and configUseCase2 exist only to feed this
		// call.
		val uploadScheduler = u_2(analyticsTracker, generationQueries, generationCommands, configUseCase2)
		val pendingBlueprintNotifierHolder = singletonComponent.pendingBlueprintNotifierHolder.get() as PendingBlueprintNotifierHolder
		val apolloClientHolder = activityComponent.createBlueprintExecutionHandler()
		val uploadConfig = singletonComponent.newRequestConfig()
		val selectionState = singletonComponent.selectionState.get() as app.creations.SelectionState
		val generationReader = activityComponent.createGenerationReader()
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val fileSystemEntry = singletonComponent.fileSystemEntry.get() as FileSystemEntry
		// The main dispatcher comes from the static DispatchersModule call rather than from either
		// component, and it is passed seventeenth, just before the saved state handle.
		val coroutineDispatcher = DispatchersModule.providesMainCoroutineDispatcher()
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		GenerationDetailsViewModelBase(authFlowProvider, appScope, blueprintsRepositoryHolder, appConfig, resultStore,
				configUseCase, foregroundScope, appStartTrigger, uploadScheduler, pendingBlueprintNotifierHolder,
				apolloClientHolder, uploadConfig, selectionState, generationReader, imageCache, fileSystemEntry,
				coroutineDispatcher, savedStateHandle) as T
	}

    // Overview: the local appScope holds createRepository's result from the activity component,
    // and remoteValuesUseCase comes from createPrefsStore on the singleton component. The
    // blueprint store state and reducer come from the same singleton providers that branches 3, 4
    // and 7 to 11 use, here passed state first and reducer second.
    6 -> {
		val appScope = activityComponent.createRepository()
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val remoteValuesUseCase = singletonComponent.createPrefsStore()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val appConfig = singletonComponent.createNetworkClient()
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		OverviewViewModel(appScope, blueprintsStoreState, blueprintsReducer, remoteValuesUseCase, analyticsTracker,
				appConfig, savedStateHandle) as T
	}

    // Blueprint image step: saved state handle, the three shared blueprint objects, scope holder
    // and feature flags. Branches 8 and 11 use the same six inputs in the same order to build
    // their view models.
    7 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		val scopeHolder = singletonComponent.scopeHolder.get() as ScopeHolder
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		BlueprintViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow,
				scopeHolder, featureFlagRepository) as T
	}

    // Same inputs in the same order as branch 7; only the constructed view model differs, so a
    // change to one of these three branches usually belongs in the others too.
    8 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		val scopeHolder = singletonComponent.scopeHolder.get() as ScopeHolder
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		ImagesStepViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow,
				scopeHolder, featureFlagRepository) as T
	}

    // Preset options is the smallest blueprint step: the saved state handle and the reducer, store
    // state and validation flow only, with no scope holder or feature flags.
    9 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		PresetOptionsViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow) as
				T
	}

    // Blueprint step: the three shared blueprint objects plus the prompt history repository and
    // analytics tracker, which branch 4 also receives, here passed fifth and sixth.
    10 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		val promptHistoryRepository = singletonComponent.blueprintPromptHistoryRepository.get() as BlueprintPromptHistoryRepository
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		BlueprintStepViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow,
				promptHistoryRepository, analyticsTracker) as T
	}

    // Video step: the same six inputs in the same order as branches 7 and 8.
    11 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val blueprintsReducer = singletonComponent.blueprintsReducer.get() as BlueprintsReducer
		val blueprintsStoreState = singletonComponent.blueprintsStoreState.get() as BlueprintsStoreState
		val blueprintValidationFlow = singletonComponent.blueprintValidationFlow.get() as BlueprintValidationFlow
		val scopeHolder = singletonComponent.scopeHolder.get() as ScopeHolder
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		VideoStepViewModel(savedStateHandle, blueprintsReducer, blueprintsStoreState, blueprintValidationFlow,
				scopeHolder, featureFlagRepository) as T
	}

    // Elements list: blueprintsRepositoryHolder here is createAppStartTrigger's result, the same
    // factory that branch 3 uses for its third holder and branch 28 for appStartTrigger; it is
    // passed fifth, before the result store.
    12 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val appConfig = singletonComponent.createNetworkClient()
		val debugMeta = activityComponent.createDebugMetaLoader()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val blueprintsRepositoryHolder = activityComponent.createAppStartTrigger()
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		BlueprintsViewModel(savedStateHandle, appConfig, debugMeta, featureFlagRepository, blueprintsRepositoryHolder,
				resultStore) as T
	}

    // Settings: appConfig holds createLoginActions from the activity component, unlike branch 0,
    // which uses createLogoutActions. The saved state handle is fetched last and passed last.
    13 -> {
		val authInterceptor = activityComponent.createAuthInterceptor()
		val appConfig = activityComponent.createLoginActions()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		SettingsViewModel(authInterceptor, appConfig, analyticsTracker, savedStateHandle) as T
	}

    // Element edit: generationActions is createUploadScheduler's result from the activity
    // component, not a GenerationActions built from the model repository as in branch 16.
    14 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val modelMiddleware = singletonComponent.modelMiddleware.get() as ModelMiddleware
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val generationActions = activityComponent.createUploadScheduler()
		ElementEditViewModel(savedStateHandle, modelMiddleware, stateHolder, generationActions) as T
	}

    // Edit guidance pulls the editing pipeline from singleton providers: model middleware, state
    // holder, middleware runner, view state holder, experiments and omni editing reducer. Branch
    // 23 uses the same set. It adds the upload scheduler, image downloader, network client and
    // feature flags, eleven arguments in all.
    15 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val modelMiddleware = singletonComponent.modelMiddleware.get() as ModelMiddleware
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val middlewareRunner = singletonComponent.middlewareRunner.get() as MiddlewareRunner
		val viewStateHolder = singletonComponent.viewStateHolder.get() as ViewStateHolder
		val experimentRepository = singletonComponent.experimentRepository.get() as ExperimentRepository
		val prireRoReducer = singletonComponent.prireRoReducer.get() as PrireRoReducer
		val generationActions = activityComponent.createUploadScheduler()
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		val appConfig = singletonComponent.createNetworkClient()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		QuasaLorViewModel(savedStateHandle, modelMiddleware, stateHolder, middlewareRunner, viewStateHolder,
				experimentRepository, prireRoReducer, generationActions, imageDownloader, appConfig,
				featureFlagRepository) as T
	}

    // Element picker receives two generation-action objects of different origin. One is built here
    // as GenerationActions over the model repository with 2; the other comes from
    // createUploadScheduler. They go fourth and fifth and must stay in that order, followed by a
    // request config from newRequestConfig.
    16 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val modelMiddleware = singletonComponent.modelMiddleware.get() as ModelMiddleware
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val generateRepository = activityComponent.singletonComponent.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 2)
		val generationActions2 = activityComponent.createUploadScheduler()
		val requestConfig = singletonComponent.newRequestConfig()
		ElementPickerViewModel(savedStateHandle, modelMiddleware, stateHolder, generationActions, generationActions2,
				requestConfig) as T
	}

    // Failover takes two remote-values objects. One comes from createPrefsStore on the singleton
    // component; the other is a RemoteValuesUseCase wrapped here around the remote values
    // repository with the integer 1. The time provider is passed last.
    17 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val remoteValuesUseCase = singletonComponent.createPrefsStore()
		val remoteValuesRepository = activityComponent.singletonComponent.remoteValuesRepository.get() as RemoteValuesRepository
		val remoteValuesUseCase2 = RemoteValuesUseCase(remoteValuesRepository, 1)
		val timeProvider = singletonComponent.timeProvider.get() as TimeProvider
		FailoverViewModel(savedStateHandle, remoteValuesUseCase, remoteValuesUseCase2, timeProvider) as T
	}

    // Generate entry takes only the saved state handle and the activity component's preference
    // store.
    18 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		val preferenceStore = activityComponent.createPreferenceStore()
		GenerateEntryViewModel(savedStateHandle, preferenceStore) as T
	}

    // Second generation details base: one of the largest inline assemblies. GenerationActions is
    // built four times, with 0, 1, 5 and 2, and GenerateTypeStore twice, with 1 and 6, each from
    // its own get() on the model repository, mixed with activity-component stores. Thirty
    // arguments are passed positionally and several share a type, so the constructor's parameter
    // order is the only thing that tells them apart.
    19 -> {
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		// appModule is the activity component's singleton reference. Most repositories in this
		// branch are read through it, while the state holder, tracker, environment, result store
		// and others are read through singletonComponent.
		val appModule = activityComponent.singletonComponent
		val authFlowProvider = singletonComponent.createLoader()
		val appConfig = singletonComponent.createNetworkClient()
		val generateRepository = appModule.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 0)
		val generateRepository2 = appModule.modelRepository.get() as GenerateRepository
		val generationActions2 = GenerationActions(generateRepository2, 1)
		val pendingGroupIdsHolder = singletonComponent.pendingGroupIdsHolder.get() as PendingGroupIdsHolder
		val generationsStore = appModule.generationsStore.get() as GenerationsStore
		// Analytics is built here around the generations store, while analyticsBase2 comes from
		// createAnalytics on the activity component; both reach the constructor, seventh and
		// tenth.
		val analyticsBase = Analytics(generationsStore)
		val generateRepository3 = appModule.modelRepository.get() as GenerateRepository
		val generationActions3 = GenerationActions(generateRepository3, 5)
		val generateRepository4 = appModule.modelRepository.get() as GenerateRepository
		val generateTypeStore = GenerateTypeStore(generateRepository4, 1)
		val analyticsBase2 = activityComponent.createAnalytics()
		val generateTypeStore2 = activityComponent.createCacheWriter()
		val generationActions4 = activityComponent.createUploadScheduler()
		val generateRepository5 = appModule.modelRepository.get() as GenerateRepository
		val appConfig2 = appModule.createNetworkClient()
		// CompositeHandler takes a model repository and a network client that are both read
		// through appModule, not the appConfig created from singletonComponent above; branch 45
		// builds it the same way.
		val compositeHandler = CompositeHandler(generateRepository5, appConfig2)
		val taggedHolder = activityComponent.createAccountRepository()
		val generationEventsRepository = appModule.generationEventsRepository.get() as GenerationEventsRepository
		val generationEvents = GenerationEvents(generationEventsRepository, 1)
		val generationReader = activityComponent.createGenerationReader()
		// generateTypeStore3, generateTypeStore4 and generateTypeStore5 hold the settings, user
		// and feature stores from the activity component. These are the same factories that
		// branches 24 and 45 call under the names settingsStore, userStore and featureStore.
		val generateTypeStore3 = activityComponent.createSettingsStore()
		val generateTypeStore4 = activityComponent.createUserStore()
		val generateRepository6 = appModule.modelRepository.get() as GenerateRepository
		val generationActions5 = GenerationActions(generateRepository6, 2)
		val generateTypeStore5 = activityComponent.createFeatureStore()
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		// The video store reduces through MiddlewareRunner, so its handler (141) is set first.
		singletonComponent.middlewareRunner.get()
		val generateRepository7 = appModule.modelRepository.get() as GenerateRepository
		val generateTypeStore6 = GenerateTypeStore(generateRepository7, 6)
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val environment2 = singletonComponent.environment2.get() as Environment
		val remoteConfig = singletonComponent.createRemoteConfig()
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		val debugMeta = activityComponent.createDebugMetaLoader()
		// This branch reads the generationFileSystemEntry provider, as branch 45 does; branches 3
		// and 5 use fileSystemEntry, branch 24 homeFileSystemEntry and branch 34
		// profileFileSystemEntry.
		val fileSystemEntry = singletonComponent.generationFileSystemEntry.get() as FileSystemEntry
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val generationQueue = singletonComponent.generationQueue.get() as GenerationQueue
		GenerationDetailsViewModelBase2(savedStateHandle, authFlowProvider, appConfig, generationActions,
				generationActions2, pendingGroupIdsHolder, analyticsBase, generationActions3, generateTypeStore,
				analyticsBase2, generateTypeStore2, generationActions4, compositeHandler, taggedHolder, generationEvents,
				generationReader, generateTypeStore3, generateTypeStore4, generationActions5, generateTypeStore5,
				stateHolder, generateTypeStore6, analyticsTracker, environment2, remoteConfig, resultStore, debugMeta,
				fileSystemEntry, featureFlagRepository, generationQueue, singletonComponent.videoLinkPreset.get() as ResultChannel) as T
	}

    // Generation detail builds more wrappers than any other branch: GenerationQueries three times,
    // with 2, 3 and 0; GenerationCommands twice, with 3 and 4; GenerationSync twice, with 0 and 1;
    // ConfigUseCase twice; and GenerationActions twice, with 1 and 0. It also assembles two media
    // pipelines, and the view model receives thirty-nine positional arguments.
    20 -> {
		// appModule and appModule2 both read activityComponent.singletonComponent; the first is
		// used only for the first generations repository, and later reads of that reference go
		// through appModule2.
		val appModule = activityComponent.singletonComponent
		val appModule2 = activityComponent.singletonComponent
		val generationsRepository = appModule.generationsRepository.get() as GenerationsRepository
		val generationQueries = GenerationQueries(generationsRepository, 2)
		val generationsApi = appModule2.generationsApi.get() as GenerationsApi
		val generationsRepository2 = appModule2.generationsRepository.get() as GenerationsRepository
		// GenerationPollingSource receives the generations API and a generations repository, and its result is passed
		// second as debugMetaBase.
		val debugMetaBase = GenerationPollingSource(pollingManager = generationsApi, generationsRepository = generationsRepository2)
		val generationPollingStarter = singletonComponent.generationPollingStarter.get() as GenerationPollingStarter
		val generationsRepository3 = appModule2.generationsRepository.get() as GenerationsRepository
		val generationCommands = GenerationCommands(generationsRepository3, 3)
		val appConfig = singletonComponent.createNetworkClient()
		val authFlowProvider = singletonComponent.createLoader()
		val generationsRepository4 = appModule2.generationsRepository.get() as GenerationsRepository
		val generationsStore = appModule2.generationsStore.get() as GenerationsStore
		// Each GenerationSync takes its own repository and store reads plus an integer, 0 here and
		// 1 next, and they are passed seventh and eighth.
		val generationSync = GenerationSync(generationsRepository4, generationsStore, 0)
		val generationsRepository5 = appModule2.generationsRepository.get() as GenerationsRepository
		val generationsStore2 = appModule2.generationsStore.get() as GenerationsStore
		val generationSync2 = GenerationSync(generationsRepository5, generationsStore2, 1)
		val generationsRepository6 = appModule2.generationsRepository.get() as GenerationsRepository
		val generationQueries2 = GenerationQueries(generationsRepository6, 3)
		val configRepository = appModule2.configRepository.get() as ConfigRepository
		val configUseCase = ConfigUseCase(configRepository, 0)
		// The second ConfigUseCase and the third GenerationQueries read their repositories from
		// singletonComponent, while their siblings above read through appModule2.
		val configRepository2 = singletonComponent.configRepository.get() as ConfigRepository
		val configUseCase2 = ConfigUseCase(configRepository2, 1)
		val generationsRepository7 = singletonComponent.generationsRepository.get() as GenerationsRepository
		val generationQueries3 = GenerationQueries(generationsRepository7, 0)
		val context = appModule2.applicationContextModule.context
		val mediaStoreSaver = appModule2.mediaStoreSaver.get() as MediaStoreSaver
		// The io dispatcher comes from DispatcherHolder.io and goes through
		// Preconditions.requireProvided before GifLoader receives it, so that check always runs ahead
		// of the loader's construction.
		val ioScheduler = DispatcherHolder.io
		Preconditions.checkNotNullFromProvides(ioScheduler)
		val gifLoader = GifLoader(context, ioScheduler)
		// The first PluginKey wraps the context, the media store saver and the GIF loader, and it
		// reaches the view model only inside Analytics, passed as analyticsBase.
		val pluginKey = PluginKey(context, mediaStoreSaver, gifLoader)
		val analyticsBase = Analytics(pluginKey)
		val context2 = appModule2.applicationContextModule.context
		val mediaStoreSaver2 = appModule2.mediaStoreSaver.get() as MediaStoreSaver
		val coroutineDispatcher = DispatchersModule.providesMainCoroutineDispatcher()
		// The second PluginKey takes the main dispatcher in place of a GIF loader and is wrapped
		// by GenerationReader with the fixed first argument 15. It is passed as generationReader,
		// separate from generationReader2, which comes from the activity component.
		val pluginKey2 = PluginKey(context2, mediaStoreSaver2, coroutineDispatcher)
		val generationReader = GenerationReader(15, pluginKey2)
		val generationsRepository8 = singletonComponent.generationsRepository.get() as GenerationsRepository
		val generationCommands2 = GenerationCommands(generationsRepository8, 4)
		val generationReader2 = activityComponent.createGenerationReader()
		val generateRepository = appModule2.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 1)
		val experimentRepository = singletonComponent.experimentRepository.get() as ExperimentRepository
		// videoDynamicOutputsProvider, generationManager and commandId hold the results of
		// createTaskLauncher, createTaskRunner and createPollingService; they are passed
		// nineteenth, twentieth and twenty-second.
		val videoDynamicOutputsProvider = activityComponent.createTaskLauncher()
		val generationManager = activityComponent.createTaskRunner()
		val generateRepository2 = appModule2.modelRepository.get() as GenerateRepository
		val generationActions2 = GenerationActions(generateRepository2, 0)
		val commandId = activityComponent.createPollingService()
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		// A second main dispatcher is fetched here; only this one reaches the view model directly,
		// while the first went into pluginKey2.
		val coroutineDispatcher2 = DispatchersModule.providesMainCoroutineDispatcher()
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val clipboardCopier = singletonComponent.clipboardCopier.get() as ClipboardCopier
		val requestConfig = singletonComponent.newRequestConfig()
		val taggedDelegate = singletonComponent.createCacheStore()
		val debugMeta = activityComponent.createDebugMetaLoader()
		val reviewUseCase = singletonComponent.createReviewUseCase()
		val generationCommands3 = activityComponent.createGenerationCommands()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val garviNiaCache = singletonComponent.garviNiaCache.get() as GarviNiaCache
		val crashReporter = activityComponent.createCrashReporter()
		val generationsMonitor = singletonComponent.generationsMonitor.get() as GenerationsMonitor
		val generationsRepository9 = appModule2.generationsRepository.get() as GenerationsRepository
		val generationObserver = GenerationObserver(generationsRepository9)
		// appScope holds createEventRouter's result and is passed next to last, before the saved
		// state handle.
		val appScope = activityComponent.createEventRouter()
		val savedStateHandle = ComponentProvider.savedStateHandleOf(activityComponent)
		DetailViewModel(generationQueries, debugMetaBase, generationPollingStarter, generationCommands, appConfig,
				authFlowProvider, generationSync, generationSync2, generationQueries2, configUseCase, configUseCase2,
				generationQueries3, analyticsBase, generationReader, generationCommands2, generationReader2,
				generationActions, experimentRepository, videoDynamicOutputsProvider, generationManager,
				generationActions2, commandId, resultStore, coroutineDispatcher2, imageCache, analyticsTracker,
				clipboardCopier, requestConfig, taggedDelegate, debugMeta, reviewUseCase, generationCommands3,
				featureFlagRepository, garviNiaCache, crashReporter, generationsMonitor, generationObserver,
				appScope, savedStateHandle) as T
	}

    // Image viewer: from this branch on, the saved state handle is read from the activity
    // component's field. The generation images repository is wrapped in a new holder, as in
    // branch 36 (branch 34 wraps the subscription repository).
    21 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val taggedHolder = app.wrapper.UserGenerationsHolder(activityComponent.singletonComponent.httpClient.get() as app.creations.GenerationImagesRepository)
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val requestConfig = singletonComponent.newRequestConfig()
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		ImageViewerViewModel(savedStateHandle, taggedHolder, imageCache, requestConfig, imageDownloader) as T
	}

    // Account builds UserUseCases with 2, AppConfig with 4 and a StateReducer, each over its own
    // user repository read, plus a SettingsUseCase with 0, and passes nine arguments in all.
    22 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val authInterceptor = activityComponent.createAuthInterceptor()
		val userRepository = appModule.userRepository.get() as UserRepository
		val userUseCases = UserUseCases(userRepository, 2)
		val userRepository2 = appModule.userRepository.get() as UserRepository
		val userConfig = AppConfig(userRepository2, 4)
		val userRepository3 = appModule.userRepository.get() as UserRepository
		// j_2 is constructed with 27 and handed to StateReducer as its second argument; branch 28
		// constructs one the same way but passes it to its view model directly.
		val hint = j_2(27)
		val stateReducer = StateReducer(userRepository3, hint)
		val authFlowProvider = singletonComponent.createLoader()
		val appConfig = singletonComponent.createNetworkClient()
		// The remote values repository goes to the view model unwrapped here, while branches 17
		// and 28 wrap it in RemoteValuesUseCase with 1.
		val remoteValuesRepository = singletonComponent.remoteValuesRepository.get() as RemoteValuesRepository
		val settingsRepository = appModule.settingsRepository.get() as SettingsRepository
		val settingsUseCase = SettingsUseCase(settingsRepository, 0)
		AccountViewModel(savedStateHandle, authInterceptor, userUseCases, userConfig, stateReducer, authFlowProvider,
				appConfig, remoteValuesRepository, settingsUseCase) as T
	}

    // Guidance type uses the same editing set as branch 15, except that feature flags are left out
    // and the network client comes second. It adds a PromptActions built over the prompt
    // repository with 2, which branches 25 and 45 also build.
    23 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appConfig = singletonComponent.createNetworkClient()
		val modelMiddleware = singletonComponent.modelMiddleware.get() as ModelMiddleware
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val middlewareRunner = singletonComponent.middlewareRunner.get() as MiddlewareRunner
		val viewStateHolder = singletonComponent.viewStateHolder.get() as ViewStateHolder
		val experimentRepository = singletonComponent.experimentRepository.get() as ExperimentRepository
		val prireRoReducer = singletonComponent.prireRoReducer.get() as PrireRoReducer
		val generationActions = activityComponent.createUploadScheduler()
		val promptRepository = activityComponent.singletonComponent.promptRepository.get() as PromptRepository
		val promptActions = PromptActions(promptRepository, 2)
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		DaldaZaViewModel(savedStateHandle, appConfig, modelMiddleware, stateHolder, middlewareRunner,
				viewStateHolder, experimentRepository, prireRoReducer, generationActions, promptActions,
				imageDownloader) as T
	}

    // Home builds three objects inline besides the provided ones. CrashReporter takes feature
    // flags, the permission checker and app settings; HomeRouter wraps a second permission
    // checker read; BlueprintsRepositoryHolder takes 4, where branch 5 uses 2. Feature flags are
    // read twice: once from singletonComponent for the view model and once through appModule for
    // CrashReporter.
    24 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val authFlowProvider = singletonComponent.createLoader()
		val generationsRepository = appModule.generationsRepository.get() as GenerationsRepository
		val generationQueries = GenerationQueries(generationsRepository, 1)
		val featureStore = activityComponent.createFeatureStore()
		val settingsStore = activityComponent.createSettingsStore()
		val userStore = activityComponent.createUserStore()
		val appConfig = singletonComponent.createNetworkClient()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val featureFlagRepository2 = appModule.featureFlagRepository.get() as FeatureFlagRepository
		val permissionChecker = appModule.permissionChecker.get() as PermissionChecker
		val appSettings = appModule.appSettings.get() as AppSettings
		// This CrashReporter is constructed inline, unlike in branches 20, 26 and 43, which take
		// theirs from createCrashReporter on the activity component.
		val crashReporter = CrashReporter(featureFlagRepository2, permissionChecker, appSettings)
		val permissionChecker2 = appModule.permissionChecker.get() as PermissionChecker
		val taggedDelegate = app.delegate2.HomeRouter(permissionChecker2)
		val blueprintsService = appModule.blueprintsService.get() as BlueprintsService
		val blueprintsRepositoryHolder = BlueprintsRepositoryHolder(blueprintsService, 4)
		val coroutineDispatcher = DispatchersModule.providesMainCoroutineDispatcher()
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val environment2 = singletonComponent.environment2.get() as Environment
		val requestConfig = singletonComponent.newRequestConfig()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val fileSystemEntry = singletonComponent.homeFileSystemEntry.get() as FileSystemEntry
		HomeViewModel(savedStateHandle, authFlowProvider, generationQueries, featureStore, settingsStore, userStore,
				appConfig, featureFlagRepository, crashReporter, taggedDelegate, blueprintsRepositoryHolder,
				coroutineDispatcher, imageCache, environment2, requestConfig, analyticsTracker, fileSystemEntry,
				singletonComponent.imageLinkPreset.get() as ResultChannel, singletonComponent.videoLinkPreset.get() as ResultChannel) as T
	}

    // Image picker: the editing set from branch 15 without model middleware, plus the upload
    // scheduler and PromptActions with 2, eight arguments in all.
    25 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val middlewareRunner = singletonComponent.middlewareRunner.get() as MiddlewareRunner
		val viewStateHolder = singletonComponent.viewStateHolder.get() as ViewStateHolder
		val prireRoReducer = singletonComponent.prireRoReducer.get() as PrireRoReducer
		val experimentRepository = singletonComponent.experimentRepository.get() as ExperimentRepository
		val generationActions = activityComponent.createUploadScheduler()
		val promptRepository = activityComponent.singletonComponent.promptRepository.get() as PromptRepository
		val promptActions = PromptActions(promptRepository, 2)
		ImagePickerViewModel(savedStateHandle, stateHolder, middlewareRunner, viewStateHolder, prireRoReducer,
				experimentRepository, generationActions, promptActions) as T
	}

    // Image source picker builds two GenerationActions, with 3 and 6, and a GenerateTypeStore with
    // 6, each from its own model repository read. It also builds GenerationQueries with 2 and
    // UploadActions with 2 over the database holder. The same GenerationActions pair with 3 and 6
    // is built in branches 36 and 46.
    26 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val generateRepository = appModule.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 3)
		val appConfig = singletonComponent.createNetworkClient()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val generateRepository2 = appModule.modelRepository.get() as GenerateRepository
		val generateTypeStore = GenerateTypeStore(generateRepository2, 6)
		val clipboardCopier = singletonComponent.clipboardCopier.get() as ClipboardCopier
		val generateRepository3 = appModule.modelRepository.get() as GenerateRepository
		val generationActions2 = GenerationActions(generateRepository3, 6)
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val crashReporter = activityComponent.createCrashReporter()
		val generationsRepository = appModule.generationsRepository.get() as GenerationsRepository
		val generationQueries = GenerationQueries(generationsRepository, 2)
		val databaseHolder = appModule.databaseHolder.get() as MediaUploader
		val uploadActions = UploadActions(databaseHolder, 2)
		val imageCacheConfig = singletonComponent.imageCacheConfig.get() as ImageCacheConfig
		ImageSourcePickerViewModel(savedStateHandle, generationActions, appConfig, featureFlagRepository,
				generateTypeStore, clipboardCopier, generationActions2, analyticsTracker, crashReporter,
				generationQueries, uploadActions, imageCacheConfig) as T
	}

    // Uploads list: UploadActions with 4 over the database holder, plus the image cache, the
    // network client, the auth interceptor and the cache store from createCacheStore.
    27 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val databaseHolder = activityComponent.singletonComponent.databaseHolder.get() as MediaUploader
		val uploadActions = UploadActions(databaseHolder, 4)
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val appConfig = singletonComponent.createNetworkClient()
		val authInterceptor = activityComponent.createAuthInterceptor()
		val taggedDelegate = singletonComponent.createCacheStore()
		UploadsViewModel(savedStateHandle, uploadActions, imageCache, appConfig, authInterceptor, taggedDelegate) as T
	}

    // MainViewModel takes the widest set, forty-one arguments. Wrappers built here include
    // AuthFlowProvider with 1, RemoteValuesUseCase with 1, UserUseCases with 0, 3 and 1, AppConfig
    // with 1 and SettingsUseCase with 1 and 0. It also builds PurchaseQueries with 1, 3 and 0,
    // PurchaseActions with 0 and 2, NotificationUseCases with 1 and 0, and a TaggedDelegate over
    // notifications. Every wrapper gets its own repository read.
    28 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val authInterceptor = activityComponent.createAuthInterceptor()
		val authFlowProvider = singletonComponent.createLoader()
		val authFlowRepository = appModule.authFlowRepository.get() as AuthFlowRepository
		val authFlowProvider2 = AuthFlowProvider(authFlowRepository, 1)
		val remoteValuesUseCase = singletonComponent.createPrefsStore()
		val remoteValuesRepository = appModule.remoteValuesRepository.get() as RemoteValuesRepository
		val remoteValuesUseCase2 = RemoteValuesUseCase(remoteValuesRepository, 1)
		val appConfig = singletonComponent.createNetworkClient()
		val userRepository = appModule.userRepository.get() as UserRepository
		val userUseCases = UserUseCases(userRepository, 0)
		val userRepository2 = appModule.userRepository.get() as UserRepository
		val userUseCases2 = UserUseCases(userRepository2, 3)
		// j_2 with 27 is passed to the view model as it is, in tenth position, rather than wrapped
		// in a StateReducer as in branch 22.
		val hint = j_2(27)
		val userStore = activityComponent.createUserStore()
		val settingsStore = activityComponent.createSettingsStore()
		val appStartTrigger = activityComponent.createAppStartTrigger()
		val featureStore = activityComponent.createFeatureStore()
		val billingRepository = singletonComponent.billingRepository.get() as BillingRepository
		val eventRouter = singletonComponent.eventRouter.get() as app.purchase.GoogleOoapPurchaseCoordinator
		val applicationIoHolder = appModule.applicationIoHolder.get() as ApplicationIoHolder
		// ClientAdapter wraps the application io holder here, while branches 40 and 41 wrap the
		// GraphQL client holder with it.
		val clientAdapter = ClientAdapter(applicationIoHolder)
		// taggedDelegate from createCacheStore and taggedDelegate2, built over the notification
		// repository, are different objects, passed eighteenth and thirty-eighth.
		val taggedDelegate = singletonComponent.createCacheStore()
		val settingsRepository = appModule.settingsRepository.get() as SettingsRepository
		val settingsUseCase = SettingsUseCase(settingsRepository, 1)
		val settingsRepository2 = appModule.settingsRepository.get() as SettingsRepository
		val settingsUseCase2 = SettingsUseCase(settingsRepository2, 0)
		val fileSystemCache = singletonComponent.fileSystemCache.get() as FileSystemCache
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val viewStateHolder = singletonComponent.viewStateHolder.get() as ViewStateHolder
		val experimentRepository = singletonComponent.experimentRepository.get() as ExperimentRepository
		// The purchase wrappers are constructed in the order queries 1, actions 0, queries 3,
		// queries 0, actions 2, which is also the order in which they are passed, twenty-fifth to
		// twenty-ninth.
		val purchaseRepository = appModule.purchaseRepository.get() as PurchaseRepository
		val purchaseQueries = PurchaseQueries(purchaseRepository, 1)
		val purchaseRepository2 = appModule.purchaseRepository.get() as PurchaseRepository
		val purchaseActions = PurchaseActions(purchaseRepository2, 0)
		val purchaseRepository3 = appModule.purchaseRepository.get() as PurchaseRepository
		val purchaseQueries2 = PurchaseQueries(purchaseRepository3, 3)
		val purchaseRepository4 = appModule.purchaseRepository.get() as PurchaseRepository
		val purchaseQueries3 = PurchaseQueries(purchaseRepository4, 0)
		val purchaseRepository5 = appModule.purchaseRepository.get() as PurchaseRepository
		val purchaseActions2 = PurchaseActions(purchaseRepository5, 2)
		val timeProvider = singletonComponent.timeProvider.get() as TimeProvider
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		// The view model reads the flags through the use case's typed reader.
		val getFeatureFlagUseCase = app.featureflags.GetFeatureFlagUseCase(app.featureflags.FlagReader(featureFlagRepository))
		val userRepository3 = appModule.userRepository.get() as UserRepository
		val userUseCases3 = UserUseCases(userRepository3, 1)
		val userRepository4 = appModule.userRepository.get() as UserRepository
		val userConfig = AppConfig(userRepository4, 1)
		val generationQueue = singletonComponent.generationQueue.get() as GenerationQueue
		val uploadTracker = singletonComponent.uploadTracker.get() as app.generation6.VideoConfigLoader
		val generationSettings = singletonComponent.modelNamesProvider.get() as app.generation6.ModelNamesProvider
		val omniConfigLoader = activityComponent.createDownloadManager()
		val deviceRepository = singletonComponent.deviceRepository.get() as DeviceRepository
		val notificationRepository = appModule.notificationRepository.get() as NotificationRepository
		val taggedDelegate2 = app.delegate2.NotificationDialogQueue(notificationRepository)
		val notificationRepository2 = appModule.notificationRepository.get() as NotificationRepository
		val notificationUseCases = NotificationUseCases(notificationRepository2, 1)
		val notificationRepository3 = appModule.notificationRepository.get() as NotificationRepository
		val notificationUseCases2 = NotificationUseCases(notificationRepository3, 0)
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		MainViewModel(savedStateHandle, authInterceptor, authFlowProvider, authFlowProvider2, remoteValuesUseCase,
				remoteValuesUseCase2, appConfig, userUseCases, userUseCases2, hint, userStore, settingsStore,
				appStartTrigger, featureStore, billingRepository, eventRouter, clientAdapter, taggedDelegate,
				settingsUseCase, settingsUseCase2, fileSystemCache, stateHolder, viewStateHolder, experimentRepository,
				purchaseQueries, purchaseActions, purchaseQueries2, purchaseQueries3, purchaseActions2, timeProvider,
				getFeatureFlagUseCase, userUseCases3, userConfig, generationQueue, uploadTracker, generationSettings, omniConfigLoader,
				deviceRepository, taggedDelegate2, notificationUseCases, notificationUseCases2, analyticsTracker) as T
	}

    // Events list: the network client, the debug meta loader, event content from a singleton
    // provider and feature flags, after the saved state handle and auth interceptor.
    29 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val authInterceptor = activityComponent.createAuthInterceptor()
		val appConfig = singletonComponent.createNetworkClient()
		val debugMeta = activityComponent.createDebugMetaLoader()
		val eventContent = singletonComponent.eventContent.get() as EventContent
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		EventsViewModel(savedStateHandle, authInterceptor, appConfig, debugMeta, eventContent, featureFlagRepository) as T
	}

    // Event detail takes only the saved state handle.
    30 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		EventDetailViewModel(savedStateHandle) as T
	}

    // Picker component: VideoPickerUseCases combines the activity's sync coordinator with
    // UploadActions with 3 and UploadQueries with 1, built over two database holder reads; branch
    // 36 assembles the same trio the same way.
    31 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val clipboardCopier = singletonComponent.clipboardCopier.get() as ClipboardCopier
		val imagePickerUseCases = activityComponent.createImagePickerUseCases()
		val syncCoordinator = activityComponent.createSyncCoordinator()
		val appModule = activityComponent.singletonComponent
		val databaseHolder = appModule.databaseHolder.get() as MediaUploader
		val uploadActions = UploadActions(databaseHolder, 3)
		val databaseHolder2 = appModule.databaseHolder.get() as MediaUploader
		val uploadQueries = UploadQueries(databaseHolder2, 1)
		val videoPickerUseCases = VideoPickerUseCases(syncCoordinator, uploadActions, uploadQueries)
		val analytics = activityComponent.createAnalytics()
		val appConfig = singletonComponent.createNetworkClient()
		val authInterceptor = activityComponent.createAuthInterceptor()
		val taggedDelegate = singletonComponent.createCacheStore()
		PickerComponentViewModel(savedStateHandle, imageCache, clipboardCopier, imagePickerUseCases,
				videoPickerUseCases, analytics, appConfig, authInterceptor, taggedDelegate) as T
	}

    // Review prompt: ReviewUseCase with 0 and ReviewStateUseCase with 1 wrap two separate reads of
    // the review trigger, and the prompt controller comes straight from its provider.
    32 -> {
		val reviewPromptController = singletonComponent.reviewPromptController.get() as ReviewPromptController
		val reviewTrigger = activityComponent.singletonComponent.reviewTrigger.get() as ReviewTrigger
		val reviewUseCase = ReviewUseCase(reviewTrigger, 0)
		val reviewTrigger2 = activityComponent.singletonComponent.reviewTrigger.get() as ReviewTrigger
		val reviewStateUseCase = ReviewStateUseCase(reviewTrigger2, 1)
		val savedStateHandle = activityComponent.savedStateHandle
		ReviewViewModel(reviewPromptController, reviewUseCase, reviewStateUseCase, savedStateHandle) as T
	}

    // Editor: apart from the saved state handle, every input comes from singleton providers or
    // createNetworkClient, and none from activity-component factories.
    33 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appConfig = singletonComponent.createNetworkClient()
		val generationQueue = singletonComponent.generationQueue.get() as GenerationQueue
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val uploadTracker = singletonComponent.uploadTracker.get() as app.generation6.VideoConfigLoader
		val viewStateHolder = singletonComponent.viewStateHolder.get() as ViewStateHolder
		val middlewareRunner = singletonComponent.middlewareRunner.get() as MiddlewareRunner
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val generationCounter = singletonComponent.generationCounter.get() as app.core.FavoriteModelsStore
		EditorViewModel(savedStateHandle, appConfig, generationQueue, stateHolder, uploadTracker, viewStateHolder,
				middlewareRunner, analyticsTracker, generationCounter) as T
	}

    // Profile builds GenerationReader over the generations repository and the user's details (the
    // two-argument form of branch 20). GenerationObserver wraps a repository read through the activity
    // component's singleton reference. The profileFileSystemEntry provider is read only in this
    // branch.
    34 -> {
		val authFlowProvider = singletonComponent.createLoader()
		val subscriptionRepository = activityComponent.singletonComponent.subscriptionRepository.get() as SubscriptionRepository
		val taggedHolder = app.wrapper.SubscriptionRepositoryHolder(subscriptionRepository)
		val appConfig = singletonComponent.createNetworkClient()
		// The profile reads the subscription details through this holder (its store).
		val analytics = telemetry.Analytics(subscriptionRepository)
		val pendingGroupIdsHolder = singletonComponent.pendingGroupIdsHolder.get() as PendingGroupIdsHolder
		val generationsStore = singletonComponent.generationsStore.get() as GenerationsStore
		// The profile's pages: the generations repository and the signed-in user's details.
		val generationReader = GenerationReader(activityComponent.singletonComponent.generationsRepository.get() as GenerationsRepository, appConfig)
		val generationsMonitor = singletonComponent.generationsMonitor.get() as GenerationsMonitor
		val generationsRepository = activityComponent.singletonComponent.generationsRepository.get() as GenerationsRepository
		val generationObserver = GenerationObserver(generationsRepository)
		val pendingBlueprintNotifierHolder = singletonComponent.pendingBlueprintNotifierHolder.get() as PendingBlueprintNotifierHolder
		val debugMeta = activityComponent.createDebugMetaLoader()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val coroutineDispatcher = DispatchersModule.providesMainCoroutineDispatcher()
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val requestConfig = singletonComponent.newRequestConfig()
		val fileSystemEntry = singletonComponent.profileFileSystemEntry.get() as FileSystemEntry
		val savedStateHandle = activityComponent.savedStateHandle
		ProfileViewModel(authFlowProvider, taggedHolder, appConfig, analytics, pendingGroupIdsHolder, generationReader,
				generationsMonitor, generationObserver, pendingBlueprintNotifierHolder, debugMeta, featureFlagRepository,
				coroutineDispatcher, imageCache, requestConfig, fileSystemEntry, savedStateHandle) as T
	}

    // Recent uploads picker: five separate database holder reads feed UploadQueries with 2, 0 and
    // 1 and UploadActions with 3 and 1. They are passed interleaved with the image cache and the
    // state holder, so the argument order has to follow the constructor exactly.
    35 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val databaseHolder = appModule.databaseHolder.get() as MediaUploader
		val uploadQueries = UploadQueries(databaseHolder, 2)
		val databaseHolder2 = appModule.databaseHolder.get() as MediaUploader
		val uploadActions = UploadActions(databaseHolder2, 3)
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val stateHolder = singletonComponent.stateHolder.get() as StateHolder
		val databaseHolder3 = appModule.databaseHolder.get() as MediaUploader
		val uploadQueries2 = UploadQueries(databaseHolder3, 0)
		val databaseHolder4 = appModule.databaseHolder.get() as MediaUploader
		val uploadActions2 = UploadActions(databaseHolder4, 1)
		val databaseHolder5 = appModule.databaseHolder.get() as MediaUploader
		val uploadQueries3 = UploadQueries(databaseHolder5, 1)
		val analytics = activityComponent.createAnalytics()
		val requestConfig = singletonComponent.newRequestConfig()
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		IxdaVikPickerViewModel(savedStateHandle, uploadQueries, uploadActions, imageCache, stateHolder,
				uploadQueries2, uploadActions2, uploadQueries3, analytics, requestConfig, imageDownloader) as T
	}

    // Reference picker: FenveLiaUseCases bundles the image and video picker use cases, a
    // TaggedHolder over subscriptions, GenerationActions with 3, 6 and 7 and a GenerateTypeStore
    // with 3, in that order. The view model receives the bundle rather than the pieces.
    36 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val imagePickerUseCases = activityComponent.createImagePickerUseCases()
		val syncCoordinator = activityComponent.createSyncCoordinator()
		val databaseHolder = appModule.databaseHolder.get() as MediaUploader
		val uploadActions = UploadActions(databaseHolder, 3)
		val databaseHolder2 = appModule.databaseHolder.get() as MediaUploader
		val uploadQueries = UploadQueries(databaseHolder2, 1)
		val videoPickerUseCases = VideoPickerUseCases(syncCoordinator, uploadActions, uploadQueries)
		val taggedHolder = app.wrapper.UserGenerationsHolder(appModule.httpClient.get() as app.creations.GenerationImagesRepository)
		val generateRepository = appModule.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 3)
		val generateRepository2 = appModule.modelRepository.get() as GenerateRepository
		val generationActions2 = GenerationActions(generateRepository2, 6)
		val generateRepository3 = appModule.modelRepository.get() as GenerateRepository
		val generateTypeStore = GenerateTypeStore(generateRepository3, 3)
		val generateRepository4 = appModule.modelRepository.get() as GenerateRepository
		val generationActions3 = GenerationActions(generateRepository4, 7)
		val fenveLiaUseCases = FenveLiaUseCases(imagePickerUseCases, videoPickerUseCases, taggedHolder,
				generationActions, generationActions2, generateTypeStore, generationActions3)
		// newRequestConfig is called twice and both results are passed, third and fourth, directly
		// after the use-case bundle.
		val requestConfig = singletonComponent.newRequestConfig()
		val requestConfig2 = singletonComponent.newRequestConfig()
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		val analytics = activityComponent.createAnalytics()
		val appConfig = singletonComponent.createNetworkClient()
		val imageCache = singletonComponent.imageCache.get() as ImageCache
		val clipboardCopier = singletonComponent.clipboardCopier.get() as ClipboardCopier
		val authInterceptor = activityComponent.createAuthInterceptor()
		val taggedDelegate = singletonComponent.createCacheStore()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		FenveLiaViewModel(savedStateHandle, fenveLiaUseCases, requestConfig, requestConfig2,
				imageDownloader, analytics, appConfig, imageCache, clipboardCopier, authInterceptor, taggedDelegate,
				analyticsTracker) as T
	}

    // Reset password: the auth interceptor is created before the saved state handle but passed
    // after it.
    37 -> {
		val authInterceptor = activityComponent.createAuthInterceptor()
		val savedStateHandle = activityComponent.savedStateHandle
		ResetPasswordViewModel(savedStateHandle, authInterceptor) as T
	}

    // Login: SignInUseCase, SignUpUseCase and SessionUseCase each wrap their own read of the auth
    // repository, and the first also takes the time provider. The device attestation manager comes
    // from a singleton provider.
    38 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val authRepository = appModule.authRepository.get() as AuthRepository
		val timeProvider = appModule.timeProvider.get() as TimeProvider
		val signInUseCase = SignInUseCase(authRepository, timeProvider)
		val authRepository2 = appModule.authRepository.get() as AuthRepository
		val signUpUseCase = SignUpUseCase(authRepository2)
		val authRepository3 = appModule.authRepository.get() as AuthRepository
		val sessionUseCase = SessionUseCase(authRepository3)
		val authInterceptor = activityComponent.createAuthInterceptor()
		val deviceAttestationManager = singletonComponent.deviceAttestationManager.get() as DeviceAttestationManager
		LoginViewModel(savedStateHandle, signInUseCase, signUpUseCase, sessionUseCase, authInterceptor,
				deviceAttestationManager) as T
	}

    // Welcome takes the saved state handle, the auth interceptor and feature flags.
    39 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val authInterceptor = activityComponent.createAuthInterceptor()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		WelcomeViewModel(savedStateHandle, authInterceptor, featureFlagRepository) as T
	}

    // Subscription: one SubscriptionPlansSource over the billing repository gives the plans and
    // prices (third, tenth and eleventh), with a ClientAdapter over the GraphQL client holder read
    // through the activity component's singleton reference.
    40 -> {
		val billingRepository = singletonComponent.billingRepository.get() as BillingRepository
		val appConfig = singletonComponent.createNetworkClient()
		val appModule = activityComponent.singletonComponent
		val appModule2 = activityComponent.singletonComponent
		// The plans on offer and their prices come from the billing repository's products
		// (SubscriptionPlansSource), passed third, tenth and eleventh.
		val purchaseQueries = SubscriptionPlansSource(billingRepository)
		val graphqlClientHolder = appModule2.graphqlClientHolder.get() as GraphqlClientHolder
		val clientAdapter = ClientAdapter(graphqlClientHolder)
		val savedStateHandle = activityComponent.savedStateHandle
		val billingClientHolder = singletonComponent.billingClientHolder.get() as BillingClientHolder
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val debugMeta = activityComponent.createDebugMetaLoader()
		val reviewUseCase = singletonComponent.createReviewUseCase()
		val purchaseQueries2 = purchaseQueries
		val purchaseActions = purchaseQueries
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val timeProvider = singletonComponent.timeProvider.get() as TimeProvider
		val appSettings = singletonComponent.appSettings.get() as AppSettings
		SubscriptionViewModel(billingRepository, appConfig, purchaseQueries, clientAdapter, savedStateHandle,
				billingClientHolder, analyticsTracker, debugMeta, reviewUseCase, purchaseQueries2, purchaseActions,
				featureFlagRepository, timeProvider, appSettings) as T
	}

    // Top-up takes the billing inputs of branch 40 without the purchase wrappers or the time
    // provider, and adds the cache store from createCacheStore.
    41 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val billingRepository = singletonComponent.billingRepository.get() as BillingRepository
		val appConfig = singletonComponent.createNetworkClient()
		val graphqlClientHolder = activityComponent.singletonComponent.graphqlClientHolder.get() as GraphqlClientHolder
		val clientAdapter = ClientAdapter(graphqlClientHolder)
		val billingClientHolder = singletonComponent.billingClientHolder.get() as BillingClientHolder
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val taggedDelegate = singletonComponent.createCacheStore()
		val debugMeta = activityComponent.createDebugMetaLoader()
		val reviewUseCase = singletonComponent.createReviewUseCase()
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val appSettings = singletonComponent.appSettings.get() as AppSettings
		TopUpViewModel(savedStateHandle, billingRepository, appConfig, clientAdapter, billingClientHolder,
				analyticsTracker, taggedDelegate, debugMeta, reviewUseCase, featureFlagRepository, appSettings) as T
	}

    // Upgrade prompt: the saved state handle and the createPrefsStore result, the same singleton
    // factory that branches 6, 17 and 28 call.
    42 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val remoteValuesUseCase = singletonComponent.createPrefsStore()
		UpgradeAppViewModel(savedStateHandle, remoteValuesUseCase) as T
	}

    // Norvevel: GenerationActions with 0 and GenerationObserver each wrap a repository read
    // through the activity component's singleton reference, and the saved state handle is passed
    // last.
    43 -> {
		val reportStoreAdapter = singletonComponent.reportStoreAdapter.get() as ReportStoreAdapter
		val appConfig = singletonComponent.createNetworkClient()
		val generateRepository = activityComponent.singletonComponent.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 0)
		val debugMeta = activityComponent.createDebugMetaLoader()
		val crashReporter = activityComponent.createCrashReporter()
		val generationsMonitor = singletonComponent.generationsMonitor.get() as GenerationsMonitor
		val generationsRepository = activityComponent.singletonComponent.generationsRepository.get() as GenerationsRepository
		val generationObserver = app.sync.GenerationPoller(singletonComponent.httpClient.get() as app.creations.GenerationImagesRepository)
		val taggedDelegate = singletonComponent.createCacheStore()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val savedStateHandle = activityComponent.savedStateHandle
		NorvevelViewModel(reportStoreAdapter, appConfig, generationActions, debugMeta, crashReporter,
				generationsMonitor, generationObserver, taggedDelegate, analyticsTracker, savedStateHandle) as T
	}

    // Verify code: one SessionUseCase over the auth repository plus the auth interceptor, a subset
    // of what branch 38 builds.
    44 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val authRepository = activityComponent.singletonComponent.authRepository.get() as AuthRepository
		val sessionUseCase = SessionUseCase(authRepository)
		val authInterceptor = activityComponent.createAuthInterceptor()
		VerifyCodeViewModel(savedStateHandle, sessionUseCase, authInterceptor) as T
	}

    // Generation screen takes thirty-one arguments. Inline wrappers include GenerateTypeStore with
    // 1 and GenerationActions with 5, the same pairing built in branch 19, and over the prompt
    // repository GenerateTypeStore with 1, 1 and 0 and GenerationActions with 2 and 0. It also builds
    // GenerationActions with 0 and 1 over the events repository, a CompositeHandler, an Analytics
    // over the generations store, and the screen helper of createViewModel.
    45 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val authFlowProvider = singletonComponent.createLoader()
		val appConfig = singletonComponent.createNetworkClient()
		val generationReader = activityComponent.createGenerationReader()
		val featureStore = activityComponent.createFeatureStore()
		val userStore = activityComponent.createUserStore()
		val settingsStore = activityComponent.createSettingsStore()
		val remoteConfig = singletonComponent.createRemoteConfig()
		val generateRepository = appModule.modelRepository.get() as GenerateRepository
		val generateTypeStore = GenerateTypeStore(generateRepository, 1)
		val generateRepository2 = appModule.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository2, 5)
		val promptRepository = appModule.promptRepository.get() as GenerateRepository
		val promptQueries = GenerateTypeStore(promptRepository, 1)
		val promptRepository2 = appModule.promptRepository.get() as GenerateRepository
		val promptActions = GenerationActions(promptRepository2, 2)
		val generateRepository3 = appModule.modelRepository.get() as GenerateRepository
		val appConfig2 = appModule.createNetworkClient()
		val compositeHandler = CompositeHandler(generateRepository3, appConfig2)
		val generationsStore = appModule.generationsStore.get() as GenerationsStore
		// analytics wraps the generations store here, while analytics2 comes from createAnalytics;
		// they are passed fourteenth and twenty-second.
		val analytics = Analytics(generationsStore)
		val pendingGroupIdsHolder = singletonComponent.pendingGroupIdsHolder.get() as PendingGroupIdsHolder
		val generationEventsRepository = appModule.generationEventsRepository.get() as GenerateRepository
		val generationEvents = GenerationActions(generationEventsRepository, 0)
		val generationEventsRepository2 = appModule.generationEventsRepository.get() as GenerateRepository
		val generationEvents2 = GenerationActions(generationEventsRepository2, 1)
		val promptRepository3 = appModule.promptRepository.get() as GenerateRepository
		val promptActions2 = GenerationActions(promptRepository3, 0)
		val uploadTracker = singletonComponent.uploadTracker.get() as app.generation6.VideoConfigLoader
		val promptRepository4 = appModule.promptRepository.get() as GenerateRepository
		val promptActions3 = GenerateTypeStore(promptRepository4, 1)
		val promptRepository5 = appModule.promptRepository.get() as GenerateRepository
		val promptQueries2 = GenerateTypeStore(promptRepository5, 0)
		val analytics2 = activityComponent.createAnalytics()
		// The image generation store (the view model's imageGenStateHolder), not the video store.
		val viewStateHolder = singletonComponent.stateHolder.get() as StateHolder
		val middlewareRunner = singletonComponent.createViewModel()
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		val environment2 = singletonComponent.environment2.get() as Environment
		val debugMeta = activityComponent.createDebugMetaLoader()
		val resultStore = singletonComponent.resultStore.get() as ResultStore
		val featureFlagRepository = singletonComponent.featureFlagRepository.get() as FeatureFlagRepository
		val fileSystemEntry = singletonComponent.generationFileSystemEntry.get() as FileSystemEntry
		val imageDownloader = singletonComponent.imageDownloader.get() as ImageDownloader
		GenerationViewModel(savedStateHandle, authFlowProvider, appConfig, generationReader, featureStore, userStore,
				settingsStore, remoteConfig, generateTypeStore, generationActions, promptQueries, promptActions,
				compositeHandler, analytics, pendingGroupIdsHolder, generationEvents, generationEvents2, promptActions2,
				uploadTracker, promptActions3, promptQueries2, analytics2, viewStateHolder, middlewareRunner,
				analyticsTracker, environment2, debugMeta, resultStore, featureFlagRepository, fileSystemEntry,
				imageDownloader, activityComponent.createAccountRepository()).apply { presetResultChannel = singletonComponent.imageLinkPreset.get() as ResultChannel } as T
	}

    // Video picker: GenerationActions with 3 and 6 are passed second and fourth, around the
    // clipboard copier, with the analytics tracker last.
    46 -> {
		val savedStateHandle = activityComponent.savedStateHandle
		val appModule = activityComponent.singletonComponent
		val generateRepository = appModule.modelRepository.get() as GenerateRepository
		val generationActions = GenerationActions(generateRepository, 3)
		val clipboardCopier = singletonComponent.clipboardCopier.get() as ClipboardCopier
		val generateRepository2 = appModule.modelRepository.get() as GenerateRepository
		val generationActions2 = GenerationActions(generateRepository2, 6)
		val analyticsTracker = singletonComponent.analyticsTracker.get() as AnalyticsTracker
		VideoPickerViewModel(savedStateHandle, generationActions, clipboardCopier, generationActions2,
				analyticsTracker) as T
	}

    // Upload is the only branch that passes the application context straight to a view model; the
    // context is read from the singleton component's applicationContextModule and passed first.
    47 -> {
		val context = singletonComponent.applicationContextModule.context
		val savedStateHandle = activityComponent.savedStateHandle
		val appConfig = singletonComponent.createNetworkClient()
		val authInterceptor = activityComponent.createAuthInterceptor()
		val syncCoordinator = activityComponent.createSyncCoordinator()
		val taggedDelegate = singletonComponent.createCacheStore()
		UploadViewModel2(context, savedStateHandle, appConfig, authInterceptor, syncCoordinator, taggedDelegate) as T
	}

    else -> throw AssertionError(switchId)
  }
}
