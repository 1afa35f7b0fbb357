/*
 * Builds one of forty-six view models on demand: the integer id fixed at construction picks a
 * branch in get(), which gathers that view model's dependencies and calls its constructor.
 * Dependencies come from three places. The first is provider fields of the AppComponent, read with
 * get() and cast to the expected type. The second is lifecycleStore, the factory methods of the
 * ServiceFactory and the providers of the ServiceFactory's own component. The third is small
 * helper objects built inline from a repository plus an integer argument. Every branch reads
 * lifecycleStore from the ServiceFactory, and no state is kept between calls beyond the three
 * constructor values. Any id outside 0 to 45 ends in an AssertionError.
 */
package app.flow

import accountdeletion.AccountDeletionPendingViewModel
import actions.BlueprintViewModel as ActionsBlueprintViewModel
import analytics2.AnalyticsTracker
import android.content.Context
import app.state.AppStateStore
import app.review.InAppReviewLauncher
import app.review.InAppReviewRepositoryHolder
import app.review.InformationUpdatesRepositoryHolder
import appusecases.PreferenceFlag
import app.tokens.ui.AuthService
import app.auth.flow.AuthLandingViewModel
import app.banned.BannedAccountViewModel
import app.billing3.BillingManager
import billingstate.BillingHistory
import billingstate.PurchaseState
import blueprint.BlueprintViewModel
import app.flow2.EventEmitter
import app.blueprint3.BlueprintRepository
import app.blueprint3.PromptHistoryRepository
import app.blueprint.images.BlueprintImagesViewModel
import app.navigation2.BlueprintOverviewViewModel
import app.blueprints.entry.BlueprintsViewModel
import app.blueprint.prompt.BlueprintStepViewModel
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint5.BlueprintsRepositoryHolder
import app.blueprint5.BlueprintsRepositoryWrapper
import app.blueprint5.PendingBlueprintNotifierHolder
import app.blueprint5.PendingNotifierHolder
import captions.CaptionRepository
import app.adapters.CaptionLoader
import app.clock.TimeProvider
import composite.CompositeLoader
import app.adapters.ConfigLoader
import contentusecases.ContentLoader
import app.navigation.destinations.DeleteAccountViewModel
import app.media.DurationLoader
import editdata.ElementRepository
import editdata.ElementsRepository
import editdata.GuidanceRepository
import app.element.edit.EditElementViewModel
import app.guidance3.QuasaLorViewModel
import editing.ElementFetcher
import editing.ElementRegistry
import editing.ElementsLoader
import editing.ElementsUseCase
import editing.GuidanceAction
import editing.GuidanceUseCase
import editing.PresetAction
import editing.PresetUseCase
import editing.StateObserver
import elements.ui.ElementsViewModel
import app.store.EntryStore
import app.blueprint.ExploreViewModel
import feed.FeedRepository
import feed.FeedSource
import functions.TaggedFunction
import app.editor.GenerateViewModel
import app.base.GenerateEntryViewModel
import app.generation4.EditSession
import app.generation3.GenerationViewModel
import app.generation.ContentRepository
import app.generations.GenerationRepository
import app.collect.ElmeNiaViewModel
import generationremote.GenerationRemoteSource
import app.generation.remote.PreferenceSync
import app.generation.usecase.GenerationFetcher
import app.generation.usecase.GenerationGroupRemover
import app.generation.usecase.GenerationPollingContext
import app.generation.usecase.GenerationsRepositoryHolder
import app.generation.usecase.PrireRoSubmitter
import app.generation.usecase.PendingGroupIdsHolder
import ai.leonardo.onboarding.GetStartedViewModel
import app.guidance.tile.DaldaZaViewModel
import guidancewrappers.GuidanceRepositoryWrapper
import app.home2.HomeViewModel
import app.imagecache.ImageCache
import imagegen.ImageGenViewModel
import imagepicker.ImagePickerViewModel
import imagesource.ImageSourceViewModel
import inappreview.ReviewLauncherHolder
import inject.Provider2
import app.licenses.OpenSourceLicensesViewModel
import media.MediaRepository
import models.ModelTracker
import moderation.UploadFlow
import more.ExportViewModel
import app.more.ui.MoreViewModel
import navigation.NavigationState
import navigation.StateHolder
import network.ClientHolder
import app.model2.ConnectionState
import app.model2.NetworkClient
import app.collect2.NotificationManager
import app.blueprints.OnboardingRepository
import options.OptionStore
import pending.PendingNotifierSource
import app.dispatch3.PickerComponentViewModel
import app.config.PickerFlags
import app.analytics.DataStoreHolder
import preferences.FlagPreferences
import preferences.PreferenceStore
import preferences.ReviewPreferences
import app.action.CalroRelViewModel
import preset.PresetActionSet
import preset.PresetActions
import app.importer.PresetViewModel
import presetdetails.PresetDetailsViewModel
import app.flow7.PresetOptionsViewModel
import presets.PresetRepository
import app.navigation3.ProfileViewModel
import app.billing.PurchaseSyncHelper
import purchases.PurchaseRepository
import app.picker.IxdaVikPickerViewModel
import app.flow6.ReleaseCache
import app.auth.ResetPasswordViewModel
import review.ReviewController
import schema.SchemaRepository
import app.adapters.SchemaModelNames
import session.SessionTracker
import state.RenderStateHolder
import state.SessionStateHolder
import app.records.SharedStateHolder
import signup.SignUpViewModel
import app.concurrent.SignUpWithSocialsViewModel
import sinks.AnalyticsSink
import app.stream.StreamHolder
import app.subscription2.SubscriptionSyncer
import app.subscription2.SubscriptionCancellationTracker
import app.subscription3.SubscriptionViewModel
import app.config2.TelemetryFactory
import tokens.TokenBalance
import app.topup2.TopUpViewModel
import app.features.UpgradeAppViewModel
import app.moderation.UploadViewModel
import uploads.ReviewRepository
import app.generation2.UploadRepository
import uploadstorage.UploadStorage
import verifycode.VerifyCodeViewModel
import app.blueprint.video.VideoBlueprintViewModel
import app.caldaza.CaldaZaViewModel
import app.videosource.VideoPickerViewModel
import videos.VideoRepository
import videousecases.VideoLoader
import videousecases.VideoUploader

/**
 * Holds the two object graphs and the branch number for one kind of view model, so an instance
 * always builds the same kind, because id never changes after construction. component supplies
 * app-wide providers and factory methods. scope supplies lifecycleStore, per-scope factory methods
 * and a component of its own, whose providers some branches read in place of component's. id must
 * be a value from 0 to 45 for get() to return.
 */
