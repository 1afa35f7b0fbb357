/*
 * Bundles unrelated one-argument callbacks behind a single function type, picked by an integer
 * case. Some read a field or build a small value, such as preset keys, metadata entries, platform
 * links, key=value strings or a category rank. Others only check the argument's type and return
 * Unit, and the rest configure navigation or drawing. Case 28 installs a content-draw block that
 * is itself a ResultMapper with case 29, so drawing goes through the default branch.
 */
package app.dispatch4

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.NavOptionsBuilder
import app.auth.flow.ListPaddingState
import app.auth.flow.ReceiverFunction
import app.compose.lambda.DrawScope2
import app.core3.PresetCategories
import app.error.NamedError
import app.error.NoNetworkError
import app.error2.AppException
import app.events.EventPayload
import app.format.Preset
import app.format.PresetCategory
import app.links.PlatformLink
import app.metadata.MetadataEntries
import app.navigation2.HomeGraph
import app.picker.UploadedMediaItem
import app.strings.Strings
import app.ui3.LocalizedTextFactory
import app.ui.components.ErrorState
import app.ui3.Resource
import app.ui3.UiAction
import app.ui3.UiException
import app.ui3.UiText
import app.ui5.SnackbarState
import org.json.JSONObject
import ea.*

/**
 * Several independent callbacks sharing one class; [caseId] selects the one that runs.
 */
class ResultMapper(
    val caseId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any caseId outside 0..28 falls through to the drawing branch at the end, as does 26, now
        // ErrorSnackbarMapper's. A wrong argument type throws ClassCastException.
        return when (caseId) {
            0 -> (arg as Preset).key
            1 -> arg as Android_AcknowledgeUserNotificationsMutation.Data
            2 -> arg as Android_GetUnseenUserNotificationsQuery.Data
            3 -> {
                arg as List<*>
                Unit
            }
            4 -> {
                arg as EventPayload
                Unit
            }
            // The entry's value is passed to MetadataEntries.entry under "md" only when
            // ey.q_2.V(value, "true", true) is false; otherwise null is passed in its place.
            5 -> (arg as Map.Entry<*, *>).let { entry ->
                val key = entry.key as String
                val value = entry.value as String?
                MetadataEntries.entry(
                    "md",
                    key,
                    if (!ey.q_2.V(value, "true", true)) value else null,
                )
            }
            // getString throws JSONException when "platform" or "url" is absent, so an incomplete
            // object fails instead of producing a partial link.
            6 -> (arg as JSONObject).let { obj ->
                PlatformLink(
                    obj.getString("platform"),
                    obj.getString("url"),
                )
            }
            7 -> (arg as Pair<*, *>).let { pair ->
                val key = pair.first as String
                val value = pair.second
                // Example: ("size", 3) becomes Strings.join("size", "3", '='), while ("flag",
                // null) yields just "flag".
                if (value != null) Strings.join(key, value.toString(), '=') else key
            }
            8 -> {
                arg as UiAction
                Unit
            }
            // Gives ALL rank 0 and every other category rank 1, so sorting by this value puts ALL
            // ahead of the rest.
            9 -> if (arg as PresetCategory == PresetCategories.ALL) 0 else 1
            10 -> (arg as PresetCategory).id
            11 -> {
                arg as UploadedMediaItem
                null
            }
            12 -> {
                val builder = arg as nz.i_2
                builder.c = true
                builder.a = true
                builder.g = true
                Unit
            }
            13 -> {
                (arg as ContentDrawScope).drawContent()
                Unit
            }
            14 -> {
                arg as DrawScope2
                Unit
            }
            15 -> {
                arg as Long
                Unit
            }
            16 -> {
                val node = arg as x9.l1_2
                p8.j_2.a
                val localContext = AndroidCompositionLocals_androidKt.b
                // The three composition locals are read from the node, and the result is built
                // only when the configuration local holds a value; otherwise this case yields
                // null.
                val context = node.currentValueOf(localContext) as Context
                val density = node.currentValueOf(nb.o1_2.h) as jc.c_2
                val configuration = node.currentValueOf(p8.f1_2.a) as p8.e1_2?
                if (configuration != null) {
                    p8.i_2(context, density, configuration.a, configuration.b)
                } else {
                    null
                }
            }
            17 -> {
                ub.a0_2.f(arg as ub.c0_2, ub.i_2.d)
                Unit
            }
            18 -> p8.p1_2(arg as Int)
            // Masking with 0xff reads the byte as unsigned, so -1 becomes "255" and 127 stays
            // "127".
            19 -> ((arg as Byte).toInt() and 0xff).toString()
            20 -> {
                val element = arg as kx.e_2
                // Yields the element as py.x_2, or null when it is of another type.
                element as? py.x_2
            }
            // Cases 21 and 22 both pop back to HomeGraph and differ only in which ReceiverFunction
            // instance is given as the popUpTo option block.
            21 -> (arg as NavOptionsBuilder).let { builder ->
                builder.popUpTo(HomeGraph::class, ReceiverFunction.zeroInstance)
            }
            22 -> (arg as NavOptionsBuilder).let { builder ->
                builder.popUpTo(HomeGraph::class, ReceiverFunction.oneInstance)
            }
            23 -> {
                arg as String
                Unit
            }
            24 -> {
                arg as ListPaddingState
                Unit
            }
            25 -> {
                arg as String
                Unit
            }
            // A null throwable is replaced by a FallbackException, but the snackbar text always
            // comes from a fresh FallbackException, not from the given error.
            27 -> SnackbarState(
                ErrorState(
                    (arg as Throwable?) ?: UiException.FallbackException()
                ),
                UiException.FallbackException().text,
            )
            // No branch is written for 29, so the nested mapper's draw block is handled by the
            // else branch below.
            28 -> (arg as CacheDrawScope).onDrawWithContent(
                ResultMapper(caseId = 29) as ContentDrawScope.() -> Unit
            )
            else -> {
                // The content is drawn first so that the overlay is painted on top of it;
                // reversing the two steps would cover the layer with the content.
                val scope = arg as ContentDrawScope
                scope.drawContent()
                // Draws a half-transparent layer over the content.
                va.d_2.B0(scope, ta.u_2.b(0.5f, ta.u_2.b), 0L, 0.0f, null, null, 0, 126)
                Unit
            }
        }
    }
}
