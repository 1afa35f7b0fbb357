package app.generation5

import app.background.tasks.ResumableTask
import app.images.flow.MappedFlow
import app.events.ReloadRequested
import app.util.runOnDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

/**
 * A [FlowCollector] that forwards to [collector].
 *
 * Kind 0 emits the element flow of [viewModel] on a reload request and an empty flow otherwise;
 * any other kind loads a flow for the view model's id and emits it mapped together with the
 * received flow.
 */
class ElementFlowCollector(
  private val collector: FlowCollector<Any?>,
  private val viewModel: GarviNiaViewModel,
  private val kind: Int,
) : FlowCollector<Any?> {

  /**
   * Kind 0 turns reload signals into element flows; any other kind combines the received flow with
   * one loaded for this generation.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Only ReloadRequested starts a load; every other value yields an empty flow, so the
        // collector always receives a flow.
        val output = if (value == ReloadRequested) {
          viewModel.elementLoader.load(false)
        } else {
          emptyFlow<Any?>()
        }
        collector.emit(output)
      }
      else -> {
        // Non-zero kinds need a Flow value; anything else throws ClassCastException here.
        val source = value as Flow<*>
        val repository = viewModel.repository
        val generationId = viewModel.generationId
        val loaded = runOnDefault(ResumableTask(repository, generationId, null, 23)) as Flow<*>
        collector.emit(MappedFlow(loaded, source, 9))
      }
    }
  }
}
