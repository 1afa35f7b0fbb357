/*
 * Encodes the store state and submits it to the session's preferences store.
 */
package app.generation4

import prirero.PrireRoStoreState

suspend fun UploadBytesCoroutine(viewModel: SyncSession, imageSource: PrireRoStoreState) {
    viewModel.preferencesStore.submitPrireRoPayload(imageSource.encode())
}
