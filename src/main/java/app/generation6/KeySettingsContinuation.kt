/*
 * Suspending shortcuts on GenerateTypeStore: one delegates to generateRepository, and the other
 * returns only the first emitted settings value.
 */
package app.generation6

import kotlinx.coroutines.flow.first

internal suspend fun GenerateTypeStore.getMusicTabScreen(): Pair<Upload, Music> =
    generateRepository.getMusicTabScreen()

internal suspend fun GenerateTypeStore.getCaldaZaConfig(): CaldaZaConfig =
    generateRepository.observeKeyGenerationSettings().first()
