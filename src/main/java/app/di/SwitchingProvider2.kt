/*
 * Builds view model instances on demand for a dependency-injection graph, choosing which class to
 * build by an integer fixed when the provider is created. Each call to get() evaluates one when
 * branch, which calls one view model constructor. That branch fills the constructor arguments from
 * two sources: the AppComponent (its provider fields and provide methods) and the AppComponent2,
 * either directly or through its graph property. Many arguments are small wrappers built on the
 * spot around a repository taken from a provider, each with an integer passed alongside, and one
 * repository often appears several times with different integers. The result is cast to the type
 * parameter, so the code that creates the provider must pair each selector with the matching T.
 */
package app.di

import android.content.Context
import app.account.AccountRepository
import app.account.SubscriptionRepository
import app.account2.AccountDeletionViewModel
import app.accountui.AccountViewModel
import analytics.AnalyticsTracker
import app.appstate.AppStateHolder
import app.auth.AuthLandingViewModel
import app.banned.BannedAccountViewModel
import app.blueprint.BlueprintExecutionState
import app.blueprint.BlueprintRepositoryHolder
import app.blueprint.BlueprintRepositoryRef
import app.blueprint2.ExploreViewModel
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.ProvisionChecks
import app.blueprint4.BlueprintSyncManager
import app.blueprint4.PromptHistoryStore
import app.background.tasks.BlueprintsViewModel
import app.blueprintui.BlueprintStoreHolder
import app.blueprint.ui.BlueprintViewModel
import app.canvas.CanvasViewModel
import app.canvasedit.CanvasEditViewModel
import app.canvasedit.CanvasUseCases
import app.canvasgen.CanvasElements
import app.canvasgen.CanvasGenerationViewModel
import app.chat.ChatSession
import app.chatdomain.ChatAction
import app.chatdomain.ChatQuery
import app.compose2.BlueprintOverviewViewModel
import app.coroutine.ConfigFetcher
import app.connectivity.ConnectivityMonitor
import app.core.ContentGate
import app.create.CreateDraftStore
import app.create.CreateViewModel
import app.credits.CreditsRepository
import app.engagement.DataStoreHolder
import app.datastore.FlagsStore
import app.datastore.PreferencesStore
import app.datastore.StorageManager
import app.navigation.destinations.DeleteAccountViewModel
import app.dispatch.AppScope
import app.dispatch.DispatcherSet
import app.dispatchmodule.DispatcherModule
import app.editelement.EditElementViewModel
import app.quasalor.QuasaLorViewModel
import app.state.ScreenStateHolder
import app.state.ViewStateHolder
import app.editorscreen.EditorViewModel
import app.elementlibrary.ElementLibraryViewModel
import app.elementlibrary.ElementShareViewModel
import app.elementpicker.ElementPickerViewModel
import app.ui.ElementsViewModel
import app.elementsdata.ElementRepository
import app.events.EventDispatcher
import app.execution.PendingBlueprintExecutionNotifier
import app.execution.ValueCache
import app.core2.FailoverViewModel
import app.features.FeatureFlags
import app.feed.model.GenerationsRepository
import app.feed.model.PendingGenerationGroupIdsNotifier
import app.files.FileStorage
import app.gallery.GalleryViewModel
import app.base.GenerateViewModel
import app.generation.GenerationViewModel
import app.generation3.ElmeNiaViewModel
import app.generationdomain.ElementAction
import app.generationdomain.ElementQuery
import app.generationdomain.GenerationCache
import app.generationdomain.GenerationQueue
import app.generationdomain.GenerationSettingsAction
import app.generationdomain.GenerationSettingsQuery
import app.generationdomain.ModelFlagsQuery
import app.coroutine.UploadAction
import app.generationdomain.UploadQuery
import app.generationdomain.UploadTracker
import app.generationform.GenerationFormViewModel
import app.generations.GenerationPoller
import app.generations.GenerationsFeature
import app.generations.GenerationsMonitor
import app.generations.GenerationsQuery
import app.generations.GenerationsUseCase
import app.generations.SubscriptionStatus
import app.generation4.GenerationSettingsRepository
import app.generationsettings.GenerationSettingsSync
import app.generation4.ModelFlags
import app.generationsettings.UploadRepository
import app.generationsettingsui.GenerationSettingsViewModel
import app.history.HistoryViewModel
import app.historydata.HistoryRepository
import app.imagedetail.ImageDetailViewModel
import app.blueprint.images.ImagesStepViewModel
import app.imagesave.ImageSaver
import app.imagestep.BlueprintImageStepViewModel
import app.keyvalue.KeyValueStore
import app.maintenance.MaintenanceViewModel
import app.mapping.PaymentMapper
import app.media.MediaCoordinator
import app.editor.action.MiddlewareDispatcher
import app.model2.FlagHolder
import app.editor.model.ModelManager
import app.moderation.ModerationRules
import app.moderationcache.ModerationCache
import app.navigation.NavigationEvents
import app.navigation.NavigationStateHolder
import app.notificationactions.NotificationsAction
import app.notifications.PlatformNotificationsManager
import app.notificationsdata.NotificationsRepository
import ai.leonardo.prirero.OmniMiddleware
import app.onboarding.OnboardingViewModel
import app.onboardingdata.OnboardingRepository
import app.payment.PaymentSource
import app.payment.PlanQuery
import app.payment.PlanRepository
import app.presetoptions.PresetOptionsViewModel
import app.presets.PresetPickerViewModel
import app.profile.ProfileCache
import app.profile.ProfileStore
import app.profiledata.ProfileRepository
import app.navigation5.ProfileViewModel
import app.provider.InstanceProvider
import app.ratelimit.RateLimiter
import app.ratelimitui.RateLimitViewModel
import app.readers.GenerationLimits
import app.readers.StoreReader
import app.referral.ReferralRepository
import app.referralui.ReferralViewModel
import app.remote.RemoteConfig
import app.configuration.RemoteValuesRepository
import app.session.DrmSessionHolder
import app.settings.SettingsStore
import app.settingsui.SettingsViewModel
import app.setup.GenerationSetupViewModel
import app.sharedstate.SharedStateHolder
import app.sources.PairedSource
import app.subscription2.SubscriptionViewModel
import app.textstep.BlueprintTextStepViewModel
import app.throttle.ThrottleRepository
import app.throttleui.ThrottleNoticeViewModel
import app.throttling.ThrottleChecker
import app.time.TimeProvider
import app.update.UpdateViewModel
import app.uploads.ImageUploader
import app.media4.UriResolver
import app.usecase.ConfigQuery
import app.usecase.ConfigUseCase
import app.images.flow.DataStoreMigrator
import app.usecase.FlagsUseCase
import app.usecase.RemoteValuesUseCase
import app.validation.SessionValidator
import app.blueprint.video.VideoBlueprintViewModel
import app.web.WebViewModel
import app.usecase.RepositoryUseCase

