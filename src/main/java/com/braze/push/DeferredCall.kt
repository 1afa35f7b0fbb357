/*
 * Wraps one of many small actions in a single no-argument function object: invoke picks a branch
 * by kind and casts first and second to the types that branch needs. Branches forward UI events to
 * a callback held in first, build key-indexed item providers for list, grid and pager content,
 * build a name-to-index map from a descriptor, format message text, update or resolve style state,
 * or call helper methods. Kinds 0 to 28 each have a branch, and any other kind falls to the last
 * one. Nothing is checked at construction, so a kind paired with values of the wrong type fails
 * only when invoked.
 */
package com.braze.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer

import descriptors.ElementDescriptor

import app.events2.OnGenerationGroupShown
import app.events2.OnUpsellDialogConfirmed

import app.generation.GenerationGroup

import graphics.Style

import grid.GridContent
import grid.GridItemProvider
import grid.GridScrollState

import items.ItemContent
import app.lazylist2.ItemContentHolder
import items.ItemContentProvider

import jsonformat.AlternativeNames
import jsonformat.JsonFormat

import jsoninternal.NamesMaps

import layout.RangeKeyIndexMap

import org.json.JSONArray

import pager.PagerContent
import pager.PagerItemProvider
import pager.PagerScrollState

import panel.AspectRatioOption
import panel.Content
import app.aspectratio.FlaggedImageItem
import app.aspectratio.ImageSizeSelected
import app.aspectratio.OnAspectRatioSelected
import app.aspectratio.OnQualityModeSelected
import app.aspectratio.PanelSize
import app.aspectratio.ParcelableIndex

import purchase.OnProductSelected
import purchase.PurchaseState

import route.RouteDestination
import route.RouteOptions

import routing.RouteEntry

import sink.ValueSink

import state.ComposerMutableState
import state.ElementsDropdownState

import styling.StyleBuilder
import styling.StyleHolder

import theme.SystemBarStyle

import topup.OnCheckoutLaunched
import topup.OnTopUpItemSelected
import app.topup.TopUpItem

import java.net.URL

/**
 * A deferred call whose work is chosen by [kind]; [first] and [second] are the values it works on.
 */
