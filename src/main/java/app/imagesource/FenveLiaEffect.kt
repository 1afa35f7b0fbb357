/*
 * Suspend extensions on ImageSourcePickerViewModel that update its UI state from the feature flag,
 * reset pending requests and choose the FAB's opening stage from the gallery's upload history.
 */
package app.imagesource

import app.imagesource.FabMenuState as FabStage

import app.flags.FenveLiaEnabledFlag
import app.navigation.Owned
import app.navigation.Owner
import kotlinx.coroutines.flow.update

/**
 * Reads the reference-picker feature flag and stores it in the current
 * [Content] state, also when that state is held by an [Owned] state.
 */
internal suspend fun ImageSourcePickerViewModel.syncFenveLiaEnabled() {
    val isFenveLiaEnabled =
        featureFlagUseCase.featureFlagManager.enabled(FenveLiaEnabledFlag)
    // Going through update keeps concurrent state changes from being lost; states that are neither
    // Content nor an Owned with a Content owner stay unchanged.
    uiStateHolder.state.update { current ->
        when (current) {
            is Content ->
                current.copy(isFenveLiaEnabled = isFenveLiaEnabled)

            is Owned ->
                (current.owner as? Content)
                    ?.let { current.withOwner(it.copy(isFenveLiaEnabled = isFenveLiaEnabled) as Owner) }
                    ?: current

            else -> current
        }
    }
}

/**
 * Resets the pending requests.
 */
internal suspend fun ImageSourcePickerViewModel.resetPendingGeneration() {
    pendingRequests.reset()
}

/**
 * Shows the entry menu if an image was uploaded before, else the add-image
 * stage.
 */
internal suspend fun ImageSourcePickerViewModel.showEntryScreen() {
    // When no image was uploaded before, the flow goes straight to AddImage and skips the entry
    // menu.
    val hasUploadedBefore = galleryRepository.isAnyImageAssetUploaded()
    showScreen(
        if (hasUploadedBefore) FabStage.EntryMenu else FabStage.AddImage,
    )
}
