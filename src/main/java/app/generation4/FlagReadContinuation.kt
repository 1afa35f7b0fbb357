/*
 * Reads and writes data store flags for the reset-defaults confirmation and the generate upsell
 * dialog. Each reader takes only the first value the flag's flow emits, and each setter writes one
 * fixed value. Calling setDontAskResetDefaultsConfirmation makes
 * shouldSkipResetDefaultsConfirmation return true, and dismissGenerateUpsellDialog makes
 * shouldShowGenerateUpsellDialog return false.
 */
package app.generation4

import cn.C
import kotlinx.coroutines.flow.firstOrNull

suspend fun GenerationSettingsRepository.clearLocalData() {
    C(database) { deleteLocalData() }
}

/** Missing value counts as false. */
suspend fun GenerationSettingsRepository.shouldSkipResetDefaultsConfirmation(): Boolean {
    return dataStoreRepository.observeBoolean("key_dont_ask_reset_defaults_confirmation").firstOrNull() ?: false
}

/** Missing value counts as true. */
suspend fun GenerationSettingsRepository.shouldShowGenerateUpsellDialog(): Boolean {
    return dataStoreRepository.observeBoolean("key_show_generate_upsell_dialog").firstOrNull() ?: true
}

suspend fun GenerationSettingsRepository.setDontAskResetDefaultsConfirmation() {
    dataStoreRepository.setBoolean("key_dont_ask_reset_defaults_confirmation", true)
}

/**
 * Writes only true; nothing here clears or reads this flag.
 */
suspend fun GenerationSettingsRepository.setHasUploadedBefore() {
    dataStoreRepository.setBoolean("key_has_uploaded_before", true)
}

suspend fun GenerationSettingsRepository.dismissGenerateUpsellDialog() {
    dataStoreRepository.setBoolean("key_show_generate_upsell_dialog", false)
}
