/*
 * Packs several unrelated callbacks into one function class. The case index picks the body, first,
 * second and flag carry the values each body captured, and arg supplies the input at call time.
 * Case 0 turns a failover config into FailoverContent, and cases 1 and 2 report camera results.
 * Case 3 places a layout element, case 4 and the fallback case set actions on a property config,
 * case 5 registers a picker screen, and case 6 fills a grid. A captured value of the wrong type
 * fails its cast with ClassCastException.
 */
package app.coroutine.dispatch

import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.lifecycle.a0_2
import app.caldaza.ActionDispatcher2
import androidx.lifecycle.ResumeStepLambda
import app.collect.ContentLambda
import app.blueprint.video.VideoStepScreens
import app.blueprint5.ActionKeys
import app.blueprint5.FailoverContentNone
import app.blueprint5.LabeledAction
import app.blueprint5.ModerationService
import app.blueprint5.PropertyConfig
import app.blueprint5.PropertyKeys
import app.blueprint5.setDescription
import app.collect.PickerScreenLambda
import app.composition.ComposableLambdaHolder
import app.config.DateFormats
import app.config.domain.FailoverConfigDomain
import app.dispatch3.OnCameraImageCaptured
import app.dispatch3.OnCameraVideoRecorded
import app.dispatch4.ClickActionLambda
import app.dispatch4.FlowSource
import app.format.formatDuration
import app.grid.GridScope
import app.layout.Placeable
import app.layout.PlacementContext
import app.util3.ServiceHolder
import app.util4.ComposableStepLambda
import app.util4.ResultUtils
import app.videosource.GridItemLambda
import app.videosource.HeaderItemLambda
import app.collect.ListItemInvoker
import identity.StateProvider
import kotlinx.coroutines.CoroutineScope
import java.time.ZonedDateTime

// Each case index selects a separate callback body sharing this class.
class FailoverLambda(val first: Any?, val flag: Boolean, val second: Any?, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Same fields with flag first. A call such as FailoverLambda(isActive, targetTime, failover,
     * 0) resolves here, because its second argument is not a Boolean, so first gets the time and
     * second gets the config.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, caseIndex: Int) : this(first, flag, second, caseIndex)

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = first as ZonedDateTime
                val failover = second as FailoverConfigDomain
                val isActive = flag
                // The flag selects the ongoing or the upcoming wording for both the body and the
                // footer, so the two always match.
                val bodyRes = if (flag) R.string.failover_ongoing_body else R.string.failover_upcoming_body
                val timeText = it.format(DateFormats.longDateTimeFormat)
                val footerRes = if (flag) R.string.failover_ongoing_footer else R.string.failover_upcoming_footer
                // The duration is the whole failover window in seconds, whatever the current time:
                // a start at 10:00 and an end at 12:00 passes 7200 to formatDuration.
                val duration = formatDuration(failover.endDateTime.toInstant().epochSecond - failover.startDateTime.toInstant().epochSecond)
                return FailoverContent(isActive, bodyRes, timeText, footerRes, duration)
            }
            1 -> {
                val onPicked = first as Function1<Any?, Unit>
                val uri = second as Function0<Uri>
                // The URI provider is called only when the capture reported true, and on false
                // nothing is sent.
                if (arg as Boolean) {
                    val u = uri()
                    onPicked(OnCameraImageCaptured(flag, u))
                }
                return Unit
            }
            2 -> {
                val onPicked = first as Function1<Any?, Unit>
                val videoUri = second as Uri?
                if (arg as Boolean) {
                    // As in case 1, the event is sent only when arg is true.
                    onPicked(OnCameraVideoRecorded(flag, videoUri!!))
                }
                return Unit
            }
            3 -> {
                val offsetState = first as StateProvider<*>
                val p = second as Placeable
                (arg as PlacementContext).place(p, 0, 0, (offsetState.value as Number).toFloat() + (if (flag) 5f else 0f))
                return Unit
            }
            4 -> {
                val name = first as String
                val itemsCount = second as FlowSource
                val scope = arg as ModerationService
                // The role is assigned only when flag is set, while the activate action and the
                // description are set on every call.
                if (flag) {
                    PropertyKeys.role.assign(scope, FailoverContentNone(0))
                }
                val clickAction = ClickActionLambda(itemsCount, 0)
                (scope as PropertyConfig).set(ActionKeys.activate, LabeledAction(null, clickAction))
                scope.setDescription(name)
                return Unit
            }
            5 -> {
                val itemsCount = first as ServiceHolder
                val colors = second as List<*>
                val screen = PickerScreenLambda(flag, colors, itemsCount)
                (itemsCount.owner.lifecycle as a0_2).a(screen)
                return ResumeStepLambda(4, itemsCount, screen)
            }
            6 -> {
                val cat = first as ContentLambda
                val onSelect = second as Function1<Any?, Unit>
                val itemsScope = arg as GridScope
                // Grid entries are added in a fixed order: a header, then one item per element of
                // cat.items keyed through keyInvoker, then an optional placeholder. Three items
                // with flag set give five entries.
                val header = HeaderItemLambda(5, onSelect)
                itemsScope.item(content = ComposableLambdaHolder(header, true, -2127550543))
                val list = cat.items
                val size = list.size
                val keyInvoker = ListItemInvoker(12, list)
                val itemContent = GridItemLambda(list, cat, onSelect, 3)
                itemsScope.items(size, null, null, keyInvoker, ComposableLambdaHolder(itemContent, true, -1117249557))
                if (flag) {
                    itemsScope.item(span = ActionDispatcher2(11), content = VideoStepScreens.placeholderContentAlt)
                }
                return Unit
            }
            else -> {
                val viewModel = first as ResultUtils
                val onOpenSystem = second as CoroutineScope
                val listState = arg as ModerationService
                // Reached for any case index outside 0 to 6. The flag picks vertical paging (page
                // up and down, steps 0 and 1) or horizontal paging (page left and right, steps 2
                // and 3), and only that one pair of actions is set.
                if (flag) {
                    val upAction = ComposableStepLambda(viewModel, onOpenSystem, 0)
                    val config = listState as PropertyConfig
                    config.set(ActionKeys.pageUp, LabeledAction(null, upAction))
                    val downAction = ComposableStepLambda(viewModel, onOpenSystem, 1)
                    config.set(ActionKeys.pageDown, LabeledAction(null, downAction))
                } else {
                    val leftAction = ComposableStepLambda(viewModel, onOpenSystem, 2)
                    val config = listState as PropertyConfig
                    config.set(ActionKeys.pageLeft, LabeledAction(null, leftAction))
                    val rightAction = ComposableStepLambda(viewModel, onOpenSystem, 3)
                    config.set(ActionKeys.pageRight, LabeledAction(null, rightAction))
                }
                return Unit
            }
        }
    }
}
