/*
 * Implements a one-argument callable that switches on caseIndex to one of many unrelated targets,
 * casting the stored receiver and the argument to the types that case expects. Most cases forward
 * to a view model's event handler, apply a preset to a store state or read through a predicate.
 * Others sort errors into ErrorResult sources, wrap map entries, set up an HTTP client builder
 * with timeouts, or forward to the elements picker's onEvent. A receiver or argument of the wrong
 * type for the chosen case fails with a ClassCastException, so each instance must be created with
 * a caseIndex that matches its receiver.
 */
package app.edit.ui

import android.content.Context
import garvinia.DetailViewModel
import app.blueprints.GenerationAction
import app.compose.items.ElementsUiEvent
import app.compose.items.ElementsViewModel
import app.creators.BlueprintsEvent
import app.creators.BlueprintsViewModel
import app.quasalor.QuasaLorViewModel
import app.quasalor.MediaEvent
import app.editor.ImageGenerationStoreState
import app.errors.ClientConfig
import app.errors.ErrorCarrier
import app.errors.ErrorDetails
import app.errors.ErrorDetailsHolder
import app.error.ErrorInfo
import app.event.EventData
import app.exceptions.ErrorHolder
import format.AlwaysTrue
import app.format.FormatReceiver
import format.Predicate
import app.format.ValuePredicate
import app.generation.GenerationViewModel
import app.generation.SettingsEvent
import app.http.ProfileLoadingState
import app.loading.LoadingHelper
import app.di.MainViewModel
import app.di.UiEvent
import app.maps.MapEntryWrapper
import app.maps.MapHolder
import app.model2.Preset
import app.network.ServiceFactoryHolder
import app.omni.ui.PrireRoStoreState
import app.region.RegionProvider
import app.retry.ErrorMapper
import app.retry.ErrorResult
import app.retry.ErrorSource
import app.subscription.SubscriptionEvent
import app.subscription.SubscriptionViewModel
import app.threads.ThreadWrapper
import app.util4.ContextHolder
import app.util4.ContextHolderWrapper
import kotlin.coroutines.Continuation

