package app.generation5

import ai.leonardo.prirero.PrireRoStoreState
import kotlinx.coroutines.CoroutineScope

class BytesSaveLambda(
    val variant: Int,
    val viewModel: GarviNiaViewModel,
    val source: PrireRoStoreState,
) : suspend (CoroutineScope) -> Unit {
    // Every variant stores the serialized bytes the same way.
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bandwidthStore.storeBytes(source.serialize())
    }
}
