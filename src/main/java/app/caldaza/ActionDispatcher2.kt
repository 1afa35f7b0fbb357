/*
 * Maps one argument to a result by a `kind` code fixed at construction, so a single class can
 * serve as many unrelated callbacks. Each `invoke` branch casts the argument to the type its kind
 * expects, then builds a value, draws, configures a client or just returns Unit. Some kinds create
 * further dispatchers: kind 14 hands a kind-15 instance to the drawing scope, and kind 26 wraps
 * its target in `DispatchFunction(28, ...)`. Apart from `kind` there is no state, so instances can
 * be reused across calls.
 */
package app.caldaza

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.leonardo.R
import app.client.plugins.ClientInterceptor
import app.client.plugins.PluginLogging
import app.collections.Hierarchy
import app.config.ImageFormat
import app.config.MimeUtils
import app.callbacks.HashUtils
import app.crypto.CryptoConfig
import app.data.remote.DispatchFunction
import app.designsystem.state.SnackbarState
import app.drawing.ContentDrawingScope
import app.drawing.cache.CacheDrawingScope
import app.drawing.color.ColorValues
import app.drawing.shapes.ShapeDrawing
import app.drawing.transform.DrawingTransform
import app.dsl.PropertyBuilder
import app.encoding.CodeNames
import app.encoding.keys.Code
import app.error.NoNetworkError
import app.error.UserFacingError
import app.error2.FailureException
import app.grid.ItemScope
import app.grid.ItemSpan
import app.http.PipelineStep
import app.http.client.ClientConfig
import app.http.phases.RequestStage
import app.identity.Identifiable
import app.lifecycle.CreationExtrasHolder
import app.list.ListEntry
import app.metadata.MetadataFormatter
import app.navigation.BackStackEntry
import app.screen.ComposeDestination
import app.screen.SaveableStateViewModel
import app.tokens.ui.AmplifyFallbackException
import app.tokens.ui.Resource
import app.transition.TransitionScope
import app.ui.components.ErrorResult
import app.values.Response
import app.values.provider.FloatProvider
import app.values.provider.FloatProviderMode
import app.viewmodels.ScreenModels
import coroutine.state.ProcessingStage

// Single-argument functions, selected by kind.
class ActionDispatcher2(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The config is not used; this constructor only selects kind 22, whose branch throws on every
     * call.
     */
    constructor(config: CryptoConfig) : this(22)

    /**
     * A wrong argument type fails with ClassCastException rather than falling through, and any
     * kind outside 0 to 28 returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as ListEntry).value
        1 -> Unit
        2 -> {
            val scope = value as ContentDrawingScope
            val repository = scope.drawingContext()
            val size = repository.size()
            val cacheScope = repository.canvas()
            // The save here pairs with the restore in the finally block, so canvas state comes
            // back even when drawContent throws.
            cacheScope.save()
            try {
                val create = repository.transform as DrawingTransform
                // The only finite edge of the rectangle is its top at 0; left, right and bottom
                // extend to the float limits.
                create.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                scope.drawContent()
            } finally {
                HashUtils.restore(repository, size)
            }
            Unit
        }
        3 -> Response(FloatProvider(value as Float, FloatProviderMode.Standard))
        4 -> SaveableStateViewModel(androidx.lifecycle.w0_2.b(value as CreationExtrasHolder))
        5 -> (value as BackStackEntry).id
        6 -> {
            val b = ((value as TransitionScope).targetState() as BackStackEntry).destination as ComposeDestination
            // Walks the destination hierarchy; no destination yields a result
            for (destination in Hierarchy.of(b)) {
            }
            null
        }
        // Masking with 0xff reads the signed byte as 0 to 255, so byte -1 becomes "255" rather
        // than "-1".
        7 -> ((value as Byte).toInt() and 0xff).toString()
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> ItemSpan(org.slf4j.helpers.k_2.a(ItemScope.fullSpan))
        12 -> {
            val error = (value as FailureException)
            // A UserFacingError shows its own message, the NoNetworkError object shows the network
            // string resource, and any other error gets the fallback text.
            val uiText = when (val it = error.error) {
                is UserFacingError -> HashUtils.textOf(it.message, "text", it.message)
                NoNetworkError -> Resource(R.string.error_network, listOf())
                else -> AmplifyFallbackException().text
            }
            SnackbarState(ErrorResult(error), uiText)
        }
        // A null Throwable is replaced by AmplifyFallbackException, so the snackbar always carries
        // an error.
        13 -> SnackbarState(ErrorResult((value as Throwable?) ?: AmplifyFallbackException()), AmplifyFallbackException().text)
        // The kind-15 dispatcher becomes the draw block, so content is drawn first and then
        // overlaid.
        14 -> (value as CacheDrawingScope).onDrawWithContent(ActionDispatcher2(15))
        15 -> {
            val scope = value as ContentDrawingScope
            scope.drawContent()
            // Black at alpha 0.5 is drawn on top of the content just drawn, which dims it.
            ShapeDrawing.drawRect(scope, ColorValues.withAlpha(0.5f, ColorValues.black), 0L, 0.0f, null, null, 0, 126)
            Unit
        }
        16 -> value as Android_FetchUserGeneratedImagesQuery.Data
        17 -> Unit
        // A value equal to "true" in any case becomes null: "TRUE" gives null, while "yes" passes
        // through.
        18 -> (value as Map.Entry<*, *>).let { (key, value) -> MetadataFormatter.format("md", key as String, (value as String).takeUnless { it.equals("true", ignoreCase = true) }) }
        // Both the key and the value are looked up as Codes in CodeNames, giving
        // "keyName=valueName".
        19 -> CodeNames.instance.let { rootNav -> (value as Map.Entry<*, *>).let { (key, value) -> "${rootNav[key as Code]}=${rootNav[value as Code]}" } }
        20 -> ImageFormat.fromValue((value as String))
        21 -> MimeUtils.parse((value as String))
        22 -> throw com.google.crypto.tink.shaded.protobuf.v0_2.h(value)
        23 -> (value as Pair<*, *>).first as String
        24 -> ScreenModels.Default()
        25 -> (value as Identifiable).identifier
        // The builder's target is wrapped in a kind-28 DispatchFunction.
        26 -> (value as PropertyBuilder).target().let { DispatchFunction(28, it) }
        27 -> with(value as ClientConfig) {
            // Loads the plugin's logger before the interceptors are installed
            PluginLogging.logger
            requestPipeline.intercept(RequestStage.send, PipelineStep(3, null, 3))
            // Both receive interceptors use the same stage, and ClientInterceptor is registered
            // before the PipelineStep.
            receivePipeline.intercept(ProcessingStage.after, ClientInterceptor((this), null))
            receivePipeline.intercept(ProcessingStage.after, PipelineStep(3, null, 4))
            Unit
        }
        28 -> Unit
        else -> Unit
    }
}
