/*
 * Measures and places children for four layouts chosen by kind, plus a text layout for any other
 * kind. Each branch casts state to the input it expects and measures the children it finds, either
 * by index or by layoutId. It then works out sizes and offsets and passes the placeables and their
 * positions to a placement object, which becomes the layout's placement block. The slider branch
 * also writes its measured size back into its StepSliderState, and it passes one thumb coordinate
 * through an IntRef. Any branch that reaches a child with first or a fixed index throws if that
 * child is absent.
 */
package app.blueprint.steps

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.braze.bridge.DispatchLambda
import app.card.CardPlacement
import app.cardbody.CardBodyPlacement
import app.content.ContentSlot
import app.dispatch.DataCallback
import app.orientation.Orientation2
import app.spacing.ItemSpacing
import app.ui.panel.ButtonDimensions
import app.ui.panel.GenerationDetailsViewModel
import app.ui.panel.PanelState
import app.ui.panel.PipelineContinuation
import app.ui.panel.StepSliderState
import app.ui.panel.TextPlacement
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** Measure policy shared by several layouts; [kind] selects the layout and [state] holds its input. */
class CardMeasurePolicy(
    val kind: Int, val state: Any?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints,
    ): MeasureResult {
        // kind must match the runtime type of state: 0 needs a DataCallback, 1 an ItemSpacing and
        // 3 a StepSliderState, and any other kind casts state to Function2 whenever it is
        // non-null; a mismatch fails with ClassCastException.
        return when (kind) {
            0 -> {
                // This branch takes children by position: index 0 is the main content, 1 the
                // button and 2 an optional secondary child, so fewer than two children throws
                // IndexOutOfBoundsException.
                val buttonMeasurable = measurables[1]
                // Dropping minHeight lets the button take its own height. That height is
                // dispatched before the main and secondary children are measured.
                val buttonPlaceable = buttonMeasurable.measure(
                    constraints.copy(minHeight = 0),
                )
                (state as DataCallback).dispatch(buttonPlaceable.height)

                val mainPlaceable = measurables[0].measure(constraints)
                // getOrNull makes the third child optional, and CardPlacement receives null when
                // it is absent.
                val secondaryPlaceable = measurables.getOrNull(2)
                    ?.measure(constraints)

                // The layout takes the full incoming maximum in both directions, whatever size the
                // children measured.
                val width = constraints.maxWidth
                val height = constraints.maxHeight
                val bodyPlacement = CardPlacement(
                    mainPlaceable,
                    buttonPlaceable,
                    constraints,
                    secondaryPlaceable,
                    2,
                )
                layout(
                    width = width,
                    height = height,
                    placementBlock = bodyPlacement,
                )
            }

            1 -> {
                val spacerMeasurable = state as ItemSpacing
                val spacing = spacerMeasurable.spacing

                val maxWidth = constraints.maxWidth
                // With a bounded width the version slot gets 30% of it, truncated; a maxWidth of
                // 400 px gives 120 px. With an unbounded width the slot stays Infinity.
                val versionSlotWidth = if (maxWidth == Constraints.Infinity) {
                    constraints.maxWidth
                } else {
                    (constraints.maxWidth * 0.3f).toInt()
                }

                val versionPlaceable = measurables.first { it.layoutId == ContentSlot.Version }
                    .measure(constraints.copy(minWidth = 0, maxWidth = versionSlotWidth))
                // Subtract actual width from maxWidth
                val nameSlotWidth = if (maxWidth == Constraints.Infinity) {
                    constraints.maxWidth
                } else {
                    (constraints.maxWidth - versionPlaceable.width).coerceAtLeast(0)
                }
                // The name is measured after the version, so it gets the width the version
                // actually used rather than its 30% cap. With maxWidth 400 and a 90 px version,
                // the name may use up to 310 px.
                val namePlaceable = measurables.first { it.layoutId == ContentSlot.Name }
                    .measure(constraints.copy(minWidth = 0, maxWidth = nameSlotWidth))

                // The lower of name and version is centred against the taller one
                val nameTop = if (versionPlaceable.height > namePlaceable.height) {
                    (versionPlaceable.height - namePlaceable.height) / 2
                } else {
                    0
                }
                // At most one of nameTop and versionTop is non-zero. A 40 px name beside a 24 px
                // version gives versionTop 8 and nameTop 0.
                val versionTop = if (versionPlaceable.height < namePlaceable.height) {
                    (namePlaceable.height - versionPlaceable.height) / 2
                } else {
                    0
                }

                // The author row starts below the taller of name and version, plus spacing
                // converted to pixels with toInt, which truncates, so 12.6 px becomes 12.
                val authorY = maxOf(
                    versionPlaceable.height, namePlaceable.height,
                ) + spacing.toPx().toInt()

                // Author, description and actions may each use the full max width with minWidth 0.
                // They are stacked in that order with the same truncated spacing between rows.
                val authorPlaceable =
                    measurables.first { it.layoutId == ContentSlot.Author }
                        .measure(constraints.copy(minWidth = 0))
                val descriptionY = authorY + authorPlaceable.height + spacing.toPx().toInt()

                val descriptionPlaceable = measurables.first { it.layoutId == ContentSlot.Description }
                    .measure(constraints.copy(minWidth = 0))
                val actionsY = descriptionY + descriptionPlaceable.height + spacing.toPx().toInt()

                // Measure actions
                val actionsPlaceable = measurables.first { it.layoutId == ContentSlot.Actions }
                    .measure(constraints.copy(minWidth = 0))

                // Height ends at the bottom of the actions row, and width is always the incoming
                // maxWidth.
                val finalHeight = actionsY + actionsPlaceable.height
                val finalWidth = constraints.maxWidth

                val columnPlacement = CardBodyPlacement(
                    name = namePlaceable,
                    nameY = nameTop,
                    version = versionPlaceable,
                    versionY = versionTop,
                    author = authorPlaceable,
                    authorY = authorY,
                    description = descriptionPlaceable,
                    descriptionY = descriptionY,
                    actions = actionsPlaceable,
                    actionsY = actionsY,
                )
                layout(
                    width = finalWidth,
                    height = finalHeight,
                    placementBlock = columnPlacement,
                )
            }

            // Nothing is measured here: the unmeasured children and this policy go to a
            // DispatchLambda, which serves as the placement block for a layout that fills the
            // maximum size.
            2 -> {
                val width = constraints.maxWidth
                val belowBleed = constraints.maxHeight
                val imageAndOverlappingPlacement = DispatchLambda(
                    1,
                    measurables,
                    this@CardMeasurePolicy,
                )
                layout(
                    width = width,
                    height = belowBleed,
                    placementBlock = imageAndOverlappingPlacement,
                )
            }

            3 -> {
                val sliderState = state as StepSliderState
                val steps = sliderState.count
                val trackFractions = sliderState.fractions
                val orientation = sliderState.orientation

                // The thumb is measured first because its size is subtracted from the track's
                // constraints along the slider axis, so thumb and track together stay within the
                // maximum.
                val sliderDistance =
                    measurables.first { it.layoutId == PipelineContinuation.THUMB }
                        .measure(constraints)
                val trackPlaceable =
                    measurables.first { it.layoutId == PipelineContinuation.TRACK }
                        .measure(
                            if (orientation == Orientation2.Vertical) {
                                // Across the axis the minimum is dropped, so the track may be
                                // narrower than the thumb.
                                constraints
                                    .offset(vertical = -sliderDistance.height)
                                    .copy(minWidth = 0)
                            } else {
                                constraints
                                    .offset(horizontal = -sliderDistance.width)
                                    .copy(minHeight = 0)
                            },
                        )

                // PanelState holds this ref rather than a plain Int. Vertical mode stores the
                // thumb's position along the track in it, and horizontal mode stores the thumb's
                // centring offset.
                val offset = Ref.IntRef()
                val currentValue = sliderState.currentValue

                // True when the value sits on the first or the last step.
                val boundedDistance =
                    currentValue == trackFractions.firstOrNull() ||
                        currentValue == trackFractions.lastOrNull()

                // The trackInset alignment line gives an inset at each end of the track. A track
                // that does not report it counts as 0, and then both offset formulas below give
                // the same result.
                val baselinePosition = trackPlaceable[GenerationDetailsViewModel.trackInset].let {
                    if (it == AlignmentLine.Unspecified) 0 else it
                }

                if (orientation == Orientation2.Vertical) {
                    val width = maxOf(trackPlaceable.width, sliderDistance.width)
                    val height = sliderDistance.height + trackPlaceable.height
                    val thumbOffset = (width - trackPlaceable.width) / 2
                    val trackOffset = sliderDistance.height / 2
                    val distanceOffset = (width - sliderDistance.width) / 2
                    // For an interior value with steps, the value is mapped onto the track length
                    // minus both insets and shifted by one inset; at an end, or with no steps, it
                    // spans the whole track. With track 200, inset 10 and value 0.25 this gives
                    // 180×0.25+10 = 55 instead of 50.
                    offset.element =
                        if (steps > 0 && !boundedDistance) {
                            ((trackPlaceable.height - baselinePosition * 2) * currentValue)
                                .roundToInt() + baselinePosition
                        } else {
                            (trackPlaceable.height * currentValue)
                                .roundToInt()
                        }

                    // Update state var
                    sliderState.widthState.value = width
                    sliderState.heightState.value = height

                    // The track is centred across the width and starts half a thumb height down,
                    // so the thumb's centre can reach both ends. The thumb is centred
                    // horizontally.
                    val verticalPlacement = PanelState(
                        track = trackPlaceable,
                        trackX = thumbOffset,
                        trackY = trackOffset,
                        thumb = sliderDistance,
                        thumbX = distanceOffset,
                        thumbY = offset,
                    )
                    layout(
                        width = width,
                        height = height,
                        placementBlock = verticalPlacement,
                    )
                } else {
                    // Mirrors the vertical case: width adds the thumb and the track, the track
                    // starts half a thumb width in, and the thumb is centred vertically through
                    // offset.
                    val width = sliderDistance.width + trackPlaceable.width
                    val height = maxOf(trackPlaceable.height, sliderDistance.height)
                    val thumbOffset = sliderDistance.width / 2
                    val trackOffset = (height - trackPlaceable.height) / 2
                    val distanceOffset =
                        if (steps > 0 && !boundedDistance) {
                            ((trackPlaceable.width - baselinePosition * 2) * currentValue)
                                .roundToInt() + baselinePosition
                        } else {
                            (trackPlaceable.width * currentValue)
                                .roundToInt()
                        }
                    offset.element = (height - sliderDistance.height) / 2

                    // Update state var
                    sliderState.widthState.value = width
                    sliderState.heightState.value = height

                    val horizontalPlacement = PanelState(
                        track = trackPlaceable,
                        trackX = thumbOffset,
                        trackY = trackOffset,
                        thumb = sliderDistance,
                        thumbX = distanceOffset,
                        thumbY = offset,
                    )
                    layout(
                        width = width,
                        height = height,
                        placementBlock = horizontalPlacement,
                    )
                }
            }

            else -> {
                // The text child is measured only when state is non-null. With no state, width is
                // 0 and height falls back to the minimum button height.
                val field = if ((state as Function2<*, *, *>?) != null) {
                    measurables.first { it.layoutId == "text" }
                        .measure(constraints.copy(minHeight = 0))
                } else {
                    null
                }
                // Height is the larger of the minimum button height and the text height plus
                // verticalPadding. With a 40 px minimum and 16 px padding, a 20 px text gives 40
                // and a 30 px text gives 46.
                val prompt = Math.max(field?.width ?: 0, 0)
                val writer = ButtonDimensions.minHeight.roundToPx()
                val writeResult = 0 + (field?.height ?: 0)
                val normalized = Math.max(writer, ButtonDimensions.verticalPadding.roundToPx() + writeResult)
                // Both baselines are null when no text child was measured.
                val writer1 = field?.get(FirstBaseline)
                val readResult = field?.get(LastBaseline)
                val normalizedState = TextPlacement(
                    text = field,
                    prefix = null,
                    suffix = this,
                    readValue = prompt,
                    readState = normalized,
                    writeResult = writer1,
                    state = readResult,
                )
                layout(prompt, normalized, placementBlock = normalizedState)
            }
        }
    }
}
