/*
 * The reference picker grid's content for one tab: on Uploads the device source tiles first, then a
 * full-width error, loading or empty cell, or one media tile per item, each telling the picker when
 * it is shown so that the next page loads.
 */
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.filter.FenveLiaState
import app.filter.MediaTile
import app.filter.OnItemShown
import app.filter.OnRetryClicked
import app.filter.PickerTab
import app.filter.PresetAspectRatioSetting
import app.filter.SourceMenuItems
import app.filter.emptyState
import app.filter.errorState
import app.filter.loadingState
import app.filter.setPickerContent
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cells of [tab]: on Uploads the photo library, camera and paste tiles (a tap sends the source to
 * [onEvent]), then the error cell (retry sends OnRetryClicked) when its page failed, the
 * loading cell before [items] arrive, the empty cell for no items, else a tile per item; tiles
 * send their events to [onEvent] and their shown notice (OnItemShown) to [currentOnEvent]'s value.
 */
class ReferencePickerGridContent(
    private val tab: PickerTab,
    private val state: FenveLiaState,
    private val onEvent: (Any?) -> Unit,
    private val items: List<PresetAspectRatioSetting>?,
    private val currentOnEvent: State<(Any?) -> Unit>,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        scope as LazyGridScope
        val page = if (tab == PickerTab.Uploads) state.uploads else state.generations
        if (tab == PickerTab.Uploads) scope.SourceMenuItems(state, onEvent)
        when {
            page.showError -> setPickerContent(scope, composableLambdaInstance(1843474121, true, { composer: Composer, _: Int ->
                errorState(tab, { onEvent(OnRetryClicked(tab)) }, composer, 0)
            }))
            items == null -> setPickerContent(scope, composableLambdaInstance(-1105826498, true, { composer: Composer, _: Int ->
                loadingState(composer, 0)
            }))
            items.isEmpty() -> setPickerContent(scope, composableLambdaInstance(1433394925, true, { composer: Composer, _: Int ->
                emptyState(composer, 0)
            }))
            else -> scope.items(items, key = { it.id }) { item ->
                LaunchedEffect(item.id) { currentOnEvent.value(OnItemShown(tab, item.id)) }
                MediaTile(item, state, { event -> onEvent(event) })
            }
        }
    }
}
