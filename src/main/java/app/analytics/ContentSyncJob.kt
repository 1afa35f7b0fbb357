package app.analytics

import timber.log.Timber
import app.generation4.ContentState
import app.generation4.DisplayVariation
import app.generation4.EditSession
import app.generation5.VideoVariant
import app.topup2.TopUpState
import app.topup2.TopUpViewModel
import app.error.BadRequestError
import app.error2.FailureException
import app.generation.events.MediaAction
import app.generation.events.GeneratedOptionEvent
import app.model2.UserDetails
import app.config.domain.InformationUpdatesConfigDomain
import app.config.domain.RemoteValuesDomain
import config.factories.SdkFactory
import app.configuration.CleanupTask
import feature.flags.FeatureFlag

/**
 * Suspending work for information updates, variation downloads and the auto top-up state.
 */
class ContentSyncJob {

    /**
     * Handles emissions of user and remote values config.
     * Resets the last seen version and clears the signal without a usable user,
     * otherwise emits the information update when its version is newer than the last seen one.
     */
    suspend fun syncInformationUpdates(
        updater: FlagUpdateNotifier,
        pair: Pair<UserDetails?, RemoteValuesDomain>,
    ) {
        val (loggedInUser, remoteValues) = pair
        // A blank user is handled the same as no user.
        if (loggedInUser == null || SdkFactory.isBlankValue(loggedInUser)) {
            // no usable user: reset the seen version and clear any pending update
            updater.dataStoreRepository.setInt("key_last_information_updates_version_seen", 0)
            updater.versionFlow.emit(null)
            return
        }
        val informationUpdatesConfig = remoteValues.informationUpdatesConfig
        val version = informationUpdatesConfig.version
        val updateType = informationUpdatesConfig.type
        val updateMessage = informationUpdatesConfig.message
        // Reads a single snapshot of the seen version rather than observing later changes.
        val lastSeenVersion = updater.dataStoreRepository.observeInt("key_last_information_updates_version_seen").first()

        // Emits only when the version is strictly newer, with a missing seen version counted as 0,
        // so version 3 over seen 2 emits and over seen 3 does not. An empty message is never
        // emitted, however new the version.
        if (version > (lastSeenVersion ?: 0) && updateMessage.isNotEmpty()) {
            updater.versionFlow.emit(
                InformationUpdatesConfigDomain(
                    version = version,
                    type = updateType,
                    message = updateMessage,
                ),
            )
        }
    }

    /**
     * Downloads the supplied variation, reports the download and updates the edit state.
     */
    suspend fun downloadDisplayVariation(session: EditSession, variation: DisplayVariation) {
        session.stateStore.updateState<ContentState>({ it.copy(isDownloading = true) }) { _, _ -> }

        val isVideo = variation.variant is VideoVariant
        val url = variation.url
        if (url == null) {
            Timber.a.c("Download failed: variation ${variation.variant} has no url")
            session.stateStore.updateState<ContentState>({ it.copy(isDownloading = false) }) { _, _ -> }
            throw FailureException(BadRequestError("Variation has no url to download"))
        }

        val savedUri = session.downloader.saveMedia(url, false)
        if (savedUri == null) {
            session.stateStore.updateState<ContentState>({ it.copy(isDownloading = false) }) { _, _ -> }
            throw FailureException(BadRequestError("Download did not produce a saved media uri"))
        }
        // The download is tracked only after a saved uri is produced.
        session.analyticsTracker.track(
            GeneratedOptionEvent(
                action = MediaAction.Download,
                isVideo = isVideo,
            ),
        )
        session.stateStore.updateState<ContentState>({
            it.copy(isDownloading = false, lastDownloadWasVideo = isVideo)
        }) { _, _ -> }
        session.reviewLauncher.launch(CleanupTask)
    }

    /**
     * Loads the active auto top-up plan into the top-up state when the feature is enabled
     * and no auto top-up is active yet.
     */
    suspend fun refreshTopUp(vm: TopUpViewModel) {
        val canLoadPlan = vm.featureFlags.instance.observe(FeatureFlag.AutoTopUpsEnabled).first() &&
            vm.planQuery.isReady()
        // An auto top-up that is already active leaves the state untouched and skips the plan
        // fetch.
        if (!canLoadPlan || (vm.stateStore.value as TopUpState).elmeLin.isActive) {
            return
        }
        val activePlan = vm.planQuery.fetchActivePlan()
        if (activePlan == null) {
            vm.stateStore.updateState<TopUpState>({ it.copy(activePlanProduct = null) }) { _, _ -> }
            return
        }
        // Expects at least one product id, because first() throws on an empty list.
        val productId = activePlan.productIds.first()
        // Suspends until the products flow delivers a non-empty list, so an empty first emission
        // is skipped rather than ending the lookup.
        val products = vm.planQuery.products.first { it.isNotEmpty() }
        // The product can be null when no loaded product has the id, yet the id is still stored.
        val product = products.firstOrNull { it.productId == productId }
        vm.stateStore.updateState<TopUpState>({
            it.copy(activePlanProduct = product, activePlanProductId = productId)
        }) { _, _ -> }
    }
}