// Function reference whose target is selected by caseIndex.
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Returns whatever the chosen branch produces: dispatch branches return the handler's result.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> (receiver as ElementEditViewModel).onEvent(p as ElementEditEvent)
            // Passes the continuation through, so the suspend get on the lazily held client
            // resumes the caller; the return may be the coroutine suspension marker rather than a
            // value.
            1 -> (receiver as RegionProvider).client.value.get("/latest/meta-data/placement/region", p as Continuation<Any?>)
            2 -> (receiver as ErrorMapper).classify(p as Throwable)
            3 -> {
                // The receiver cast only checks the type; the error must also be an ErrorHolder,
                // or the cast throws.
                val error = p as ErrorInfo
                receiver as ErrorMapper
                error as ErrorHolder
                val details = error.details
                // Only retryable errors are classified: a Server client type gives ServerSide and
                // a Client type gives ClientSide. A retryable error with neither attribute, or any
                // non-retryable error, gives null.
                if (details.isRetryable() && details.attributes.getOrNull(ClientConfig.errorTypeKey) == ErrorInfo.ClientType.Server) ErrorResult(ErrorSource.ServerSide)
                else if (details.isRetryable() && details.attributes.getOrNull(ClientConfig.errorTypeKey) == ErrorInfo.ClientType.Client) ErrorResult(ErrorSource.ClientSide)
                else null
            }
            4 -> {
                val f = p as ErrorDetailsHolder
                receiver as ErrorMapper
                // Any retryable detail is attributed to the client side; anything else gives null.
                if (f.details.isRetryable()) ErrorResult(ErrorSource.ClientSide) else null
            }
            5 -> {
                val f = p as ErrorCarrier
                receiver as ErrorMapper
                val d = f.metadata()
                // A missing throttling attribute counts as false.
                val rateLimited = d.attributes.getOrNull(ErrorDetails.ThrottlingError) ?: false
                // Throttling is tested first, so an error that is both throttled and retryable
                // yields Throttling, not Transient; an error that is neither yields null.
                when {
                    rateLimited -> ErrorResult(ErrorSource.Throttling)
                    d.isRetryable() -> ErrorResult(ErrorSource.Transient)
                    else -> null
                }
            }
            6 -> (receiver as Predicate).read(p)
            7 -> {
                val formatReceiver = receiver as FormatReceiver
                val field = formatReceiver.field
                // The field's value is read through its accessor and truncated to Int, then
                // shifted by the field offset to index the value list; for example, offset 1 and
                // value 3 select values[2].
                val intValue = (field.accessor.read(p) as Number).toInt()
                // An index outside the list, including a negative one, returns the explanatory
                // message string instead of throwing.
                formatReceiver.values.getOrNull(intValue - field.offset)
                    ?: "The value $intValue of ${field.name} does not have a corresponding string representation"
            }
            8 -> (receiver as Predicate).property.get(p)
            9 -> (receiver as ValuePredicate).test(p)
            10 -> {
                // The cast only checks the receiver type; the argument is ignored and the result
                // is always true.
                receiver as AlwaysTrue
                true
            }
            11 -> throw NullPointerException()
            12 -> (receiver as Predicate).read(p)
            13 -> (receiver as Predicate).read(p)
            14 -> (receiver as MainViewModel).onEvent(p as UiEvent)
            15 -> (receiver as MainViewModel).onEvent(p as UiEvent)
            16 -> (receiver as MainViewModel).onEvent(p as UiEvent)
            17 -> (receiver as QuasaLorViewModel).onEvent(p as MediaEvent)
            18 -> (receiver as DetailViewModel).onAction(p as GenerationAction)
            // Returns the omni editing state with the preset applied, the same way case 26 does
            // for image generation state.
            19 -> (receiver as PrireRoStoreState).withPreset(p as Preset)
            20 -> {
                val mapHolder = receiver as MapHolder
                // Wraps the entry with the forward transform and the two converters in their
                // normal order.
                MapEntryWrapper(p as Map.Entry<*, *>, mapHolder.transform, mapHolder.forwardConverter, mapHolder.backwardConverter)
            }
            21 -> {
                val mapHolder = receiver as MapHolder
                // Mirrors case 20 with the inverse transform and the two converters swapped, so
                // the entry is viewed in the opposite direction.
                MapEntryWrapper(p as Map.Entry<*, *>, mapHolder.inverseTransform, mapHolder.backwardConverter, mapHolder.forwardConverter)
            }
            // Passes the continuation through, so the load runs as a suspend call for the caller.
            22 -> (receiver as LoadingHelper).load(p as Continuation<Any?>)
            23 -> {
                // Null event data leaves the builder with only the factory's configuration and no
                // timeout overrides.
                val data = p as EventData?
                val factory = (receiver as ServiceFactoryHolder).config
                // Starts from the configured client when there is one, otherwise from the shared
                // default client held in a lazy value, so the base client's settings carry over.
                val builder = factory.client?.newBuilder() ?: ServiceFactoryHolder.defaultClient.value.newBuilder()
                // Only a builder taken from the default client gets a fresh ThreadWrapper
                // dispatcher; a supplied client keeps its own.
                if (factory.client == null) {
                    builder.dispatcher = ThreadWrapper()
                }

                // The factory's own configuration runs before the per-event timeouts, so the
                // timeouts set below override any it sets.
                factory.configure(builder)

                if (data != null) {
                    data.connectTimeoutMillis?.toLong()?.let {
                        // Long.MAX_VALUE is passed on as 0, and any other value is passed
                        // unchanged; for example, 5000 stays 5000.
                        val value = if (it == Long.MAX_VALUE) 0L else it
                        builder.connectTimeout(value)
                    }

                    data.socketTimeoutMillis?.toLong()?.let {
                        val remaining = if (it == Long.MAX_VALUE) 0L else it
                        // One socket timeout sets both the read and write timeouts with the same
                        // MAX_VALUE-to-0 mapping, so MAX_VALUE gives 0 for both.
                        builder.readTimeout(remaining)
                        builder.writeTimeout(if (it == Long.MAX_VALUE) 0L else it)
                    }
                }

                // Wraps the configured builder itself, not a built client.
                ProfileLoadingState(builder)
            }
            24 -> (receiver as ElementsViewModel).onEvent(p as ElementsUiEvent)
            25 -> (receiver as GenerationViewModel).onEvent(p as SettingsEvent)
            26 -> (receiver as ImageGenerationStoreState).withPreset(p as Preset)
            27 -> {
                receiver as ContextHolderWrapper
                // The receiver cast only checks the type; a new ContextHolder is built around the
                // passed context.
                ContextHolder(p as Context)
            }
            // Any caseIndex not matched above, including values above 28 or negative ones, falls
            // through to the subscription handler on the next line.
            28 -> (receiver as BlueprintsViewModel).onEvent(p as BlueprintsEvent)
            else -> (receiver as SubscriptionViewModel).onEvent(p as SubscriptionEvent)
        }
    }
}
