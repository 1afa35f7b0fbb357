/*
 * Suspend function that converts the editing store state to bytes and uploads them through the
 * view model's download repository; the scope is unused.
 */
package garvinia

import app.omni.ui.PrireRoStoreState
import kotlinx.coroutines.CoroutineScope

class SendBytesSuspendLambda(
  private val viewModel: GarviNiaViewModel,
  private val prireRoStoreState: PrireRoStoreState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    viewModel.downloadRepository.uploadBytes(prireRoStoreState.toBytes())
  }
}