/**
 * The three fields are set once and never reassigned, so a given provider object always builds the
 * same view model class. Every get() call still runs a constructor, so repeated calls return
 * distinct objects. Because T is erased, the trailing cast in get() performs no runtime check, and
 * a mismatched T surfaces as a ClassCastException only where the caller uses the result. The
 * branches cover the selectors 0 through 46 with no gaps. Any other value, for example 47 or -1,
 * reaches the else branch and throws AssertionError carrying that number.
 */
class SwitchingProvider2<T : Any>(
    @JvmField val component: AppComponent,
    @JvmField val viewModelComponent: AppComponent2,
    @JvmField val arrayItemCount: Int
) : InstanceProvider<T> {
    // Builds the view model bound to [arrayItemCount].
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (arrayItemCount) {
        // Selector 0. The lifecycle owner is obtained through the static helper
        // AppComponent2.resolveLifecycleOwner. Branches 0 through 5 use this helper, while
        // branches from 6 onward read viewModelComponent.lifecycleOwner directly. Keep whichever
        // accessor a branch already uses, because the two are separate members.
        0 -> AccountDeletionViewModel(
            AppComponent2.resolveLifecycleOwner(viewModelComponent),
            viewModelComponent.provideSettingsRepository(),
            viewModelComponent.provideNavigator()
        ) as T

        // Selector 1. The flagHolder provider result is cast to FlagHolder. If that provider
        // yields another type, the cast throws ClassCastException here, before the view model
        // exists. The same get-then-cast pattern applies to every provider field read in this
        // method.
        1 -> AuthLandingViewModel(
            AppComponent2.resolveLifecycleOwner(viewModelComponent),
            component.flagHolder.get() as FlagHolder,
            component.provideAuthSession(),
            viewModelComponent.provideSettingsRepository(),
            component.provideUserStore()
        ) as T

        // Selector 2 needs only the lifecycle owner and the settings repository from
        // viewModelComponent. No application-wide provider from component is read in this branch.
        2 -> BannedAccountViewModel(
            AppComponent2.resolveLifecycleOwner(viewModelComponent),
            viewModelComponent.provideSettingsRepository()
        ) as T

        // Selector 3. The BlueprintSyncManager from viewModelComponent.graph is fetched twice and
        // wrapped twice: once as a BlueprintRepositoryRef with 3 and once as a
        // BlueprintRepositoryHolder with 1. The two wrappers differ by class and by integer, not
        // by source. The lifecycle owner is passed last here rather than first, because each
        // branch follows its own constructor's parameter order one for one.
        3 -> ExploreViewModel(
            BlueprintRepositoryRef(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 3
            ),
            BlueprintRepositoryHolder(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 1
            ),
            component.provideNetworkHelper(),
            component.provideUserStore(),
            viewModelComponent.provideAnalyticsHelper(),
            component.provideSession(),
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.navigationStateHolder.get() as NavigationStateHolder,
            AppComponent2.resolveLifecycleOwner(viewModelComponent)
        ) as T

        // Selector 4. c_2 receives the AppScope from graph.coroutineScope and a
        // BlueprintRepositoryRef built with 1, and its result becomes the sixth argument. The
        // nested calls run before the outer constructor, because Kotlin evaluates arguments left
        // to right before the call. Every provider get() in the list therefore happens first, in
        // the order written.
        4 -> BlueprintViewModel(
            AppComponent2.resolveLifecycleOwner(viewModelComponent),
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder,
            component.eventDispatcher.get() as EventDispatcher,
            io.sentry.internal.debugmeta.c_2(
                viewModelComponent.graph.coroutineScope.get() as AppScope,
                BlueprintRepositoryRef(
                    viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 1
                )
            ),
            component.analyticsTracker.get() as AnalyticsTracker,
            component.sharedState.get() as SharedStateHolder,
            component.promptHistoryStore.get() as PromptHistoryStore,
            component.keyValueCache.get() as ValueCache,
            component.provideSubscriptionHelper(),
            component.provideNetworkHelper(),
            viewModelComponent.provideMediaCoordinator()
        ) as T

        // Selector 5. Three BlueprintRepositoryHolder wrappers are passed, with the integers 3, 2
        // and 0. The one built with 2 takes its manager from component.blueprintSyncManager, while
        // the other two read viewModelComponent.graph.blueprintSyncManager, which is a separate
        // provider field. The three arguments share one type, so swapping their positions still
        // compiles but hands the constructor different wrappers. v_2 receives the tracker,
        // GenerationsUseCase with 0 and with 4, and a DataStoreMigrator with 1.
        5 -> GenerationViewModel(
            component.provideAuthSession(),
            BlueprintRepositoryHolder(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 3
            ),
            BlueprintRepositoryHolder(
                component.blueprintSyncManager.get() as BlueprintSyncManager, 2
            ),
            component.provideNetworkHelper(),
            component.sharedState.get() as SharedStateHolder,
            DataStoreMigrator(
                viewModelComponent.graph.dataStoreHolder.get() as DataStoreHolder, 0
            ),
            BlueprintRepositoryHolder(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 0
            ),
            viewModelComponent.provideAnalyticsHelper(),
            com.google.crypto.tink.internal.v_2(
                component.analyticsTracker.get() as AnalyticsTracker,
                GenerationsUseCase(component.generationsRepository.get() as GenerationsRepository, 0),
                GenerationsUseCase(component.generationsRepository.get() as GenerationsRepository, 4),
                DataStoreMigrator(component.dataStoreHolder.get() as DataStoreHolder, 1)
            ),
            component.blueprintExecutionState.get() as BlueprintExecutionState,
            DrmSessionHolder().apply {
                // apply runs its block on the new DrmSessionHolder and then returns that same
                // object. As a result, dependency already holds the
                // PendingBlueprintExecutionNotifier when the holder reaches the
                // GenerationViewModel constructor. Branches 19 and 44 instead pass a notifier
                // through DrmSessionHolder's constructor, and branch 38 uses this same apply form
                // with a ThrottleRepository.
                dependency = viewModelComponent.graph.pendingBlueprintExecutionNotifier.get()
                    as PendingBlueprintExecutionNotifier
            },
            component.provideSession(),
            component.accountRepository.get() as AccountRepository,
            viewModelComponent.provideThrottleChecker(),
            component.featureFlags.get() as FeatureFlags,
            component.navigationStateHolder.get() as NavigationStateHolder,
            DispatcherModule.provideDispatcher(),
            AppComponent2.resolveLifecycleOwner(viewModelComponent)
        ) as T

        // Selector 6 is the first branch that reads viewModelComponent.lifecycleOwner, and it
        // places the owner last. It also takes the composite data source from
        // component.provideCompositeDataSource(). Branches 14, 15, 16, 19, 23 and 25 instead call
        // the method of the same name on viewModelComponent.
        6 -> BlueprintOverviewViewModel(
            BlueprintRepositoryRef(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 4
            ),
            component.settingsStore.get() as SettingsStore,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.provideCompositeDataSource(),
            component.analyticsTracker.get() as AnalyticsTracker,
            component.provideNetworkHelper(),
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 7. Branches 7, 8 and 11 build the same six arguments in the same order: owner,
        // reducer, settings store, blueprint store holder, event dispatcher and user store. Only
        // the constructed class differs, so a change to one list does not carry over to the
        // others.
        7 -> BlueprintImageStepViewModel(
            viewModelComponent.lifecycleOwner,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder,
            component.eventDispatcher.get() as EventDispatcher,
            component.provideUserStore()
        ) as T

        // Selector 8 has a dependency list identical to branches 7 and 11. It produces an
        // ImagesStepViewModel instead.
        8 -> ImagesStepViewModel(
            viewModelComponent.lifecycleOwner,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder,
            component.eventDispatcher.get() as EventDispatcher,
            component.provideUserStore()
        ) as T

        // Selector 9 takes only the first four arguments of that shared list. It omits the event
        // dispatcher and the user store.
        9 -> PresetOptionsViewModel(
            viewModelComponent.lifecycleOwner,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder
        ) as T

        // Selector 10 keeps the first four shared arguments. In place of the event dispatcher and
        // user store, it adds the prompt history store and the analytics tracker.
        10 -> BlueprintTextStepViewModel(
            viewModelComponent.lifecycleOwner,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder,
            component.promptHistoryStore.get() as PromptHistoryStore,
            component.analyticsTracker.get() as AnalyticsTracker
        ) as T

        // Selector 11 repeats the six-argument list of branch 7 for the video blueprint screen.
        11 -> VideoBlueprintViewModel(
            viewModelComponent.lifecycleOwner,
            component.blueprintsStoreReducer.get() as BlueprintsStoreReducer,
            component.settingsStore.get() as SettingsStore,
            component.blueprintStoreHolder.get() as BlueprintStoreHolder,
            component.eventDispatcher.get() as EventDispatcher,
            component.provideUserStore()
        ) as T

        // Selector 12 draws the network helper and user store from component. The media
        // coordinator and analytics helper come from provide methods on viewModelComponent, and
        // the shared state comes from a component provider field.
        12 -> BlueprintsViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideNetworkHelper(),
            viewModelComponent.provideMediaCoordinator(),
            component.provideUserStore(),
            viewModelComponent.provideAnalyticsHelper(),
            component.sharedState.get() as SharedStateHolder
        ) as T

        // Selector 13 wraps graph.paymentSource in a PlanRepository with 0 and places the
        // lifecycle owner last. Branch 22 wraps the same provider with 4, and branch 28 wraps it
        // with 1.
        13 -> DeleteAccountViewModel(
            viewModelComponent.provideSettingsRepository(),
            PlanRepository(
                viewModelComponent.graph.paymentSource.get() as PaymentSource, 0
            ),
            component.analyticsTracker.get() as AnalyticsTracker,
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 14 is one of the editor-group branches (14, 15, 16, 23, 25). All of them read
        // modelManager or viewStateHolder from component but take the composite data source from
        // viewModelComponent.
        14 -> EditElementViewModel(
            viewModelComponent.lifecycleOwner,
            component.modelManager.get() as ModelManager,
            component.viewStateHolder.get() as ViewStateHolder,
            viewModelComponent.provideCompositeDataSource()
        ) as T

        // Selector 15 passes eleven arguments. It shares the middleware dispatcher, screen, app
        // and view state holders and OmniMiddleware with branches 23 and 25, so state written
        // through those holders can be seen across these screens whenever the providers return one
        // instance.
        15 -> QuasaLorViewModel(
            viewModelComponent.lifecycleOwner,
            component.modelManager.get() as ModelManager,
            component.viewStateHolder.get() as ViewStateHolder,
            component.middlewareDispatcher.get() as MiddlewareDispatcher,
            component.screenStateHolder.get() as ScreenStateHolder,
            component.appStateHolder.get() as AppStateHolder,
            component.omniMiddleware.get() as OmniMiddleware,
            viewModelComponent.provideCompositeDataSource(),
            component.uriResolver.get() as UriResolver,
            component.provideNetworkHelper(),
            component.provideUserStore()
        ) as T

        // Selector 16 wraps graph.generationSettingsRepository as a GenerationSettingsAction with
        // 2. It is the only branch in the editor group that also receives the session.
        16 -> ElementsViewModel(
            viewModelComponent.lifecycleOwner,
            component.modelManager.get() as ModelManager,
            component.viewStateHolder.get() as ViewStateHolder,
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 2
            ),
            viewModelComponent.provideCompositeDataSource(),
            component.provideSession()
        ) as T

        // Selector 17 wraps graph.remoteValuesRepository in a RemoteValuesUseCase with 1, as
        // branch 28 does. Branch 22 instead passes component.remoteValuesRepository unwrapped.
        17 -> FailoverViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideCompositeDataSource(),
            RemoteValuesUseCase(
                viewModelComponent.graph.remoteValuesRepository.get() as RemoteValuesRepository, 1
            ),
            component.timeProvider.get() as TimeProvider
        ) as T

        // Selector 18 is the smallest generation branch. It takes the owner plus a
        // GenerationSettingsQuery with 2 over the graph's settings repository.
        18 -> GenerateViewModel(
            viewModelComponent.lifecycleOwner,
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 2
            )
        ) as T

        // Selector 19. graph.generationSettingsRepository is read for GenerationSettingsAction
        // with 0, 1, 3, 2 and 5, for GenerationSettingsQuery with 6 and 1, and for
        // GenerationLimits. Several of these arguments share a type, so only their position ties
        // each integer to its parameter. GenerationLimits gets its network helper from
        // graph.provideNetworkHelper(), while the standalone argument uses
        // component.provideNetworkHelper(). The navigation state comes from
        // component.generationNavigationState.
        19 -> ElmeNiaViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideAuthSession(),
            component.provideNetworkHelper(),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 0
            ),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 1
            ),
            component.generationPoller.get() as GenerationPoller,
            DrmSessionHolder(
                viewModelComponent.graph.pendingGenerationGroupIdsNotifier.get() as PendingGenerationGroupIdsNotifier
            ),
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 6
            ),
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 1
            ),
            viewModelComponent.provideGenerationsFeature(),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 3
            ),
            viewModelComponent.provideCompositeDataSource(),
            GenerationLimits(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository,
                viewModelComponent.graph.provideNetworkHelper()
            ),
            ModelFlagsQuery(
                viewModelComponent.graph.modelFlags.get() as ModelFlags, 0
            ),
            ModelFlagsQuery(
                viewModelComponent.graph.modelFlags.get() as ModelFlags, 2
            ),
            viewModelComponent.provideThrottleChecker(),
            viewModelComponent.provideGenerationAction(),
            viewModelComponent.provideModeAction(),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 2
            ),
            viewModelComponent.provideStyleAction(),
            component.viewStateHolder.get() as ViewStateHolder,
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 5
            ),
            component.analyticsTracker.get() as AnalyticsTracker,
            component.configFetcher.get() as ConfigFetcher,
            component.providePromptTranslator(),
            component.sharedState.get() as SharedStateHolder,
            viewModelComponent.provideMediaCoordinator(),
            component.generationNavigationState.get() as NavigationStateHolder,
            component.provideUserStore(),
            component.generationQueue.get() as GenerationQueue
        ) as T

        // Selector 20. The GenerationsUseCase wrappers come from two places: 2 and 3 from the
        // graph's generationsRepository, and 0 and 4 from component's. MediaCoordinator and
        // PairedSource receive the same pair of inputs, the graph's generations repository and the
        // pending group id notifier. GenerationsFeature is constructed twice here with different
        // inputs, and SubscriptionStatus also wraps graph.subscriptionRepository.
        20 -> CreateViewModel(
            GenerationsUseCase(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository, 2
            ),
            io.sentry.internal.debugmeta.c_2(
                viewModelComponent.graph.imageUploader.get() as ImageUploader,
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository
            ),
            component.generationsMonitor.get() as GenerationsMonitor,
            GenerationsQuery(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository, 3
            ),
            component.provideNetworkHelper(),
            component.provideAuthSession(),
            MediaCoordinator(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository,
                viewModelComponent.graph.pendingGenerationGroupIdsNotifier.get() as PendingGenerationGroupIdsNotifier
            ),
            PairedSource(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository,
                viewModelComponent.graph.pendingGenerationGroupIdsNotifier.get() as PendingGenerationGroupIdsNotifier
            ),
            GenerationsUseCase(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository, 3
            ),
            DataStoreMigrator(
                viewModelComponent.graph.dataStoreHolder.get() as DataStoreHolder, 0
            ),
            DataStoreMigrator(component.dataStoreHolder.get() as DataStoreHolder, 1),
            GenerationsUseCase(component.generationsRepository.get() as GenerationsRepository, 0),
            run {
                // The run block's last expression becomes the argument, so these locals exist only
                // to build that one value. The context is read from the graph's
                // applicationContextModule, not from component's, which branch 46 uses instead.
                val context: Context = viewModelComponent.graph.applicationContextModule.applicationContext
                val preferencesStore = viewModelComponent.graph.preferencesStore.get() as PreferencesStore
                val ioDispatcher = DispatcherSet.io
                // checkProvided is called with the io dispatcher before FileStorage receives it.
                // Keep this line ahead of the next one so that the check runs before the
                // dispatcher is used.
                ProvisionChecks.checkProvided(ioDispatcher)
                // FileStorage and ImageSaver share the same context. GenerationsFeature here takes
                // the integer 1 and the saver, which differs from the single-argument form built
                // from subscriptionRepository a few arguments later.
                GenerationsFeature(1, ImageSaver(context, preferencesStore, FileStorage(context, ioDispatcher)))
            },
            GenerationsUseCase(component.generationsRepository.get() as GenerationsRepository, 4),
            viewModelComponent.provideThrottleChecker(),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 1
            ),
            component.appStateHolder.get() as AppStateHolder,
            SubscriptionStatus(
                viewModelComponent.graph.subscriptionRepository.get() as SubscriptionRepository
            ),
            GenerationsFeature(
                viewModelComponent.graph.subscriptionRepository.get() as SubscriptionRepository
            ),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 0
            ),
            ContentGate(
                viewModelComponent.graph.moderationRules.get() as ModerationRules,
                viewModelComponent.graph.moderationCache.get() as ModerationCache,
                viewModelComponent.graph.profileRepository.get() as ProfileRepository,
                viewModelComponent.graph.provideUserStore()
            ),
            component.sharedState.get() as SharedStateHolder,
            DispatcherModule.provideDispatcher(),
            component.featureFlags.get() as FeatureFlags,
            component.analyticsTracker.get() as AnalyticsTracker,
            component.creditsRepository.get() as CreditsRepository,
            component.provideSession(),
            component.provideSubscriptionHelper(),
            viewModelComponent.provideMediaCoordinator(),
            component.provideConfigUseCase(),
            GenerationsQuery(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository, 0
            ),
            component.provideUserStore(),
            component.createDraftStore.get() as CreateDraftStore,
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 21 wraps graph.historyRepository in a RepositoryUseCase passed through the
        // constructor. Branches 34 and 36 build the same wrapper, each as its own object per get()
        // call.
        21 -> HistoryViewModel(
            viewModelComponent.lifecycleOwner,
            RepositoryUseCase(
                viewModelComponent.graph.historyRepository.get() as HistoryRepository
            ),
            component.featureFlags.get() as FeatureFlags,
            component.provideSession(),
            component.uriResolver.get() as UriResolver
        ) as T

        // Selector 22 reads graph.paymentSource three times: PlanQuery with 2, PlanRepository with
        // 4, and a PairedSource with a PaymentMapper built with 1. FlagsUseCase with 0 wraps the
        // graph's flagsStore.
        22 -> SubscriptionViewModel(
            viewModelComponent.lifecycleOwner,
            viewModelComponent.provideSettingsRepository(),
            PlanQuery(viewModelComponent.graph.paymentSource.get() as PaymentSource, 2),
            PlanRepository(viewModelComponent.graph.paymentSource.get() as PaymentSource, 4),
            PairedSource(
                viewModelComponent.graph.paymentSource.get() as PaymentSource,
                PaymentMapper(1)
            ),
            component.provideAuthSession(),
            component.provideNetworkHelper(),
            component.remoteValuesRepository.get() as RemoteValuesRepository,
            FlagsUseCase(viewModelComponent.graph.flagsStore.get() as FlagsStore, 0)
        ) as T

        // Selector 23 reuses the editor holders of branch 15. It adds an UploadQuery with 1 over
        // the graph's upload repository, which branch 25 also uses.
        23 -> CanvasViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideNetworkHelper(),
            component.modelManager.get() as ModelManager,
            component.viewStateHolder.get() as ViewStateHolder,
            component.middlewareDispatcher.get() as MiddlewareDispatcher,
            component.screenStateHolder.get() as ScreenStateHolder,
            component.appStateHolder.get() as AppStateHolder,
            component.omniMiddleware.get() as OmniMiddleware,
            viewModelComponent.provideCompositeDataSource(),
            UploadQuery(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 1),
            component.uriResolver.get() as UriResolver
        ) as T

        // Selector 24. SessionValidator receives graph.provideUserStore(), the keyValueStore and
        // the appPreferences. StoreReader then reads the same keyValueStore provider again. The
        // navigation state comes from component.detailNavigationState.
        24 -> ImageDetailViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideAuthSession(),
            GenerationsUseCase(
                viewModelComponent.graph.generationsRepository.get() as GenerationsRepository, 1
            ),
            viewModelComponent.provideStyleAction(),
            viewModelComponent.provideGenerationAction(),
            viewModelComponent.provideModeAction(),
            component.provideNetworkHelper(),
            component.provideUserStore(),
            SessionValidator(
                viewModelComponent.graph.provideUserStore(),
                viewModelComponent.graph.keyValueStore.get() as KeyValueStore,
                viewModelComponent.graph.appPreferences.get() as AppPreferences
            ),
            StoreReader(viewModelComponent.graph.keyValueStore.get() as KeyValueStore),
            BlueprintRepositoryHolder(
                viewModelComponent.graph.blueprintSyncManager.get() as BlueprintSyncManager, 4
            ),
            DispatcherModule.provideDispatcher(),
            component.featureFlags.get() as FeatureFlags,
            component.configFetcher.get() as ConfigFetcher,
            component.provideSession(),
            component.analyticsTracker.get() as AnalyticsTracker,
            component.detailNavigationState.get() as NavigationStateHolder
        ) as T

        // Selector 25 lists OmniMiddleware before AppStateHolder, whereas branches 15 and 23 put
        // AppStateHolder first. The types differ, so the compiler rejects a mismatch. Same-typed
        // wrappers elsewhere get no such protection.
        25 -> EditorViewModel(
            viewModelComponent.lifecycleOwner,
            component.viewStateHolder.get() as ViewStateHolder,
            component.middlewareDispatcher.get() as MiddlewareDispatcher,
            component.screenStateHolder.get() as ScreenStateHolder,
            component.omniMiddleware.get() as OmniMiddleware,
            component.appStateHolder.get() as AppStateHolder,
            viewModelComponent.provideCompositeDataSource(),
            UploadQuery(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 1)
        ) as T

        // Selector 26 takes GenerationSettingsQuery with 4 and 7, the same pair as branches 36 and
        // 45. Between them sit a GenerationSettingsAction with 5 and the credits repository.
        26 -> GenerationSettingsViewModel(
            viewModelComponent.lifecycleOwner,
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 4
            ),
            component.provideNetworkHelper(),
            component.provideUserStore(),
            GenerationSettingsAction(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 5
            ),
            component.creditsRepository.get() as CreditsRepository,
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 7
            ),
            component.analyticsTracker.get() as AnalyticsTracker
        ) as T

        // Selector 27 wraps graph.elementRepository as an ElementQuery with 3. No other branch
        // uses that integer with this repository.
        27 -> ElementLibraryViewModel(
            viewModelComponent.lifecycleOwner,
            ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 3),
            component.featureFlags.get() as FeatureFlags,
            component.provideNetworkHelper(),
            viewModelComponent.provideSettingsRepository(),
            component.provideSubscriptionHelper()
        ) as T

        // Selector 28 builds the longest argument list in this file. graph.chatSession is wrapped
        // five times (ChatQuery with 1, 3 and 0; ChatAction with 0 and 2), and graph.flagsStore
        // twice (FlagsUseCase with 1, then 0). graph.paymentSource yields PlanQuery with 0, 3 and
        // 1 and PlanRepository with 1. These same-typed arguments are matched to parameters only
        // by position. StoreReader here wraps the NotificationsRepository.
        28 -> HomeViewModel(
            viewModelComponent.lifecycleOwner,
            viewModelComponent.provideSettingsRepository(),
            component.provideAuthSession(),
            component.provideCompositeDataSource(),
            RemoteValuesUseCase(
                viewModelComponent.graph.remoteValuesRepository.get() as RemoteValuesRepository, 1
            ),
            component.provideNetworkHelper(),
            PlanQuery(viewModelComponent.graph.paymentSource.get() as PaymentSource, 0),
            PlanQuery(viewModelComponent.graph.paymentSource.get() as PaymentSource, 3),
            PaymentMapper(1),
            viewModelComponent.provideModeAction(),
            viewModelComponent.provideGenerationAction(),
            viewModelComponent.provideAnalyticsHelper(),
            viewModelComponent.provideStyleAction(),
            component.profileStore.get() as ProfileStore,
            component.profileCache.get() as ProfileCache,
            StoreReader(
                viewModelComponent.graph.notificationsRepository.get() as NotificationsRepository
            ),
            component.provideSubscriptionHelper(),
            FlagsUseCase(viewModelComponent.graph.flagsStore.get() as FlagsStore, 1),
            FlagsUseCase(viewModelComponent.graph.flagsStore.get() as FlagsStore, 0),
            component.navigationEvents.get() as NavigationEvents,
            component.viewStateHolder.get() as ViewStateHolder,
            component.screenStateHolder.get() as ScreenStateHolder,
            component.appStateHolder.get() as AppStateHolder,
            ChatQuery(viewModelComponent.graph.chatSession.get() as ChatSession, 1),
            ChatAction(viewModelComponent.graph.chatSession.get() as ChatSession, 0),
            ChatQuery(viewModelComponent.graph.chatSession.get() as ChatSession, 3),
            ChatQuery(viewModelComponent.graph.chatSession.get() as ChatSession, 0),
            ChatAction(viewModelComponent.graph.chatSession.get() as ChatSession, 2),
            component.timeProvider.get() as TimeProvider,
            component.provideUserStore(),
            PlanQuery(viewModelComponent.graph.paymentSource.get() as PaymentSource, 1),
            PlanRepository(viewModelComponent.graph.paymentSource.get() as PaymentSource, 1),
            component.generationQueue.get() as GenerationQueue,
            component.uploadTracker.get() as UploadTracker,
            component.generationCache.get() as GenerationCache,
            component.storageManager.get() as StorageManager,
            RepositoryUseCase().apply {
                // RepositoryUseCase is created through its no-argument form. apply then assigns
                // the PlatformNotificationsManager before the instance is passed on, unlike
                // branches 21, 34, 36, 40 and 41, which hand the repository to the constructor.
                // Two NotificationsAction wrappers with 1 and 0 follow over the same manager.
                repository = viewModelComponent.graph.platformNotificationsManager.get()
                    as PlatformNotificationsManager
            },
            NotificationsAction(
                viewModelComponent.graph.platformNotificationsManager.get() as PlatformNotificationsManager, 1
            ),
            NotificationsAction(
                viewModelComponent.graph.platformNotificationsManager.get() as PlatformNotificationsManager, 0
            ),
            component.analyticsTracker.get() as AnalyticsTracker
        ) as T

        // Selector 29 mixes component's network helper, onboarding repository and user store with
        // viewModelComponent's settings repository and media coordinator.
        29 -> OnboardingViewModel(
            viewModelComponent.lifecycleOwner,
            viewModelComponent.provideSettingsRepository(),
            component.provideNetworkHelper(),
            viewModelComponent.provideMediaCoordinator(),
            component.onboardingRepository.get() as OnboardingRepository,
            component.provideUserStore()
        ) as T

        // Selector 30 needs nothing beyond the lifecycle owner. For example, a provider created
        // with 30 returns a WebViewModel built from viewModelComponent.lifecycleOwner alone.
        30 -> WebViewModel(
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 31 builds a CanvasElements from provideContentGate() and ElementQuery with 2
        // and 1. Branch 36 rebuilds the same combination inside CanvasUseCases, so each branch
        // gets its own wrapper objects.
        31 -> CanvasGenerationViewModel(
            viewModelComponent.lifecycleOwner,
            component.featureFlags.get() as FeatureFlags,
            component.creditsRepository.get() as CreditsRepository,
            viewModelComponent.provideCanvasLoader(),
            CanvasElements(
                viewModelComponent.provideContentGate(),
                ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 2),
                ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 1)
            ),
            viewModelComponent.provideGenerationsFeature(),
            component.provideNetworkHelper(),
            viewModelComponent.provideSettingsRepository(),
            component.provideSubscriptionHelper()
        ) as T

        // Selector 32 wraps graph.remoteConfig twice, as ConfigUseCase with 0 and ConfigQuery with
        // 1. The connectivity monitor comes first and the owner last.
        32 -> MaintenanceViewModel(
            component.connectivityMonitor.get() as ConnectivityMonitor,
            ConfigUseCase(viewModelComponent.graph.remoteConfig.get() as RemoteConfig, 0),
            ConfigQuery(viewModelComponent.graph.remoteConfig.get() as RemoteConfig, 1),
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 33 takes everything except the lifecycle owner from component's provider
        // fields. That includes the generation queue, upload tracker and generation settings sync.
        33 -> GenerationSetupViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideNetworkHelper(),
            component.generationQueue.get() as GenerationQueue,
            component.viewStateHolder.get() as ViewStateHolder,
            component.uploadTracker.get() as UploadTracker,
            component.screenStateHolder.get() as ScreenStateHolder,
            component.middlewareDispatcher.get() as MiddlewareDispatcher,
            component.analyticsTracker.get() as AnalyticsTracker,
            component.generationSettingsSync.get() as GenerationSettingsSync
        ) as T

        // Selector 34 starts with the auth session and ends with the lifecycle owner. The
        // navigation state comes from component.galleryNavigationState.
        34 -> GalleryViewModel(
            component.provideAuthSession(),
            RepositoryUseCase(
                viewModelComponent.graph.historyRepository.get() as HistoryRepository
            ),
            component.provideNetworkHelper(),
            viewModelComponent.provideGenerationsFeature(),
            component.generationPoller.get() as GenerationPoller,
            component.blueprintExecutionState.get() as BlueprintExecutionState,
            viewModelComponent.provideMediaCoordinator(),
            component.provideUserStore(),
            DispatcherModule.provideDispatcher(),
            component.featureFlags.get() as FeatureFlags,
            component.provideSession(),
            component.galleryNavigationState.get() as NavigationStateHolder,
            viewModelComponent.lifecycleOwner
        ) as T

        // Selector 35 interleaves ElementAction with 2 and 1 with ElementQuery with 2, 0 and 1,
        // all over graph.elementRepository. The three ElementQuery arguments share a type, so only
        // their order distinguishes them.
        35 -> ElementPickerViewModel(
            viewModelComponent.lifecycleOwner,
            ElementAction(viewModelComponent.graph.elementRepository.get() as ElementRepository, 2),
            ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 2),
            component.featureFlags.get() as FeatureFlags,
            component.viewStateHolder.get() as ViewStateHolder,
            ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 0),
            ElementAction(viewModelComponent.graph.elementRepository.get() as ElementRepository, 1),
            ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 1),
            viewModelComponent.provideGenerationsFeature(),
            component.provideSession(),
            component.uriResolver.get() as UriResolver
        ) as T

        // Selector 36 groups its canvas inputs into one CanvasUseCases. Those inputs are the
        // canvas loader, a fresh CanvasElements, a history RepositoryUseCase and
        // GenerationSettingsQuery with 4, 7, 3 and 8. The group must be assembled before
        // CanvasEditViewModel is called, since it is that constructor's second argument.
        36 -> CanvasEditViewModel(
            viewModelComponent.lifecycleOwner,
            CanvasUseCases(
                viewModelComponent.provideCanvasLoader(),
                CanvasElements(
                    viewModelComponent.provideContentGate(),
                    ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 2),
                    ElementQuery(viewModelComponent.graph.elementRepository.get() as ElementRepository, 1)
                ),
                RepositoryUseCase(
                    viewModelComponent.graph.historyRepository.get() as HistoryRepository
                ),
                GenerationSettingsQuery(
                    viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 4
                ),
                GenerationSettingsQuery(
                    viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 7
                ),
                GenerationSettingsQuery(
                    viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 3
                ),
                GenerationSettingsQuery(
                    viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 8
                )
            ),
            component.provideSession(),
            component.provideSession(),
            component.uriResolver.get() as UriResolver,
            viewModelComponent.provideGenerationsFeature(),
            component.provideNetworkHelper(),
            component.featureFlags.get() as FeatureFlags,
            component.creditsRepository.get() as CreditsRepository,
            viewModelComponent.provideSettingsRepository(),
            component.provideSubscriptionHelper(),
            component.analyticsTracker.get() as AnalyticsTracker
        ) as T

        // Selector 37 is the minimal settings screen: the owner and the settings repository.
        37 -> SettingsViewModel(
            viewModelComponent.lifecycleOwner,
            viewModelComponent.provideSettingsRepository()
        ) as T

        // Selector 38 reads graph.throttleRepository three times: for MediaCoordinator (paired
        // with the graph's time provider), for DrmSessionHolder and for ThrottleChecker. The
        // MediaCoordinator here takes a throttle repository and time provider, whereas branch 20
        // builds it from a generations repository and notifier.
        38 -> RateLimitViewModel(
            viewModelComponent.lifecycleOwner,
            MediaCoordinator(
                viewModelComponent.graph.throttleRepository.get() as ThrottleRepository,
                viewModelComponent.graph.timeProvider.get() as TimeProvider
            ),
            DrmSessionHolder().apply {
                // As in branch 5, apply assigns dependency and returns the holder. The
                // RateLimitViewModel constructor therefore receives it already populated.
                dependency = viewModelComponent.graph.throttleRepository.get() as ThrottleRepository
            },
            ThrottleChecker(viewModelComponent.graph.throttleRepository.get() as ThrottleRepository),
            viewModelComponent.provideSettingsRepository(),
            component.rateLimiter.get() as RateLimiter
        ) as T

        // Selector 39 takes the owner, the settings repository and the user store.
        39 -> AccountViewModel(
            viewModelComponent.lifecycleOwner,
            viewModelComponent.provideSettingsRepository(),
            component.provideUserStore()
        ) as T

        // Selector 40 places the lifecycle owner fifth. It wraps graph.chatSession as ChatQuery
        // with 1 and 2 and as ChatAction with 1, and graph.referralRepository in a
        // RepositoryUseCase.
        40 -> ProfileViewModel(
            component.profileStore.get() as ProfileStore,
            component.provideNetworkHelper(),
            ChatQuery(viewModelComponent.graph.chatSession.get() as ChatSession, 1),
            RepositoryUseCase(
                viewModelComponent.graph.referralRepository.get() as ReferralRepository
            ),
            viewModelComponent.lifecycleOwner,
            component.profileRepository.get() as ProfileRepository,
            component.analyticsTracker.get() as AnalyticsTracker,
            viewModelComponent.provideMediaCoordinator(),
            component.provideConfigUseCase(),
            ChatQuery(viewModelComponent.graph.chatSession.get() as ChatSession, 2),
            ChatAction(viewModelComponent.graph.chatSession.get() as ChatSession, 1),
            component.provideUserStore(),
            component.timeProvider.get() as TimeProvider,
            component.appPreferences.get() as AppPreferences
        ) as T

        // Selector 41 shares the profile store, profile repository, referral wrapper, config use
        // case and app preferences with branch 40. It takes no chat wrappers and adds the
        // subscription helper.
        41 -> ReferralViewModel(
            viewModelComponent.lifecycleOwner,
            component.profileStore.get() as ProfileStore,
            component.provideNetworkHelper(),
            RepositoryUseCase(
                viewModelComponent.graph.referralRepository.get() as ReferralRepository
            ),
            component.profileRepository.get() as ProfileRepository,
            component.analyticsTracker.get() as AnalyticsTracker,
            component.provideSubscriptionHelper(),
            viewModelComponent.provideMediaCoordinator(),
            component.provideConfigUseCase(),
            component.provideUserStore(),
            component.appPreferences.get() as AppPreferences
        ) as T

        // Selector 42 takes the owner and component.provideCompositeDataSource().
        42 -> UpdateViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideCompositeDataSource()
        ) as T

        // Selector 43 builds its ThrottleChecker directly from graph.throttleRepository. Branches
        // 5, 19, 20 and 44 call viewModelComponent.provideThrottleChecker() instead.
        43 -> ThrottleNoticeViewModel(
            viewModelComponent.lifecycleOwner,
            ThrottleChecker(viewModelComponent.graph.throttleRepository.get() as ThrottleRepository),
            viewModelComponent.provideSettingsRepository()
        ) as T

        // Selector 44 wraps graph.uploadRepository five times: UploadAction with 2, 0 and 1 and
        // UploadQuery with 1 and 0, in that argument order. It also uses ModelFlagsQuery with 1
        // and 2, where branch 19 uses 0 and 2. As in branch 19, GenerationLimits takes the graph's
        // network helper and DrmSessionHolder takes the pending group id notifier through its
        // constructor.
        44 -> GenerationFormViewModel(
            viewModelComponent.lifecycleOwner,
            component.provideAuthSession(),
            component.provideNetworkHelper(),
            viewModelComponent.provideThrottleChecker(),
            viewModelComponent.provideStyleAction(),
            viewModelComponent.provideModeAction(),
            viewModelComponent.provideGenerationAction(),
            component.providePromptTranslator(),
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 1
            ),
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 6
            ),
            UploadAction(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 2),
            UploadQuery(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 1),
            GenerationLimits(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository,
                viewModelComponent.graph.provideNetworkHelper()
            ),
            DrmSessionHolder(
                viewModelComponent.graph.pendingGenerationGroupIdsNotifier.get() as PendingGenerationGroupIdsNotifier
            ),
            component.generationPoller.get() as GenerationPoller,
            ModelFlagsQuery(viewModelComponent.graph.modelFlags.get() as ModelFlags, 1),
            ModelFlagsQuery(viewModelComponent.graph.modelFlags.get() as ModelFlags, 2),
            UploadAction(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 0),
            component.uploadTracker.get() as UploadTracker,
            UploadAction(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 1),
            UploadQuery(viewModelComponent.graph.uploadRepository.get() as UploadRepository, 0),
            viewModelComponent.provideGenerationsFeature(),
            component.screenStateHolder.get() as ScreenStateHolder,
            component.middlewareDispatcher.get() as MiddlewareDispatcher,
            component.analyticsTracker.get() as AnalyticsTracker,
            component.configFetcher.get() as ConfigFetcher,
            viewModelComponent.provideMediaCoordinator(),
            component.sharedState.get() as SharedStateHolder,
            component.provideUserStore(),
            component.generationNavigationState.get() as NavigationStateHolder,
            component.uriResolver.get() as UriResolver
        ) as T

        // Selector 45 repeats the GenerationSettingsQuery pair with 4 and 7 from branch 26,
        // together with the credits repository and analytics tracker.
        45 -> PresetPickerViewModel(
            viewModelComponent.lifecycleOwner,
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 4
            ),
            component.creditsRepository.get() as CreditsRepository,
            GenerationSettingsQuery(
                viewModelComponent.graph.generationSettingsRepository.get() as GenerationSettingsRepository, 7
            ),
            component.analyticsTracker.get() as AnalyticsTracker
        ) as T

        // Selector 46 is the last valid selector. It is the only branch that passes
        // component.applicationContextModule.applicationContext straight into a view model; branch
        // 20 reads the graph's context inside its run block.
        46 -> ElementShareViewModel(
            component.applicationContextModule.applicationContext,
            viewModelComponent.lifecycleOwner,
            component.provideNetworkHelper(),
            viewModelComponent.provideSettingsRepository(),
            viewModelComponent.provideContentGate(),
            component.provideSubscriptionHelper()
        ) as T

        else -> throw AssertionError(arrayItemCount)
    }
}