class DeferredCall(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    /**
     * Fixes kind 2 and stores the path as first and the html as second, the order branch 2 reads
     * them back in before passing them swapped.
     */
    constructor(html: IInAppMessageZippedAssetHtml, path: String) : this(2, path, html)

    /**
     * Every cast here is unchecked against kind, so a mismatched pair throws ClassCastException
     * from invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> BrazePushReceiver.Companion.x(first as String, second as Intent)
        1 -> StepData.e(first as IntRange, second as StepData)
        2 -> BackgroundInAppMessagePreparer.a(second as IInAppMessageZippedAssetHtml, first as String)
        3 -> {
            val descriptor = first as ElementDescriptor
            val json = second as JsonFormat
            // Maps each accepted name to its element index, keeping insertion order.
            val map = LinkedHashMap<String, Int>()
            val configuration = json.configuration
            // A null strategy means only alternative names from annotations are added.
            val namingStrategy = NamesMaps.namingStrategyFor(descriptor, json)
            for (i in 0 until descriptor.elementCount()) {
                // singleOrNull gives null when an element has no AlternativeNames annotation or
                // more than one, so such an element adds no alternative names.
                val alternativeNames = descriptor.elementAnnotations(i)
                    .filterIsInstance<AlternativeNames>()
                    .singleOrNull()
                alternativeNames?.names?.forEach { name ->
                    NamesMaps.putName(map, descriptor, name, i)
                }
                // The strategy-derived name is added after the alternative names of the same
                // element, through the same putName call.
                val strategyName = namingStrategy?.serialNameFor(descriptor, descriptor.elementName(i))
                if (strategyName != null) {
                    NamesMaps.putName(map, descriptor, strategyName, i)
                }
            }
            // A descriptor with zero elements, or with no names found, yields an immutable empty
            // map instead of the empty mutable one.
            if (map.isEmpty()) emptyMap() else map
        }
        4 -> {
            val onEvent = first as (Any) -> Unit
            // The event carries the group id's underlying value, not the group itself.
            onEvent(OnGenerationGroupShown((second as GenerationGroup).groupId.value))
            Unit
        }
        // Kinds 5 and 6 only build and return message text; a null exception message prints as
        // null.
        5 -> "resolved region ($first) from $second "
        6 -> "unable to load region from $first: ${(second as Exception).message}"
        7 -> {
            val contentState = first as ComposerMutableState
            val holder = second as ItemContentHolder
            val content = contentState.value as ItemContent
            // Kinds 7, 13 and 14 share one pattern: read content from the state, take the nearest
            // range from the scroll position, key-index that range, and build a provider from all
            // three.
            val nearestRange = holder.scrollPosition.nearestRangeState.value as IntRange
            val keyIndexMap = RangeKeyIndexMap(nearestRange, content)
            ItemContentProvider(holder, content, keyIndexMap)
        }
        8 -> Braze.I1(first as List<*>, second as Braze)
        9 -> Braze.L(first as Braze, second as Context)
        10 -> BrazeUser.x(first as String, second as JSONArray)
        // The route entry gets an empty map between destination and options.
        11 -> RouteEntry(first as RouteDestination, emptyMap(), second as RouteOptions)
        12 -> {
            val onEvent = first as (Any) -> Unit
            // Surface and dialog state both come from the destination held in the content's state.
            val destination = (second as Content).state.destination
            val surface = destination.surface
            val dialogState = destination.dialogState
            onEvent(OnUpsellDialogConfirmed(surface, dialogState))
            Unit
        }
        13 -> {
            val contentState = first as ComposerMutableState
            val gridState = second as GridScrollState
            val content = contentState.value as GridContent
            val nearestRange = gridState.scrollPosition.nearestRangeState.value as IntRange
            val keyIndexMap = RangeKeyIndexMap(nearestRange, content)
            GridItemProvider(gridState, content, keyIndexMap)
        }
        14 -> {
            val contentState = first as ComposerMutableState
            val pagerState = second as PagerScrollState
            val content = contentState.value as PagerContent
            val nearestRange = pagerState.scrollPosition.nearestRangeState.value as IntRange
            val keyIndexMap = RangeKeyIndexMap(nearestRange, content)
            PagerItemProvider(pagerState, content, keyIndexMap)
        }
        15 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
        16 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
        17 -> {
            val onEvent = first as (Any) -> Unit
            // Kinds 17 and 19 raise the same event type from two different argument types.
            onEvent(OnAspectRatioSelected(second as FlaggedImageItem))
            Unit
        }
        18 -> {
            val onEvent = first as (Any) -> Unit
            onEvent(OnQualityModeSelected(second as ParcelableIndex))
            Unit
        }
        19 -> {
            val onEvent = first as (Any) -> Unit
            onEvent(OnAspectRatioSelected(second as AspectRatioOption))
            Unit
        }
        20 -> {
            val onEvent = first as (Any) -> Unit
            onEvent(ImageSizeSelected(second as PanelSize))
            Unit
        }
        21 -> FeatureFlag.a(first as String, second as FeatureFlag)
        22 -> {
            val onEvent = first as (Any) -> Unit
            val selectedOffer = (second as PurchaseState).selectedOffer
            // With no selected offer the event carries a null product.
            onEvent(OnProductSelected(selectedOffer?.product))
            Unit
        }
        23 -> {
            val style = first as SystemBarStyle
            // The state's current value must already be a SystemBarStyle, or the comparison casts
            // fail.
            val styleState = second as ElementsDropdownState
            // Only write the state when the style actually changed
            if (style.color != (styleState.value as SystemBarStyle).color ||
                style.appearance != (styleState.value as SystemBarStyle).appearance
            ) {
                styleState.value = style
            }
            Unit
        }
        24 -> {
            // A null holder leaves second returned unchanged.
            val holder = first as StyleHolder?
            var result = second as Style?
            if (holder != null) {
                val transforms = holder.transforms
                val resolved: Style?
                if (transforms.isEmpty()) {
                    resolved = holder.current
                } else {
                    val builder = StyleBuilder(holder.current)
                    for (i in 0 until transforms.size) {
                        (transforms.get(i) as (Any) -> Unit).invoke(builder)
                    }
                    resolved = builder.result
                }
                // The holder's current style is overwritten even with null; second is the fallback
                // result only then, e.g. a null current and no transforms returns second.
                holder.current = resolved
                if (resolved != null) {
                    result = resolved
                }
            }
            result
        }
        25 -> {
            val sink = first as ValueSink
            // The supplier in second runs on every invoke, and the sink receives its fresh result.
            sink.accept((second as () -> Any).invoke())
            Unit
        }
        26 -> {
            val onEvent = first as (Any) -> Unit
            onEvent(OnCheckoutLaunched(second as Activity))
            Unit
        }
        27 -> {
            val onEvent = first as (Any) -> Unit
            // Only the item's id goes into the event.
            onEvent(OnTopUpItemSelected((second as TopUpItem).id))
            Unit
        }
        // Any kind outside 0 to 28, negatives included, reaches the branch after this one.
        28 -> BrazeImageUtils.t(first as URL, second as BitmapFactory.Options)
        else -> BrazeImageUtils.j(first as String, second as Exception)
    }
}
