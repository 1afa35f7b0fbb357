package app.dispatch4

import cache.CacheConfig

/** Kind 0 loads from index 0; any other kind passes [step] to [CacheConfig.update]. */
internal class PresetLoadLambda(private val kind: Int, private val presenter: CacheConfig, private val step: Int) : suspend (Any?) -> Unit {
  /**
   * p1 is ignored, so only kind and step decide which call is made.
   */
  public override suspend fun invoke(p1: Any?) {
    when (kind) {
          0 -> presenter.load(0)
          else -> presenter.update(step)
        }
  }
}