class SwitchingProvider(
    val component: AppComponent,
    val scope: ServiceFactory,
    val id: Int,
) : Provider2<Any> {
    /**
     * Returns a freshly constructed view model on each call and caches nothing. Whether repeated
     * calls share dependencies therefore depends on what the providers and create methods hand
     * back. Each as cast throws ClassCastException if a provider yields an object of another type,
     * and that happens at the read, before the constructor runs. Locals are evaluated top to
     * bottom, so provider reads and factory calls happen in the order written. Moving a line
     * changes when its get() or create call runs, but not which argument the constructor sees.
     */
    override fun get(): Any {
        // Both are plain aliases for the whole call: newStorage is component and scopeClass is
        // scope. So newStorage.x and scopeClass.component.x name providers on two possibly
        // different components, and a branch must pick the one it means.
        val newStorage = component
        val scopeClass = scope
        // Each branch returns from inside when. Arguments are positional, so their order must
        // follow the target constructor's parameter list. Two arguments of the same type, such as
        // two GuidanceUseCase values, can be swapped without any compile error.
        when (id) {
            // Branch 0 wraps the scope component's ClientHolder in ConnectionState with 3. Branch
            // 13 builds the same type with 0, branch 22 with 4 and branch 28 with 1, so each view
            // model keeps its own number.
            0 -> {
                val authcontroller = scopeClass.lifecycleStore
                val httptokensstore = scopeClass.createLocalDataSource()
                // As in every branch that builds ConnectionState or NetworkClient, the
                // ClientHolder is read through scopeClass.component, never through newStorage.
                val jwtrefreshcoordinator = scopeClass.component.clientHolder.get() as ClientHolder
                val logoutmanager = ConnectionState(jwtrefreshcoordinator, 3)
                return AccountDeletionPendingViewModel(authcontroller, httptokensstore, logoutmanager)
            }
            // Branch 1 takes pickerFlags and createSessionTracker from newStorage, and
            // lifecycleStore, createLocalDataSource and createMediaRepository from scopeClass. It
            // passes the five values in the order it reads them. Branch 24 reads the same
            // pickerFlags provider.
            1 -> {
                val authcontroller = scopeClass.lifecycleStore
                val proxymodeprovider = newStorage.pickerFlags.get() as PickerFlags
                val networkprobe = newStorage.createSessionTracker()
                val httptokensstore = scopeClass.createLocalDataSource()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                return AuthLandingViewModel(
                    authcontroller,
                    proxymodeprovider,
                    networkprobe,
                    httptokensstore,
                    jwtrefreshstore
                )
            }
            // Branch 2 needs only lifecycleStore and a createLocalDataSource result, both from
            // scopeClass. Branch 36 takes the same pair, and branch 38 adds a
            // createMediaRepository result.
            2 -> {
                val authcontroller = scopeClass.lifecycleStore
                val httptokensstore = scopeClass.createLocalDataSource()
                return BannedAccountViewModel(authcontroller, httptokensstore)
            }
            // Branch 3 reads blueprintRepository from the scope component twice. It wraps one read
            // in BlueprintsRepositoryWrapper and the other in BlueprintsRepositoryHolder, both
            // with 2. The two are different types, so swapping them in the argument list would not
            // compile, but changing either number would.
            3 -> {
                val blueprintrepository = scopeClass.component.blueprintRepository.get() as BlueprintRepository
                val blueprintrepositorywrapper = BlueprintsRepositoryWrapper(blueprintrepository, 2)
                val blueprints = scopeClass.component.blueprintRepository.get() as BlueprintRepository
                val blueprintsrepositoryholder = BlueprintsRepositoryHolder(blueprints, 2)
                // createDispatcherFactory and createUploadConfig are called on newStorage, while
                // createPermissionState is called on scopeClass. Each of these calls runs once per
                // get() in this branch.
                val ioscopeholder = newStorage.createDispatcherFactory()
                val httpclienthandle = scopeClass.createPermissionState()
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                // navStateHolder is one of four StateHolder providers on newStorage, alongside
                // editorStateHolder, imageGenStateHolder and uploadStateHolder. They share one
                // type, so reading the wrong field compiles and only the field name keeps them
                // apart. Branch 5 passes the same navStateHolder.
                val rootnavvm = newStorage.navStateHolder.get() as StateHolder
                val authcontroller = scopeClass.lifecycleStore
                return ExploreViewModel(
                    blueprintrepositorywrapper,
                    blueprintsrepositoryholder,
                    ioscopeholder,
                    httpclienthandle,
                    defaultlyreviewstore,
                    blueprintsstoreholder,
                    appstatestore,
                    rootnavvm,
                    authcontroller,
                )
            }
            // Branch 4 uses a BlueprintsRepositoryWrapper built with 0, where branch 3 uses 2 and
            // branch 6 uses 3. In these three branches, only that integer tells the wrapper
            // instances apart.
            4 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                val navstackholder = newStorage.streamHolder.get() as StreamHolder
                val blueprintrepository = scopeClass.component.blueprintRepository.get() as BlueprintRepository
                val blueprintrepositorywrapper2 = BlueprintsRepositoryWrapper(blueprintrepository, 0)
                val httpclienthandle = scopeClass.createPermissionState()
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val entrystore = newStorage.entryStore.get() as EntryStore
                // promptHistoryRepository is read from newStorage and passed last, after the
                // AnalyticsTracker. Branch 10 passes the same two values in the opposite order.
                val bootstrapdebugger = newStorage.promptHistoryRepository.get() as PromptHistoryRepository
                return BlueprintViewModel(
                    authcontroller,
                    blueprintsstoreholder,
                    appstatestore,
                    navtosurface,
                    navstackholder,
                    blueprintrepositorywrapper2,
                    httpclienthandle,
                    analyticstracker,
                    entrystore,
                    bootstrapdebugger,
                )
            }
            // Branch 5 builds ActionsBlueprintViewModel from nineteen arguments.
            // repositorycoordinator and nomediaenforcer are both scopeClass.component, so every
            // repository, dataStoreHolder and pendingNotifierSource read through either name comes
            // from that component. feedRepository, the second dataStoreHolder, imageCache and the
            // state holders come from newStorage.
            5 -> {
                val networkprobe = newStorage.createSessionTracker()
                val repositorycoordinator = scopeClass.component
                val nomediaenforcer = scopeClass.component
                val blueprintrepository = repositorycoordinator.blueprintRepository.get() as BlueprintRepository
                // Three BlueprintsRepositoryHolder values are built with 4, 3 and 1 and go in at
                // positions 2, 3 and 7. They share one type, so swapping any two still compiles
                // but hands each slot a different variant.
                val blueprintsrepositoryholder = BlueprintsRepositoryHolder(blueprintrepository, 4)
                val blueprints2 = nomediaenforcer.blueprintRepository.get() as BlueprintRepository
                val blueprintsrepositoryholder2 = BlueprintsRepositoryHolder(blueprints2, 3)
                val ioscopeholder = newStorage.createDispatcherFactory()
                val entrystore = newStorage.entryStore.get() as EntryStore
                val blueprintcontentprefs = nomediaenforcer.dataStoreHolder.get() as DataStoreHolder
                // The PreferenceFlag built with 0 reads the scope component's dataStoreHolder,
                // while the flag built with 1 further down reads dataStoreHolder from newStorage.
                // Branch 20 pairs the same numbers with the same two sources.
                val onboardingrepositoryimpl = PreferenceFlag(blueprintcontentprefs, 0)
                val blueprints3 = nomediaenforcer.blueprintRepository.get() as BlueprintRepository
                val blueprintsrepositoryholder3 = BlueprintsRepositoryHolder(blueprints3, 1)
                val httpclienthandle = scopeClass.createPermissionState()
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val promptprefiller = newStorage.feedRepository.get() as FeedRepository
                val generationredirectresolver = GenerationFetcher(promptprefiller, 0)
                val promptprefiller2 = newStorage.feedRepository.get() as FeedRepository
                val generationsrepositoryholder = GenerationsRepositoryHolder(promptprefiller2, 4)
                val nsfwrevealsharedpreferences = newStorage.dataStoreHolder.get() as DataStoreHolder
                val blueprintcontentprefs2 = PreferenceFlag(nsfwrevealsharedpreferences, 1)
                // In this branch OptionStore is the only receiver of analyticstracker, the
                // GenerationFetcher with 0, the GenerationsRepositoryHolder with 4 and the
                // PreferenceFlag with 1. The view model gets the OptionStore at position 9, not
                // those four values.
                val generatemediabottomsheet = OptionStore(
                    analyticstracker,
                    generationredirectresolver,
                    generationsrepositoryholder,
                    blueprintcontentprefs2
                )
                // pendingBlueprintNotifierHolder comes ready-made from newStorage. The two
                // PendingNotifierHolder values, with 0 and 1, are built here around separate reads
                // of the scope component's pendingNotifierSource. The view model takes the three
                // at positions 10, 11 and 12, in that order.
                val touchfeedbackmanager = newStorage.pendingBlueprintNotifierHolder.get() as PendingBlueprintNotifierHolder
                val pendingrepositorycoordinator = nomediaenforcer.pendingNotifierSource.get() as PendingNotifierSource
                val pendingblueprintnotifierholder = PendingNotifierHolder(pendingrepositorycoordinator, 0)
                val repositorycoordinator2 = nomediaenforcer.pendingNotifierSource.get() as PendingNotifierSource
                val pendingblueprintnotifierholder2 = PendingNotifierHolder(repositorycoordinator2, 1)
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val generations = newStorage.remoteGenerationSource.get() as GenerationRemoteSource
                // createNetworkHelper is called on scopeClass here, as in branches 19, 20 and 43.
                // Branches 6, 17, 28 and 41 call it on newStorage instead.
                val networkconnectivityobserver = scopeClass.createNetworkHelper()
                val imagecache = newStorage.imageCache.get() as ImageCache
                val rootnavvm = newStorage.navStateHolder.get() as StateHolder
                // TelemetryFactory.createDefaultFlow() is called on the type itself and needs
                // neither graph. Branches 20, 24 and 34 make the same call, each for its own view
                // model.
                val bffcacheprefs = TelemetryFactory.createDefaultFlow()
                val authcontroller = scopeClass.lifecycleStore
                return ActionsBlueprintViewModel(
                    networkprobe,
                    blueprintsrepositoryholder,
                    blueprintsrepositoryholder2,
                    ioscopeholder,
                    entrystore,
                    onboardingrepositoryimpl,
                    blueprintsrepositoryholder3,
                    httpclienthandle,
                    generatemediabottomsheet,
                    touchfeedbackmanager,
                    pendingblueprintnotifierholder,
                    pendingblueprintnotifierholder2,
                    defaultlyreviewstore,
                    generations,
                    networkconnectivityobserver,
                    imagecache,
                    rootnavvm,
                    bffcacheprefs,
                    authcontroller,
                )
            }
            // Branch 6 uses the wrapper built with 3 and passes it first. appStateStore goes in
            // before blueprintsStore here, the reverse of branches 3, 4 and 7 to 11, because the
            // order follows this constructor alone.
            6 -> {
                val blueprintrepository = scopeClass.component.blueprintRepository.get() as BlueprintRepository
                val blueprintrepositorywrapper = BlueprintsRepositoryWrapper(blueprintrepository, 3)
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val networkconnectivityobserver = newStorage.createNetworkHelper()
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val authcontroller = scopeClass.lifecycleStore
                return BlueprintsViewModel(
                    blueprintrepositorywrapper,
                    appstatestore,
                    blueprintsstoreholder,
                    networkconnectivityobserver,
                    analyticstracker,
                    authcontroller,
                )
            }
            // Branches 7, 8 and 11 gather the same five values, in the same order and from the
            // same sources, and differ only in the constructor they call. Branch 9 drops the
            // StreamHolder, and branch 10 replaces it with two other inputs.
            7 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                val navstackholder = newStorage.streamHolder.get() as StreamHolder
                return BlueprintImagesViewModel(
                    authcontroller,
                    blueprintsstoreholder,
                    appstatestore,
                    navtosurface,
                    navstackholder,
                )
            }
            // Branch 8 reads the same five inputs as branch 7, in the same order, for
            // BlueprintOverviewViewModel.
            8 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                val navstackholder = newStorage.streamHolder.get() as StreamHolder
                return BlueprintOverviewViewModel(
                    authcontroller,
                    blueprintsstoreholder,
                    appstatestore,
                    navtosurface,
                    navstackholder,
                )
            }
            // Branch 9 takes the first four of branch 7's inputs and no StreamHolder, as four
            // positional arguments.
            9 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                return BlueprintStepViewModel(authcontroller, blueprintsstoreholder, appstatestore, navtosurface)
            }
            // Branch 10 takes branch 9's four inputs, then the PromptHistoryRepository and the
            // AnalyticsTracker from newStorage. Branch 4 passes these last two in the opposite
            // order.
            10 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                val bootstrapdebugger = newStorage.promptHistoryRepository.get() as PromptHistoryRepository
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                return VideoBlueprintViewModel(
                    authcontroller,
                    blueprintsstoreholder,
                    appstatestore,
                    navtosurface,
                    bootstrapdebugger,
                    analyticstracker,
                )
            }
            // Branch 11 uses the same five inputs and order as branches 7 and 8, for
            // PresetOptionsViewModel.
            11 -> {
                val authcontroller = scopeClass.lifecycleStore
                val blueprintsstoreholder = newStorage.blueprintsStore.get() as BlueprintsStoreHolder
                val appstatestore = newStorage.appStateStore.get() as AppStateStore
                val navtosurface = newStorage.eventEmitter.get() as EventEmitter
                val navstackholder = newStorage.streamHolder.get() as StreamHolder
                return PresetOptionsViewModel(
                    authcontroller,
                    blueprintsstoreholder,
                    appstatestore,
                    navtosurface,
                    navstackholder,
                )
            }
            // Branch 12 calls three scopeClass factories once each: createUploadFlow,
            // createMediaRepository and createPermissionState. Their results go in at positions 3,
            // 4 and 5, in the order they are created.
            12 -> {
                val authcontroller = scopeClass.lifecycleStore
                val ioscopeholder = newStorage.createDispatcherFactory()
                val uploadflow = scopeClass.createUploadFlow()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val httpclienthandle = scopeClass.createPermissionState()
                val entrystore = newStorage.entryStore.get() as EntryStore
                return PickerComponentViewModel(
                    authcontroller,
                    ioscopeholder,
                    uploadflow,
                    jwtrefreshstore,
                    httpclienthandle,
                    entrystore,
                )
            }
            // Branch 13 reads createLocalDataSource before lifecycleStore, but passes
            // lifecycleStore last, because the argument order follows DeleteAccountViewModel's
            // parameters, not the read order. Its ConnectionState is built with 0.
            13 -> {
                val httptokensstore = scopeClass.createLocalDataSource()
                val jwtrefreshcoordinator = scopeClass.component.clientHolder.get() as ClientHolder
                val logoutmanager = ConnectionState(jwtrefreshcoordinator, 0)
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val authcontroller = scopeClass.lifecycleStore
                return DeleteAccountViewModel(httptokensstore, logoutmanager, analyticstracker, authcontroller)
            }
            // Branch 14 takes lifecycleStore, the BillingManager and SessionStateHolder from
            // newStorage, and a createElementGuidanceUseCase result from scopeClass. Branches 15
            // and 16 start with the same three values in the same order.
            14 -> {
                val authcontroller = scopeClass.lifecycleStore
                val billingmanager = newStorage.billingManager.get() as BillingManager
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                return EditElementViewModel(authcontroller, billingmanager, sessionstateholder, elementguidanceusecase)
            }
            // Branch 15 extends branch 14's inputs with subscription, render, purchase, token and
            // duration sources and a dispatcher factory. Branch 23 takes the same set plus an
            // ElementsUseCase, but puts the dispatcher factory second rather than last. Each list
            // has to stay in step with its own constructor.
            15 -> {
                val authcontroller = scopeClass.lifecycleStore
                val billingmanager = newStorage.billingManager.get() as BillingManager
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val subscriptionsyncer = newStorage.subscriptionSyncer.get() as SubscriptionSyncer
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val purchasesynchelper = newStorage.purchaseSyncHelper.get() as PurchaseSyncHelper
                val tokenbalance = newStorage.tokenBalance.get() as TokenBalance
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                val durationloader = newStorage.durationLoader.get() as DurationLoader
                val ioscopeholder = newStorage.createDispatcherFactory()
                return QuasaLorViewModel(
                    authcontroller,
                    billingmanager,
                    sessionstateholder,
                    subscriptionsyncer,
                    renderstateholder,
                    purchasesynchelper,
                    tokenbalance,
                    elementguidanceusecase,
                    durationloader,
                    ioscopeholder,
                )
            }
            // Branch 16 builds GuidanceUseCase with 2 around the scope component's
            // guidanceRepository and passes it just before the createElementGuidanceUseCase
            // result. Branch 19 also builds one with 2, among four others.
            16 -> {
                val authcontroller = scopeClass.lifecycleStore
                val billingmanager = newStorage.billingManager.get() as BillingManager
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val guidancerepository = scopeClass.component.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase = GuidanceUseCase(guidancerepository, 2)
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                val defaultlyreviewstore = newStorage.createUploadConfig()
                return ElementsViewModel(
                    authcontroller,
                    billingmanager,
                    sessionstateholder,
                    guidanceusecase,
                    elementguidanceusecase,
                    defaultlyreviewstore,
                )
            }
            // MediaRepository is built here from the scope component's UploadRepository, as in
            // branch 28. Branches 19 and 43 build it from a FeedSource, so one type is fed from
            // two sources.
            17 -> {
                val authcontroller = scopeClass.lifecycleStore
                val networkconnectivityobserver = newStorage.createNetworkHelper()
                val uploadrepository = scopeClass.component.uploadRepository.get() as UploadRepository
                val mediarepository = MediaRepository(uploadrepository)
                val notificationmanager = newStorage.notificationManager.get() as NotificationManager
                return GenerateEntryViewModel(
                    authcontroller,
                    networkconnectivityobserver,
                    mediarepository,
                    notificationmanager,
                )
            }
            // Branch 18 wraps the scope component's guidanceRepository in a GuidanceAction with 2.
            // No other branch builds GuidanceAction with that number.
            18 -> {
                val authcontroller = scopeClass.lifecycleStore
                val guidancerepository = scopeClass.component.guidanceRepository.get() as GuidanceRepository
                val guidanceaction = GuidanceAction(guidancerepository, 2)
                return DaldaZaViewModel(authcontroller, guidanceaction)
            }
            // Branch 19 gathers thirty-one arguments for GenerateViewModel. Eight separate
            // guidanceRepository reads from the scope component feed five GuidanceUseCase values
            // (0, 1, 3, 2, 5), two GuidanceAction values (5, 1) and one GuidanceRepositoryWrapper.
            // Further objects come from scopeClass factories. Many arguments share a type, so only
            // their position keeps them apart.
            19 -> {
                val authcontroller = scopeClass.lifecycleStore
                // servicecomponent is scopeClass.component, so every servicecomponent read in this
                // branch comes from the scope's component and not from newStorage.
                val servicecomponent = scopeClass.component
                val networkprobe = newStorage.createSessionTracker()
                val ioscopeholder = newStorage.createDispatcherFactory()
                val guidancerepository = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase = GuidanceUseCase(guidancerepository, 0)
                val guidancerepository2 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase2 = GuidanceUseCase(guidancerepository2, 1)
                val generationpollingcontext = newStorage.generationPollingContext.get() as GenerationPollingContext
                val feedsource = servicecomponent.feedSource.get() as FeedSource
                val mediarepository = MediaRepository(feedsource)
                val guidancerepository3 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction = GuidanceAction(guidancerepository3, 5)
                val guidancerepository4 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction2 = GuidanceAction(guidancerepository4, 1)
                val sourcemediarepository = scopeClass.createSourceMediaRepository()
                val guidancerepository5 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase3 = GuidanceUseCase(guidancerepository5, 3)
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                val guidancerepository6 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                // GuidanceRepositoryWrapper gets its dispatcher factory from a separate
                // createDispatcherFactory call on the scope component. The view model's own
                // dispatcher factory at position 3 comes from newStorage.
                val ioscopeholder2 = servicecomponent.createDispatcherFactory()
                val guidancerepositorywrapper = GuidanceRepositoryWrapper(guidancerepository6, ioscopeholder2)
                val elementrepository = servicecomponent.elementRepository.get() as ElementRepository
                // ElementFetcher with 0 and ElementFetcher with 2 go in at positions 14 and 15.
                // Branch 43 uses 1 and 2, and branch 20 uses only 2.
                val elementfetcher = ElementFetcher(elementrepository, 0)
                val elementrepository2 = servicecomponent.elementRepository.get() as ElementRepository
                val elementfetcher2 = ElementFetcher(elementrepository2, 2)
                val networkconnectivityobserver = scopeClass.createNetworkHelper()
                // The results of createGuidanceUseCase and createGuidanceAction sit at positions
                // 17 and 18, apart from the GuidanceUseCase and GuidanceAction values built inline
                // above.
                val guidanceusecase4 = scopeClass.createGuidanceUseCase()
                val guidanceaction3 = scopeClass.createGuidanceAction()
                // CompositeLoader takes the scope component's createSessionTracker result, a
                // GenerationRepository and a PreferenceStore, and branch 24 builds it the same
                // way. Branch 37 builds CompositeLoader from an AuthService and a
                // NotificationManager instead.
                val networkprobe2 = servicecomponent.createSessionTracker()
                val generationrepository = servicecomponent.generationRepository.get() as GenerationRepository
                val preferencestore = servicecomponent.preferenceStore.get() as PreferenceStore
                val compositeloader = CompositeLoader(networkprobe2, generationrepository, preferencestore)
                val guidancerepository7 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase5 = GuidanceUseCase(guidancerepository7, 2)
                // createQuasaLorUseCase is a scopeClass factory that branches 24, 28 and 43 also
                // call. Its result goes in at position 21 here.
                val editguidanceusecase = scopeClass.createQuasaLorUseCase()
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val guidancerepository8 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase6 = GuidanceUseCase(guidancerepository8, 5)
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val reviewcontroller = newStorage.reviewController.get() as ReviewController
                val modelnames = newStorage.createModelNames()
                val entrystore = newStorage.entryStore.get() as EntryStore
                val uploadflow = scopeClass.createUploadFlow()
                // editorStateHolder is read as a StateHolder and passed at position 29. Branch 43
                // passes the same provider's result near the end of its own list.
                val editorstateholder = newStorage.editorStateHolder.get() as StateHolder
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val elementsloader = scopeClass.createElementsLoader()
                return GenerateViewModel(
                    authcontroller,
                    networkprobe,
                    ioscopeholder,
                    guidanceusecase,
                    guidanceusecase2,
                    generationpollingcontext,
                    mediarepository,
                    guidanceaction,
                    guidanceaction2,
                    sourcemediarepository,
                    guidanceusecase3,
                    elementguidanceusecase,
                    guidancerepositorywrapper,
                    elementfetcher,
                    elementfetcher2,
                    networkconnectivityobserver,
                    guidanceusecase4,
                    guidanceaction3,
                    compositeloader,
                    guidanceusecase5,
                    editguidanceusecase,
                    sessionstateholder,
                    guidanceusecase6,
                    analyticstracker,
                    reviewcontroller,
                    modelnames,
                    entrystore,
                    uploadflow,
                    editorstateholder,
                    jwtrefreshstore,
                    elementsloader,
                )
            }
            // Branch 20 gathers thirty-five arguments for GenerationViewModel. servicecomponent
            // and servicecomponent2 both read scopeClass.component. feedRepository is read nine
            // times, seven through the scope component and two through newStorage. Each read feeds
            // its own GenerationFetcher, GenerationsRepositoryHolder, GenerationGroupRemover or
            // UploadFlow.
            20 -> {
                val servicecomponent = scopeClass.component
                val servicecomponent2 = scopeClass.component
                val feedrepository = servicecomponent.feedRepository.get() as FeedRepository
                val generationfetcher = GenerationFetcher(feedrepository, 2)
                val uploadstorage = servicecomponent2.uploadStorage.get() as UploadStorage
                val feedrepository2 = servicecomponent2.feedRepository.get() as FeedRepository
                // The UploadFlow built here from UploadStorage and a FeedRepository goes in at
                // position 2. The result of scopeClass.createUploadFlow() goes in separately at
                // position 30.
                val uploadflow = UploadFlow(uploadstorage, feedrepository2)
                val pendinggroupidsholder = newStorage.pendingGroupIdsHolder.get() as PendingGroupIdsHolder
                val feedrepository3 = servicecomponent2.feedRepository.get() as FeedRepository
                val generationsrepositoryholder = GenerationsRepositoryHolder(feedrepository3, 3)
                val ioscopeholder = newStorage.createDispatcherFactory()
                val networkprobe = newStorage.createSessionTracker()
                val feedrepository4 = servicecomponent2.feedRepository.get() as FeedRepository
                val feedsource = servicecomponent2.feedSource.get() as FeedSource
                // GenerationGroupRemover takes both a FeedRepository and a FeedSource, plus 0 or
                // 1. The two removers go in at positions 7 and 8.
                val generationgroupremover = GenerationGroupRemover(feedrepository4, feedsource, 0)
                val feedrepository5 = servicecomponent2.feedRepository.get() as FeedRepository
                val feedsource2 = servicecomponent2.feedSource.get() as FeedSource
                val generationgroupremover2 = GenerationGroupRemover(feedrepository5, feedsource2, 1)
                val feedrepository6 = servicecomponent2.feedRepository.get() as FeedRepository
                // GenerationFetcher appears three times: 2 at position 1, 3 at position 9 and 0 at
                // position 12. The last one reads its FeedRepository from newStorage, and the
                // first two read theirs through the scope component.
                val generationfetcher2 = GenerationFetcher(feedrepository6, 3)
                val datastoreholder = servicecomponent2.dataStoreHolder.get() as DataStoreHolder
                // As in branch 5, the PreferenceFlag with 0 reads dataStoreHolder through the
                // scope component, and the flag with 1 reads it through newStorage. They go in at
                // positions 10 and 11.
                val preferenceflag = PreferenceFlag(datastoreholder, 0)
                val datastoreholder2 = newStorage.dataStoreHolder.get() as DataStoreHolder
                val preferenceflag2 = PreferenceFlag(datastoreholder2, 1)
                val feedrepository7 = newStorage.feedRepository.get() as FeedRepository
                val generationfetcher3 = GenerationFetcher(feedrepository7, 0)
                val feedrepository8 = newStorage.feedRepository.get() as FeedRepository
                // GenerationsRepositoryHolder values built with 3, 4 and 0 go in at positions 4,
                // 13 and 32.
                val generationsrepositoryholder2 = GenerationsRepositoryHolder(feedrepository8, 4)
                val networkconnectivityobserver = scopeClass.createNetworkHelper()
                val guidancerepository = servicecomponent2.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase = GuidanceUseCase(guidancerepository, 1)
                val purchasesynchelper = newStorage.purchaseSyncHelper.get() as PurchaseSyncHelper
                val preferencesync = servicecomponent2.preferenceSync.get() as PreferenceSync
                // PrireRoSubmitter variants 0 and 1 come from two preferenceSync reads and go
                // in at positions 17 and 18.
                val omniEditingsubmitter = PrireRoSubmitter(preferencesync, 0)
                val preferencesync2 = servicecomponent2.preferenceSync.get() as PreferenceSync
                val omniEditingsubmitter2 = PrireRoSubmitter(preferencesync2, 1)
                val elementrepository = servicecomponent2.elementRepository.get() as ElementRepository
                // ElementFetcher with 2 is the only fetcher in this branch. AnalyticsSink wraps a
                // second elementRepository read here, while branches 21 and 34 wrap an
                // OnboardingRepository.
                val elementfetcher = ElementFetcher(elementrepository, 2)
                val elementrepository2 = servicecomponent2.elementRepository.get() as ElementRepository
                val analyticssink = AnalyticsSink(elementrepository2)
                val guidancerepository2 = servicecomponent2.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase2 = GuidanceUseCase(guidancerepository2, 0)
                val releasecache = servicecomponent2.releaseCache.get() as ReleaseCache
                val sharedstateholder = servicecomponent2.sharedStateHolder.get() as SharedStateHolder
                val timeprovider = servicecomponent2.timeProvider.get() as TimeProvider
                val jwtrefreshstore = scopeClass.createMediaRepository()
                // ElementsLoader is built inline here from the release cache, shared state, time
                // provider, a createMediaRepository result and 2. Branches 19, 28 and 33 use
                // scopeClass.createElementsLoader() instead. A second createMediaRepository call
                // further down supplies position 33 on its own.
                val elementsloader = ElementsLoader(releasecache, sharedstateholder, timeprovider, jwtrefreshstore, 2)
                val entrystore = newStorage.entryStore.get() as EntryStore
                val bffcacheprefs = TelemetryFactory.createDefaultFlow()
                val imagecache = newStorage.imageCache.get() as ImageCache
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val modeltracker = newStorage.modelTracker.get() as ModelTracker
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val eventchannel = newStorage.createEventChannel()
                val uploadflow2 = scopeClass.createUploadFlow()
                // createInAppReviewLauncher is a newStorage factory, also called by branches 39
                // and 40. Branch 32 instead builds InAppReviewLauncher directly from a
                // ReviewRepository.
                val inappreviewlauncher = newStorage.createInAppReviewLauncher()
                val feedrepository9 = servicecomponent2.feedRepository.get() as FeedRepository
                val generationsrepositoryholder3 = GenerationsRepositoryHolder(feedrepository9, 0)
                val jwtrefreshstore2 = scopeClass.createMediaRepository()
                // Only this branch reads editSession from newStorage. lifecycleStore is read last
                // and passed last.
                val editsession = newStorage.editSession.get() as EditSession
                val authcontroller = scopeClass.lifecycleStore
                return GenerationViewModel(
                    generationfetcher,
                    uploadflow,
                    pendinggroupidsholder,
                    generationsrepositoryholder,
                    ioscopeholder,
                    networkprobe,
                    generationgroupremover,
                    generationgroupremover2,
                    generationfetcher2,
                    preferenceflag,
                    preferenceflag2,
                    generationfetcher3,
                    generationsrepositoryholder2,
                    networkconnectivityobserver,
                    guidanceusecase,
                    purchasesynchelper,
                    omniEditingsubmitter,
                    omniEditingsubmitter2,
                    elementfetcher,
                    analyticssink,
                    guidanceusecase2,
                    elementsloader,
                    entrystore,
                    bffcacheprefs,
                    imagecache,
                    analyticstracker,
                    modeltracker,
                    defaultlyreviewstore,
                    eventchannel,
                    uploadflow2,
                    inappreviewlauncher,
                    generationsrepositoryholder3,
                    jwtrefreshstore2,
                    editsession,
                    authcontroller,
                )
            }
            // Branch 21 wraps the scope component's OnboardingRepository in AnalyticsSink, as
            // branch 34 does. It adds imageCache, a createUploadConfig result and durationLoader
            // from newStorage.
            21 -> {
                val authcontroller = scopeClass.lifecycleStore
                val onboardingrepository = scopeClass.component.onboardingRepository.get() as OnboardingRepository
                val analyticssink = AnalyticsSink(onboardingrepository)
                val imagecache = newStorage.imageCache.get() as ImageCache
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val durationloader = newStorage.durationLoader.get() as DurationLoader
                return GetStartedViewModel(authcontroller, analyticssink, imagecache, defaultlyreviewstore, durationloader)
            }
            // Branch 22 reads the scope component's clientHolder three times. One read feeds
            // NetworkClient with 2 and one feeds ConnectionState with 4. The third goes with
            // TaggedFunction(21) into io.sentry.internal.debugmeta.c_2, whose result is passed
            // fifth.
            22 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val httptokensstore = scopeClass.createLocalDataSource()
                val jwtrefreshcoordinator = servicecomponent.clientHolder.get() as ClientHolder
                val networkclient = NetworkClient(jwtrefreshcoordinator, 2)
                val jwtrefreshcoordinator2 = servicecomponent.clientHolder.get() as ClientHolder
                val logoutmanager = ConnectionState(jwtrefreshcoordinator2, 4)
                val jwtrefreshcoordinator3 = servicecomponent.clientHolder.get() as ClientHolder
                val taggedfunction = TaggedFunction(21)
                val debugmeta = io.sentry.internal.debugmeta.c_2(jwtrefreshcoordinator3, taggedfunction)
                val networkprobe = newStorage.createSessionTracker()
                val ioscopeholder = newStorage.createDispatcherFactory()
                // uploadRepository is read from newStorage here and passed unwrapped. Branches 17
                // and 28 read it through the scope component and wrap it in MediaRepository.
                val uploadrepository = newStorage.uploadRepository.get() as UploadRepository
                val reviewpreferences = servicecomponent.reviewPreferences.get() as ReviewPreferences
                // InformationUpdatesRepositoryHolder is built with 0 here. Branch 28 builds one
                // with 1 and another with 0.
                val informationupdatesrepositoryholder = InformationUpdatesRepositoryHolder(reviewpreferences, 0)
                return HomeViewModel(
                    authcontroller,
                    httptokensstore,
                    networkclient,
                    logoutmanager,
                    debugmeta,
                    networkprobe,
                    ioscopeholder,
                    uploadrepository,
                    informationupdatesrepositoryholder,
                )
            }
            // Branch 23 builds ElementsUseCase with 3 from the scope component's
            // elementsRepository, as branch 25 does. It passes it right after the
            // createElementGuidanceUseCase result.
            23 -> {
                val authcontroller = scopeClass.lifecycleStore
                val ioscopeholder = newStorage.createDispatcherFactory()
                val billingmanager = newStorage.billingManager.get() as BillingManager
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val subscriptionsyncer = newStorage.subscriptionSyncer.get() as SubscriptionSyncer
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val purchasesynchelper = newStorage.purchaseSyncHelper.get() as PurchaseSyncHelper
                val tokenbalance = newStorage.tokenBalance.get() as TokenBalance
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                val elementsrepository = scopeClass.component.elementsRepository.get() as ElementsRepository
                val elementsusecase = ElementsUseCase(elementsrepository, 3)
                val durationloader = newStorage.durationLoader.get() as DurationLoader
                return ImagePickerViewModel(
                    authcontroller,
                    ioscopeholder,
                    billingmanager,
                    sessionstateholder,
                    subscriptionsyncer,
                    renderstateholder,
                    purchasesynchelper,
                    tokenbalance,
                    elementguidanceusecase,
                    elementsusecase,
                    durationloader,
                )
            }
            // Branch 24 makes two createMediaRepository calls. The first result is passed directly
            // at position 8. The second goes only into ContentLoader, together with a
            // ContentRepository and AppSettings.
            24 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val networkprobe = newStorage.createSessionTracker()
                val feedrepository = servicecomponent.feedRepository.get() as FeedRepository
                val generationfetcher = GenerationFetcher(feedrepository, 1)
                val editguidanceusecase = scopeClass.createQuasaLorUseCase()
                val guidanceusecase = scopeClass.createGuidanceUseCase()
                val guidanceaction = scopeClass.createGuidanceAction()
                val ioscopeholder = newStorage.createDispatcherFactory()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val jwtrefreshstore2 = scopeClass.createMediaRepository()
                val contentrepository = servicecomponent.contentRepository.get() as ContentRepository
                // AppSettings is read through the scope component here, while branch 40 reads it
                // from newStorage.
                val appsettings = servicecomponent.appSettings.get() as AppSettings
                val contentloader = ContentLoader(jwtrefreshstore2, contentrepository, appsettings)
                val contentrepository2 = servicecomponent.contentRepository.get() as ContentRepository
                // SessionTracker is built here from a ContentRepository, and branch 37 builds one
                // from an AuthService. Other branches get theirs through createSessionTracker().
                val sessiontracker = SessionTracker(contentrepository2)
                val blueprintrepository = servicecomponent.blueprintRepository.get() as BlueprintRepository
                // BlueprintsRepositoryHolder with 5 appears only in this branch. Branch 5 uses 4,
                // 3 and 1, and branch 3 uses 2.
                val blueprintsrepositoryholder = BlueprintsRepositoryHolder(blueprintrepository, 5)
                val httpclienthandle = scopeClass.createPermissionState()
                val bffcacheprefs = TelemetryFactory.createDefaultFlow()
                val imagecache = newStorage.imageCache.get() as ImageCache
                val reviewcontroller = newStorage.reviewController.get() as ReviewController
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val networkprobe2 = servicecomponent.createSessionTracker()
                val generationrepository = servicecomponent.generationRepository.get() as GenerationRepository
                val preferencestore = servicecomponent.preferenceStore.get() as PreferenceStore
                val compositeloader = CompositeLoader(networkprobe2, generationrepository, preferencestore)
                val proxymodeprovider = newStorage.pickerFlags.get() as PickerFlags
                // imageGenStateHolder is a StateHolder provider that no other branch reads, and it
                // is passed last.
                val imagegenstateholder = newStorage.imageGenStateHolder.get() as StateHolder
                return ImageGenViewModel(
                    authcontroller,
                    networkprobe,
                    generationfetcher,
                    editguidanceusecase,
                    guidanceusecase,
                    guidanceaction,
                    ioscopeholder,
                    jwtrefreshstore,
                    contentloader,
                    sessiontracker,
                    blueprintsrepositoryholder,
                    httpclienthandle,
                    bffcacheprefs,
                    imagecache,
                    reviewcontroller,
                    defaultlyreviewstore,
                    analyticstracker,
                    compositeloader,
                    proxymodeprovider,
                    imagegenstateholder,
                )
            }
            // Branch 25 shares most of branch 23's inputs but takes no BillingManager, dispatcher
            // factory or DurationLoader. It passes tokenBalance before purchaseSyncHelper, the
            // reverse of branches 15 and 23.
            25 -> {
                val authcontroller = scopeClass.lifecycleStore
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val subscriptionsyncer = newStorage.subscriptionSyncer.get() as SubscriptionSyncer
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val tokenbalance = newStorage.tokenBalance.get() as TokenBalance
                val purchasesynchelper = newStorage.purchaseSyncHelper.get() as PurchaseSyncHelper
                val elementguidanceusecase = scopeClass.createElementGuidanceUseCase()
                val elementsrepository = scopeClass.component.elementsRepository.get() as ElementsRepository
                val elementsusecase = ElementsUseCase(elementsrepository, 3)
                return ImageSourceViewModel(
                    authcontroller,
                    sessionstateholder,
                    subscriptionsyncer,
                    renderstateholder,
                    tokenbalance,
                    purchasesynchelper,
                    elementguidanceusecase,
                    elementsusecase,
                )
            }
            // Branch 26 builds GuidanceAction with 3 and with 6 from two guidanceRepository reads,
            // like branch 44, and also GuidanceUseCase with 5. The two actions go in at positions
            // 2 and 7, with the other inputs between them.
            26 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val guidancerepository = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction = GuidanceAction(guidancerepository, 3)
                val ioscopeholder = newStorage.createDispatcherFactory()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val guidancerepository2 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceusecase = GuidanceUseCase(guidancerepository2, 5)
                val modeltracker = newStorage.modelTracker.get() as ModelTracker
                val guidancerepository3 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction2 = GuidanceAction(guidancerepository3, 6)
                return ElmeNiaViewModel(
                    authcontroller,
                    guidanceaction,
                    ioscopeholder,
                    jwtrefreshstore,
                    guidanceusecase,
                    modeltracker,
                    guidanceaction2,
                )
            }
            // Branch 27 builds PresetUseCase with 3, the same number branch 31 uses for the first
            // entry of its PresetActions. The createLocalDataSource and createEventChannel results
            // go in last.
            27 -> {
                val authcontroller = scopeClass.lifecycleStore
                val presetrepository = scopeClass.component.presetRepository.get() as PresetRepository
                val presetusecase = PresetUseCase(presetrepository, 3)
                val imagecache = newStorage.imageCache.get() as ImageCache
                val ioscopeholder = newStorage.createDispatcherFactory()
                val httptokensstore = scopeClass.createLocalDataSource()
                val eventchannel = newStorage.createEventChannel()
                return MoreViewModel(authcontroller, presetusecase, imagecache, ioscopeholder, httptokensstore, eventchannel)
            }
            // Branch 28 gathers forty-one arguments for MainViewModel. The scope component's
            // clientHolder is read four times. Three reads build NetworkClient with 0, 3 and 1 for
            // positions 7, 8 and 32, and the fourth builds ConnectionState with 1 for position 33.
            28 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val httptokensstore = scopeClass.createLocalDataSource()
                val networkprobe = newStorage.createSessionTracker()
                val networkconnectivityobserver = newStorage.createNetworkHelper()
                val uploadrepository = servicecomponent.uploadRepository.get() as UploadRepository
                val mediarepository = MediaRepository(uploadrepository)
                val ioscopeholder = newStorage.createDispatcherFactory()
                val jwtrefreshcoordinator = servicecomponent.clientHolder.get() as ClientHolder
                val networkclient = NetworkClient(jwtrefreshcoordinator, 0)
                val jwtrefreshcoordinator2 = servicecomponent.clientHolder.get() as ClientHolder
                val networkclient2 = NetworkClient(jwtrefreshcoordinator2, 3)
                // TaggedFunction(21) is passed directly at position 9 here. Branch 22 builds
                // TaggedFunction with the same 21 and hands it to c_2 instead.
                val taggedfunction = TaggedFunction(21)
                val guidanceaction = scopeClass.createGuidanceAction()
                val guidanceusecase = scopeClass.createGuidanceUseCase()
                val httpclienthandle = scopeClass.createPermissionState()
                val editguidanceusecase = scopeClass.createQuasaLorUseCase()
                val purchasestate = newStorage.purchaseState.get() as PurchaseState
                val billinghistory = newStorage.billingHistory.get() as BillingHistory
                val captionrepository = servicecomponent.captionRepository.get() as CaptionRepository
                // CaptionLoader is built twice from different sources: from a CaptionRepository
                // for position 16 and from a SchemaRepository for position 38.
                val captionloader = CaptionLoader(captionrepository)
                val eventchannel = newStorage.createEventChannel()
                val reviewpreferences = servicecomponent.reviewPreferences.get() as ReviewPreferences
                // The holder built with 1 goes in at position 18 and the one built with 0 at
                // position 19. Each wraps its own reviewPreferences read.
                val informationupdatesrepositoryholder = InformationUpdatesRepositoryHolder(reviewpreferences, 1)
                val reviewpreferences2 = servicecomponent.reviewPreferences.get() as ReviewPreferences
                val informationupdatesrepositoryholder2 = InformationUpdatesRepositoryHolder(reviewpreferences2, 0)
                val navigationstate = newStorage.navigationState.get() as NavigationState
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val purchasesynchelper = newStorage.purchaseSyncHelper.get() as PurchaseSyncHelper
                val videorepository = servicecomponent.videoRepository.get() as VideoRepository
                // Five video helpers come from five videoRepository reads: VideoLoader 1,
                // VideoUploader 0, VideoLoader 3, VideoLoader 0 and VideoUploader 2. They are
                // passed in that order at positions 24 to 28. Swapping two loaders still compiles,
                // but swapping a loader with an uploader does not.
                val videoloader = VideoLoader(videorepository, 1)
                val videorepository2 = servicecomponent.videoRepository.get() as VideoRepository
                val videouploader = VideoUploader(videorepository2, 0)
                val videorepository3 = servicecomponent.videoRepository.get() as VideoRepository
                val videoloader2 = VideoLoader(videorepository3, 3)
                val videorepository4 = servicecomponent.videoRepository.get() as VideoRepository
                val videoloader3 = VideoLoader(videorepository4, 0)
                val videorepository5 = servicecomponent.videoRepository.get() as VideoRepository
                val videouploader2 = VideoUploader(videorepository5, 2)
                val notificationmanager = newStorage.notificationManager.get() as NotificationManager
                val jwtrefreshstore = scopeClass.createMediaRepository()
                // Only read, never used
                val configloadercompanion = ConfigLoader.Companion
                val generationrepository = servicecomponent.generationRepository.get() as GenerationRepository
                // ConfigLoader is built here from a GenerationRepository, and branch 42 builds it
                // from an AuthService.
                val configloader = ConfigLoader(generationrepository)
                val jwtrefreshcoordinator3 = servicecomponent.clientHolder.get() as ClientHolder
                val networkclient3 = NetworkClient(jwtrefreshcoordinator3, 1)
                val jwtrefreshcoordinator4 = servicecomponent.clientHolder.get() as ClientHolder
                val logoutmanager = ConnectionState(jwtrefreshcoordinator4, 1)
                // createElementsLoader and createGuidanceElementsLoader are scopeClass factories,
                // and their results go in at positions 34 and 35. Branch 33 calls both as well.
                val elementsloader = scopeClass.createElementsLoader()
                val guidanceelementsloader = scopeClass.createGuidanceElementsLoader()
                val elementregistry = newStorage.elementRegistry.get() as ElementRegistry
                val flagpreferences = newStorage.flagPreferences.get() as FlagPreferences
                val schemarepository = servicecomponent.schemaRepository.get() as SchemaRepository
                val captionloader2 = CaptionLoader(schemarepository)
                val schemarepository2 = servicecomponent.schemaRepository.get() as SchemaRepository
                // SchemaModelNames with 1 comes before the one with 0, at positions 39 and 40.
                val schemamodelnames = SchemaModelNames(schemarepository2, 1)
                val schemarepository3 = servicecomponent.schemaRepository.get() as SchemaRepository
                val schemamodelnames2 = SchemaModelNames(schemarepository3, 0)
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                return MainViewModel(
                    authcontroller,
                    httptokensstore,
                    networkprobe,
                    networkconnectivityobserver,
                    mediarepository,
                    ioscopeholder,
                    networkclient,
                    networkclient2,
                    taggedfunction,
                    guidanceaction,
                    guidanceusecase,
                    httpclienthandle,
                    editguidanceusecase,
                    purchasestate,
                    billinghistory,
                    captionloader,
                    eventchannel,
                    informationupdatesrepositoryholder,
                    informationupdatesrepositoryholder2,
                    navigationstate,
                    sessionstateholder,
                    renderstateholder,
                    purchasesynchelper,
                    videoloader,
                    videouploader,
                    videoloader2,
                    videoloader3,
                    videouploader2,
                    notificationmanager,
                    jwtrefreshstore,
                    configloader,
                    networkclient3,
                    logoutmanager,
                    elementsloader,
                    guidanceelementsloader,
                    elementregistry,
                    flagpreferences,
                    captionloader2,
                    schemamodelnames,
                    schemamodelnames2,
                    analyticstracker,
                )
            }
            // Branch 29 is the only one that reads subscriptionCancellationTracker from
            // newStorage. It calls createMediaRepository once and passes the result last.
            29 -> {
                val authcontroller = scopeClass.lifecycleStore
                val httptokensstore = scopeClass.createLocalDataSource()
                val ioscopeholder = newStorage.createDispatcherFactory()
                val uploadflow = scopeClass.createUploadFlow()
                val subscriptioncancellationtracker =
                    newStorage.subscriptionCancellationTracker.get() as SubscriptionCancellationTracker
                val jwtrefreshstore = scopeClass.createMediaRepository()
                return ProfileViewModel(
                    authcontroller,
                    httptokensstore,
                    ioscopeholder,
                    uploadflow,
                    subscriptioncancellationtracker,
                    jwtrefreshstore,
                )
            }
            // Branch 30 needs nothing but lifecycleStore.
            30 -> {
                val authcontroller = scopeClass.lifecycleStore
                return OpenSourceLicensesViewModel(authcontroller)
            }
            // Branch 31 bundles five preset helpers into PresetActions: PresetUseCase 3 and 2,
            // PresetAction 0, then PresetUseCase 1 and 0. It bundles a createPresetSource result
            // with PresetAction 2 and 1 into PresetActionSet. The view model gets the two bundles,
            // not the eight pieces.
            31 -> {
                // Only read, never used
                val presetviewmodelcompanion = PresetViewModel.Companion
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val imagecache = newStorage.imageCache.get() as ImageCache
                val modeltracker = newStorage.modelTracker.get() as ModelTracker
                val presetrepository = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase = PresetUseCase(presetrepository, 3)
                val presetrepository2 = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase2 = PresetUseCase(presetrepository2, 2)
                val presetrepository3 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction = PresetAction(presetrepository3, 0)
                val presetrepository4 = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase3 = PresetUseCase(presetrepository4, 1)
                val presetrepository5 = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase4 = PresetUseCase(presetrepository5, 0)
                // Four of PresetActions' five arguments are PresetUseCase values. Their order (3,
                // 2, then 1, 0 after the action) must match its constructor, because a swap still
                // compiles.
                val presetactions = PresetActions(presetusecase, presetusecase2, presetaction, presetusecase3, presetusecase4)
                val presetsource = scopeClass.createPresetSource()
                val presetrepository6 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction2 = PresetAction(presetrepository6, 2)
                val presetrepository7 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction3 = PresetAction(presetrepository7, 1)
                // Branch 35 builds PresetAction with the same numbers 2, 0 and 1, but passes them
                // to its view model one by one.
                val presetactionset = PresetActionSet(presetsource, presetaction2, presetaction3)
                val sourcemediarepository = scopeClass.createSourceMediaRepository()
                val ioscopeholder = newStorage.createDispatcherFactory()
                val httptokensstore = scopeClass.createLocalDataSource()
                val eventchannel = newStorage.createEventChannel()
                return PresetViewModel(
                    authcontroller,
                    imagecache,
                    modeltracker,
                    presetactions,
                    presetactionset,
                    sourcemediarepository,
                    ioscopeholder,
                    httptokensstore,
                    eventchannel,
                )
            }
            // Branch 32 reads the scope component's reviewRepository twice. One read goes into
            // InAppReviewRepositoryHolder with 0 and the other into InAppReviewLauncher with 1.
            // ReviewLauncherHolder comes ready-made from newStorage.
            32 -> {
                val reviewlauncherholder = newStorage.reviewLauncherHolder.get() as ReviewLauncherHolder
                val reviewrepository = scopeClass.component.reviewRepository.get() as ReviewRepository
                val inappreviewrepositoryholder = InAppReviewRepositoryHolder(reviewrepository, 0)
                val reviewrepository2 = scopeClass.component.reviewRepository.get() as ReviewRepository
                val inappreviewlauncher = InAppReviewLauncher(reviewrepository2, 1)
                val authcontroller = scopeClass.lifecycleStore
                return CalroRelViewModel(
                    reviewlauncherholder,
                    inappreviewrepositoryholder,
                    inappreviewlauncher,
                    authcontroller,
                )
            }
            // Branch 33 builds nothing inline. It takes provider reads and factory results and
            // passes them in the order it reads them.
            33 -> {
                val authcontroller = scopeClass.lifecycleStore
                val ioscopeholder = newStorage.createDispatcherFactory()
                val elementsloader = scopeClass.createElementsLoader()
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val guidanceelementsloader = scopeClass.createGuidanceElementsLoader()
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val subscriptionsyncer = newStorage.subscriptionSyncer.get() as SubscriptionSyncer
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                return IxdaVikPickerViewModel(
                    authcontroller,
                    ioscopeholder,
                    elementsloader,
                    sessionstateholder,
                    guidanceelementsloader,
                    renderstateholder,
                    subscriptionsyncer,
                    analyticstracker,
                )
            }
            // Branch 34 reads lifecycleStore last and passes it last. Its uploadStateHolder is a
            // StateHolder provider that no other branch reads.
            34 -> {
                val networkprobe = newStorage.createSessionTracker()
                val onboardingrepository = scopeClass.component.onboardingRepository.get() as OnboardingRepository
                val analyticssink = AnalyticsSink(onboardingrepository)
                val ioscopeholder = newStorage.createDispatcherFactory()
                val sourcemediarepository = scopeClass.createSourceMediaRepository()
                val generationpollingcontext = newStorage.generationPollingContext.get() as GenerationPollingContext
                // pendingBlueprintNotifierHolder is read from newStorage, as in branch 5, and goes
                // in sixth here.
                val touchfeedbackmanager = newStorage.pendingBlueprintNotifierHolder.get() as PendingBlueprintNotifierHolder
                val uploadflow = scopeClass.createUploadFlow()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val bffcacheprefs = TelemetryFactory.createDefaultFlow()
                val imagecache = newStorage.imageCache.get() as ImageCache
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val uploadstateholder = newStorage.uploadStateHolder.get() as StateHolder
                val authcontroller = scopeClass.lifecycleStore
                return UploadViewModel(
                    networkprobe,
                    analyticssink,
                    ioscopeholder,
                    sourcemediarepository,
                    generationpollingcontext,
                    touchfeedbackmanager,
                    uploadflow,
                    jwtrefreshstore,
                    bffcacheprefs,
                    imagecache,
                    defaultlyreviewstore,
                    uploadstateholder,
                    authcontroller,
                )
            }
            // Branch 35 interleaves preset helpers with other inputs. PresetUseCase 2 and
            // PresetAction 2 come first, then the image cache and session state, then PresetAction
            // 0, PresetUseCase 1 and PresetAction 1. Each helper wraps its own presetRepository
            // read from the scope component.
            35 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val presetrepository = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase = PresetUseCase(presetrepository, 2)
                val presetrepository2 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction = PresetAction(presetrepository2, 2)
                val imagecache = newStorage.imageCache.get() as ImageCache
                val sessionstateholder = newStorage.sessionStateHolder.get() as SessionStateHolder
                val presetrepository3 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction2 = PresetAction(presetrepository3, 0)
                val presetrepository4 = servicecomponent.presetRepository.get() as PresetRepository
                val presetusecase2 = PresetUseCase(presetrepository4, 1)
                val presetrepository5 = servicecomponent.presetRepository.get() as PresetRepository
                val presetaction3 = PresetAction(presetrepository5, 1)
                val sourcemediarepository = scopeClass.createSourceMediaRepository()
                val defaultlyreviewstore = newStorage.createUploadConfig()
                val durationloader = newStorage.durationLoader.get() as DurationLoader
                return PresetDetailsViewModel(
                    authcontroller,
                    presetusecase,
                    presetaction,
                    imagecache,
                    sessionstateholder,
                    presetaction2,
                    presetusecase2,
                    presetaction3,
                    sourcemediarepository,
                    defaultlyreviewstore,
                    durationloader,
                )
            }
            // The read order and the argument order differ here: the local data source is created
            // first but passed second.
            36 -> {
                val httptokensstore = scopeClass.createLocalDataSource()
                val authcontroller = scopeClass.lifecycleStore
                return ResetPasswordViewModel(authcontroller, httptokensstore)
            }
            // Branch 37 reads notificationManager through the scope component, while branches 17,
            // 28 and 39 read it from newStorage. It builds CompositeLoader and SessionTracker from
            // two separate authService reads.
            37 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val authservice = servicecomponent.authService.get() as AuthService
                val notificationmanager = servicecomponent.notificationManager.get() as NotificationManager
                val compositeloader = CompositeLoader(authservice, notificationmanager)
                val authservice2 = servicecomponent.authService.get() as AuthService
                val sessiontracker = SessionTracker(authservice2)
                val httptokensstore = scopeClass.createLocalDataSource()
                return SignUpViewModel(authcontroller, compositeloader, sessiontracker, httptokensstore)
            }
            // Branch 38 takes branch 2's inputs plus a createMediaRepository result, passed in the
            // order they are read.
            38 -> {
                val authcontroller = scopeClass.lifecycleStore
                val httptokensstore = scopeClass.createLocalDataSource()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                return SignUpWithSocialsViewModel(authcontroller, httptokensstore, jwtrefreshstore)
            }
            // Branch 39 reads scopeClass.component twice under two names. VideoLoader 1 goes in
            // third, and VideoLoader 2 and VideoUploader 1 go in at positions 10 and 11.
            // StateObserver wraps a PurchaseRepository here, as in branch 40, while branch 43
            // wraps an ElementsRepository.
            39 -> {
                val purchasestate = newStorage.purchaseState.get() as PurchaseState
                val ioscopeholder = newStorage.createDispatcherFactory()
                val servicecomponent = scopeClass.component
                val servicecomponent2 = scopeClass.component
                val videorepository = servicecomponent.videoRepository.get() as VideoRepository
                val videoloader = VideoLoader(videorepository, 1)
                val purchaserepository = servicecomponent2.purchaseRepository.get() as PurchaseRepository
                val stateobserver = StateObserver(purchaserepository)
                val authcontroller = scopeClass.lifecycleStore
                // timeProvider comes from newStorage here and in branch 40. Branch 20 reads it
                // through the scope component for its ElementsLoader.
                val timeprovider = newStorage.timeProvider.get() as TimeProvider
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val uploadflow = scopeClass.createUploadFlow()
                val inappreviewlauncher = newStorage.createInAppReviewLauncher()
                val videorepository2 = servicecomponent2.videoRepository.get() as VideoRepository
                val videoloader2 = VideoLoader(videorepository2, 2)
                val videorepository3 = servicecomponent2.videoRepository.get() as VideoRepository
                val videouploader = VideoUploader(videorepository3, 1)
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val notificationmanager = newStorage.notificationManager.get() as NotificationManager
                return SubscriptionViewModel(
                    purchasestate,
                    ioscopeholder,
                    videoloader,
                    stateobserver,
                    authcontroller,
                    timeprovider,
                    analyticstracker,
                    uploadflow,
                    inappreviewlauncher,
                    videoloader2,
                    videouploader,
                    jwtrefreshstore,
                    notificationmanager,
                )
            }
            // Branch 40 shares branch 39's purchase, dispatcher, observer, time, analytics, upload
            // flow and review launcher inputs and drops the video helpers. It adds a
            // createEventChannel result and AppSettings from newStorage.
            40 -> {
                val authcontroller = scopeClass.lifecycleStore
                val purchasestate = newStorage.purchaseState.get() as PurchaseState
                val ioscopeholder = newStorage.createDispatcherFactory()
                val purchaserepository = scopeClass.component.purchaseRepository.get() as PurchaseRepository
                val stateobserver = StateObserver(purchaserepository)
                val timeprovider = newStorage.timeProvider.get() as TimeProvider
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val eventchannel = newStorage.createEventChannel()
                val uploadflow = scopeClass.createUploadFlow()
                val inappreviewlauncher = newStorage.createInAppReviewLauncher()
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val appsettings = newStorage.appSettings.get() as AppSettings
                return TopUpViewModel(
                    authcontroller,
                    purchasestate,
                    ioscopeholder,
                    stateobserver,
                    timeprovider,
                    analyticstracker,
                    eventchannel,
                    uploadflow,
                    inappreviewlauncher,
                    jwtrefreshstore,
                    appsettings,
                )
            }
            // Branch 41 passes lifecycleStore and newStorage's network helper, in that order.
            41 -> {
                val authcontroller = scopeClass.lifecycleStore
                val networkconnectivityobserver = newStorage.createNetworkHelper()
                return UpgradeAppViewModel(authcontroller, networkconnectivityobserver)
            }
            // Branch 42 builds ConfigLoader from the scope component's AuthService, not from a
            // GenerationRepository as branch 28 does.
            42 -> {
                val authcontroller = scopeClass.lifecycleStore
                // Only read, never used
                val configloadercompanion = ConfigLoader.Companion
                val authservice = scopeClass.component.authService.get() as AuthService
                val configloader = ConfigLoader(authservice)
                val httptokensstore = scopeClass.createLocalDataSource()
                return VerifyCodeViewModel(authcontroller, configloader, httptokensstore)
            }
            // Branch 43 gathers thirty-one arguments for CaldaZaViewModel. It draws guidance,
            // element and elements repositories from the scope component, and the rest from
            // newStorage and scopeClass factories.
            43 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val networkprobe = newStorage.createSessionTracker()
                val ioscopeholder = newStorage.createDispatcherFactory()
                val networkconnectivityobserver = scopeClass.createNetworkHelper()
                val editguidanceusecase = scopeClass.createQuasaLorUseCase()
                val guidanceaction = scopeClass.createGuidanceAction()
                val guidanceusecase = scopeClass.createGuidanceUseCase()
                val modelnames = newStorage.createModelNames()
                val guidancerepository = servicecomponent.guidanceRepository.get() as GuidanceRepository
                // GuidanceAction with 1 and with 5 go in at positions 9 and 10, after the
                // factory-made action at position 6. Branch 19 builds the same two numbers in the
                // opposite order.
                val guidanceaction2 = GuidanceAction(guidancerepository, 1)
                val guidancerepository2 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction3 = GuidanceAction(guidancerepository2, 5)
                val elementsrepository = servicecomponent.elementsRepository.get() as ElementsRepository
                // CaldaZaViewModel gets four ElementsUseCase values: variants 2 and 3 at
                // positions 11 and 12, then variants 0 and 1 at positions 18 and 20.
                val elementsusecase = ElementsUseCase(elementsrepository, 2)
                val elementsrepository2 = servicecomponent.elementsRepository.get() as ElementsRepository
                val elementsusecase2 = ElementsUseCase(elementsrepository2, 3)
                val guidancerepository3 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                // As in branch 19, the wrapper's dispatcher factory comes from a separate call on
                // the scope component, not from the newStorage factory used for position 3.
                val ioscopeholder2 = servicecomponent.createDispatcherFactory()
                val guidancerepositorywrapper = GuidanceRepositoryWrapper(guidancerepository3, ioscopeholder2)
                val feedsource = servicecomponent.feedSource.get() as FeedSource
                val mediarepository = MediaRepository(feedsource)
                val generationpollingcontext = newStorage.generationPollingContext.get() as GenerationPollingContext
                val elementrepository = servicecomponent.elementRepository.get() as ElementRepository
                // ElementFetcher 1 and ElementFetcher 2 go in at positions 16 and 17.
                val elementfetcher = ElementFetcher(elementrepository, 1)
                val elementrepository2 = servicecomponent.elementRepository.get() as ElementRepository
                val elementfetcher2 = ElementFetcher(elementrepository2, 2)
                val elementsrepository3 = servicecomponent.elementsRepository.get() as ElementsRepository
                val elementsusecase3 = ElementsUseCase(elementsrepository3, 0)
                val guidanceelementsloader = scopeClass.createGuidanceElementsLoader()
                val elementsrepository4 = servicecomponent.elementsRepository.get() as ElementsRepository
                val elementsusecase4 = ElementsUseCase(elementsrepository4, 1)
                val elementsrepository5 = servicecomponent.elementsRepository.get() as ElementsRepository
                // A fifth elementsRepository read goes into StateObserver rather than into an
                // ElementsUseCase.
                val stateobserver = StateObserver(elementsrepository5)
                val sourcemediarepository = scopeClass.createSourceMediaRepository()
                val renderstateholder = newStorage.renderStateHolder.get() as RenderStateHolder
                val subscriptionsyncer = newStorage.subscriptionSyncer.get() as SubscriptionSyncer
                val analyticstracker = newStorage.analyticsTracker.get() as AnalyticsTracker
                val reviewcontroller = newStorage.reviewController.get() as ReviewController
                val uploadflow = scopeClass.createUploadFlow()
                val entrystore = newStorage.entryStore.get() as EntryStore
                val jwtrefreshstore = scopeClass.createMediaRepository()
                val editorstateholder = newStorage.editorStateHolder.get() as StateHolder
                val durationloader = newStorage.durationLoader.get() as DurationLoader
                return CaldaZaViewModel(
                    authcontroller,
                    networkprobe,
                    ioscopeholder,
                    networkconnectivityobserver,
                    editguidanceusecase,
                    guidanceaction,
                    guidanceusecase,
                    modelnames,
                    guidanceaction2,
                    guidanceaction3,
                    elementsusecase,
                    elementsusecase2,
                    guidancerepositorywrapper,
                    mediarepository,
                    generationpollingcontext,
                    elementfetcher,
                    elementfetcher2,
                    elementsusecase3,
                    guidanceelementsloader,
                    elementsusecase4,
                    stateobserver,
                    sourcemediarepository,
                    renderstateholder,
                    subscriptionsyncer,
                    analyticstracker,
                    reviewcontroller,
                    uploadflow,
                    entrystore,
                    jwtrefreshstore,
                    editorstateholder,
                    durationloader,
                )
            }
            // Branch 44 builds the same GuidanceAction pair, 3 and 6, as branch 26, and passes the
            // ModelTracker between them.
            44 -> {
                val authcontroller = scopeClass.lifecycleStore
                val servicecomponent = scopeClass.component
                val guidancerepository = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction = GuidanceAction(guidancerepository, 3)
                val modeltracker = newStorage.modelTracker.get() as ModelTracker
                val guidancerepository2 = servicecomponent.guidanceRepository.get() as GuidanceRepository
                val guidanceaction2 = GuidanceAction(guidancerepository2, 6)
                return VideoPickerViewModel(authcontroller, guidanceaction, modeltracker, guidanceaction2)
            }
            // Branch 45 is the only one that takes a Context, read from
            // newStorage.applicationContextModule, so get() itself needs no argument. The Context
            // goes in first.
            45 -> {
                val context: Context = newStorage.applicationContextModule.context
                val authcontroller = scopeClass.lifecycleStore
                val ioscopeholder = newStorage.createDispatcherFactory()
                val httptokensstore = scopeClass.createLocalDataSource()
                val presetsource = scopeClass.createPresetSource()
                val eventchannel = newStorage.createEventChannel()
                return ExportViewModel(context, authcontroller, ioscopeholder, httptokensstore, presetsource, eventchannel)
            }
            else -> throw AssertionError(id)
        }
    }
}
