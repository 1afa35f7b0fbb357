/*
 * Packs several unrelated callbacks into one class whose invoke picks a block by
 * firstVisibleItemIndex. Two blocks fill a lazy grid, two place a measured child during layout,
 * and the rest prune tracked reads of a recompose scope. arity and indexOffset hold captured
 * objects, cast per block. optionsArrivedAt is an int whose role changes per block: it is passed
 * to item rendering, to the scroller update, used as a clamp limit or as a token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.VerticalScrollLayoutModifier
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import app.camera.ui.StyleListItemContent
import app.camera.ui.StyleNoneItemContent
import app.lazy.ItemKeyMapper
import app.presets.VideoStyleGroupUiModel
import app.styles.StyleKeySelector
import kotlin.math.roundToInt
import p8.n1_2

/**
 * Shared lambda body; [firstVisibleItemIndex] selects which block runs.
 */
class GridContentLambda(
	val arity: Any,
	private val optionsArrivedAt: Int,
	val indexOffset: Any,
	val firstVisibleItemIndex: Int
) : (Any?) -> Unit {

	/**
	 * This constructor takes indexOffset before optionsArrivedAt and reorders them for the primary
	 * one.
	 */
	constructor(arity: Any, indexOffset: Any, optionsArrivedAt: Int, firstVisibleItemIndex: Int) :
		this(arity, optionsArrivedAt, indexOffset, firstVisibleItemIndex)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?) {
		when (firstVisibleItemIndex) {
			0 -> {
				val content = arity as Content2
				val onSelect = indexOffset as Function1<*, *>
				val scope = value as LazyGridScope
				// The elements are copied into a list once, and that same list backs the item
				// count, content types and rendering. No key function is given, so items are keyed
				// by position.
				val list = content.elements.toList()
				val itemsCount = list.size
				val contentType = ListItemGetter(0, list)
				val itemContent = PageItemRenderer(list, onSelect, optionsArrivedAt)
				scope.items(
					itemsCount, null, null, contentType,
					composableLambdaInstance(-1117249557, true, itemContent)
						as @Composable LazyGridItemScope.(Int) -> Unit
				)
			}

			1 -> {
				// Keeps the cursor of a vertically scrolling text field in view
				val modifier = arity as VerticalScrollLayoutModifier
				val placeable = indexOffset as Placeable
				val scope = value as Placeable.PlacementScope
				val cursorOffset = modifier.cursorOffset
				val scrollerPosition = modifier.scrollerPosition
				val transformedText = modifier.transformedText
				val layoutResult = modifier.textLayoutResultProvider()
				val cursorRect = scope.getCursorRectInScroller(
					cursorOffset,
					transformedText,
					layoutResult?.value,
					false,
					placeable.width
				)
				// The child is then placed at the negated, rounded offset; for example, an offset
				// of 42.6 puts it at y = -43.
				scrollerPosition.update(Orientation.Vertical, cursorRect, optionsArrivedAt, placeable.height)
				with(scope) {
					placeable.placeRelative(0, (-scrollerPosition.offset).roundToInt())
				}
			}

			2 -> {
				// Offsets the scrolled content by the current scroll value, clamped to [0, optionsArrivedAt]
				val node = arity as n1_2
				val placeable = indexOffset as Placeable
				val scope = value as Placeable.PlacementScope
				val scroll = node.o.value.coerceAtLeast(0).coerceAtMost(optionsArrivedAt)
				// Negating shifts content backwards along the chosen axis. For example, with
				// optionsArrivedAt 100 a scroll of 150 is clamped to 100, and the child is placed
				// at -100 on x or y depending on the node's flag.
				val absScroll = -scroll
				val isVertical = node.p
				val xOffset = if (isVertical) 0 else absScroll
				val yOffset = if (isVertical) absScroll else 0
				scope.withMotionFrameOfReferencePlacement {
					placeable.placeRelativeWithLayer(xOffset, yOffset)
				}
			}

			3 -> {
				val styleGroup = arity as VideoStyleGroupUiModel
				val onSelect = indexOffset as Function1<*, *>
				val scope = value as LazyGridScope
				// The none item is added first under a key built from the category id, so id 7
				// gives "none-7". The styles follow, with keys from the mapper.
				val noneKey = "none-" + styleGroup.category.id
				scope.item(
					key = noneKey,
					content = composableLambdaInstance(
						341382976, true, StyleNoneItemContent(styleGroup, optionsArrivedAt, onSelect)
					) as @Composable LazyGridItemScope.() -> Unit
				)
				val styles = styleGroup.styles
				val keySelector = StyleKeySelector(3)
				val itemsCount = styles.size
				val key = ItemKeyMapper(13, keySelector, styles)
				val contentType = ListItemGetter(21, styles)
				val itemContent = StyleListItemContent(styles, optionsArrivedAt, styleGroup, onSelect)
				scope.items(
					itemsCount, key, null, contentType,
					composableLambdaInstance(-1117249557, true, itemContent)
						as @Composable LazyGridItemScope.(Int) -> Unit
				)
			}

			else -> {
				// Drops observations of instances that were not read again with the current token
				val recomposeScope = arity as RecomposeScopeImpl
				val instances = indexOffset as MutableObjectIntMap<Any>
				val composition = value as Composition
				val token = optionsArrivedAt
				// Pruning runs only while the scope still has this token and this exact map as its
				// tracked instances; otherwise the call does nothing.
				if (recomposeScope.currentToken == token &&
					instances == recomposeScope.trackedInstances &&
					composition is CompositionImpl
				) {
					instances.removeIf { instance, instanceToken ->
						val remove = instanceToken != token
						if (remove) {
							val observations = composition.observations
							observations.remove(instance, recomposeScope)
							if (instance is DerivedState<*>) {
								// A derived state loses its derived-state record only once no
								// scope observes it any more.
								if (!observations.contains(instance)) {
									composition.derivedStates.removeScope(instance)
								}
								recomposeScope.trackedDependencies?.remove(instance)
							}
						}
						remove
					}
				}
			}
		}
	}
}
