/*
 * Runs one of four suspend jobs on ExploreViewModel, chosen by kind, and ignores the coroutine
 * scope it is given. Kind 0 collects the store's state into a SwitchingCollector and stays
 * suspended for as long as that collection lasts, since a StateFlow never completes. Kinds 1 and 2
 * return only the first value of the flag flow or the forced mapper fetch. Any other kind runs a
 * filter repository task through CommonUtils.runOnDefault.
 */
package app.blueprint2

import app.blueprint.SuspendTask
import app.di.SwitchingCollector
import app.engagement.FlagSourceManager
import featureflags.GifBlueprintsFlag
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class StateCollector(private val owner: ExploreViewModel, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val state = owner.store.state.asStateFlow()
                state.collect(SwitchingCollector(2, owner))
                return Unit
            }

            1 -> {
                val h = owner.navigator
                val flow = (h.delegate as FlagSourceManager).evaluate(GifBlueprintsFlag)
                val config = flow.first()
                return config.getBlueprintIds()
            }

            2 -> {
                val flow = owner.exploreMapper.fetch(force = true)
                return flow.first()
            }

            else -> {
                val f = owner.filterRepository
                return CommonUtils.runOnDefault(SuspendTask(f, null, 0))
            }
        }
    }
}
