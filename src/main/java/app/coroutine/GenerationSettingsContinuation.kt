/*
 * Two suspend helpers read generation settings through a CustomResolution's settings repository:
 * one takes the first emission of an IndexedFlow over the store's data for
 * key_generation_settings, or null, and the other runs GenerationSettingsBlock on the repository's
 * own dispatcher.
 */
package app.coroutine

import app.engagement.IndexedFlow
import kotlinx.coroutines.flow.firstOrNull
import repository.GenerationSettingsBlock
import app.util.CommonUtils

suspend fun loadGenerationSettingsFromStore(holder: CustomResolution): Any? {
    val repo = holder.settingsRepository.settingsStore.dataStore.data
    return IndexedFlow(repo, "key_generation_settings", 2).firstOrNull()
}

suspend fun loadGenerationSettingsFromIo(holder: CustomResolution): Any? {
    val impl = holder.settingsRepository
    return CommonUtils.runOn(impl.dispatcher, GenerationSettingsBlock(impl, null))
}
