/*
 * Maps one argument to a result by selector: packing and unpacking points, setting navigation
 * options, installing client interceptors, passing query data through, and choosing grid spans or
 * a device layout. Each instance is fixed to one branch at construction, and invoke runs that
 * branch on every call.
 */
package app.logging

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import animation.AnimationDefaults
import animation.PackedValue
import app.profile.ValueTextProperty
import client.ClientSetupScope
import codec.CodedValue
import compose.CompositionLocals
import compose.LocalConsumerNode
import dsl.DslBuilderScope
import geometry.PackedPoint
import grid.GridItemScope
import grid.ItemSpan
import interceptors.InterceptorLambda
import lambdas.CapturingLambda
import layout.LayoutDimensions
import layout.StandardLayout
import layout.TvLayout
import navigation.NavigateOptions
import requestpipeline.RequestPhases
import responsepipeline.ResponsePhases
import spans.SpanMath
import tasks.ClientInterceptor
import tasks.TaskDefaults
import app.generation.ui2.ValueHolder
import vectors.Vector2

/**
 * Single-argument lambdas dispatched by [selector].
 */
public class DispatchLambda(public val selector: Int) : (Any?) -> Any? {
  /**
   * Each branch casts arg to the type it needs, so pairing a selector with another argument type
   * throws ClassCastException.
   */
  public override fun invoke(arg: Any?): Any? {
    return when (selector) {
      0 -> {
        // The result is a new CapturingLambda holding the builder's owner, not the builder.
        val builder = arg as DslBuilderScope
        val owner = builder.owner()
        CapturingLambda(18, owner)
      }
      1 -> {
        // Formats the entry as key=value, using the text from ValueTextProperty for both sides; a
        // key or value that is not a CodedValue fails the cast.
        val entry = arg as Map.Entry<*, *>
        val key = entry.key as CodedValue
        val value = entry.value as CodedValue
        (ValueTextProperty.get(key) as String) + "=" + (ValueTextProperty.get(value) as String)
      }
      // Selectors 2, 3, 4 and 6 are identical: they enable launchSingleTop on the options and return
      // Unit (5 and 7 are now SingleTopNavOptions).
      2 -> {
        (arg as NavigateOptions).launchSingleTop = true
        Unit
      }
      3 -> {
        (arg as NavigateOptions).launchSingleTop = true
        Unit
      }
      4 -> {
        (arg as NavigateOptions).launchSingleTop = true
        Unit
      }
      6 -> {
        (arg as NavigateOptions).launchSingleTop = true
        Unit
      }
      8 -> {
        val point = arg as PackedPoint
        val packed = point.packedValue
        // Specified values unpack into a vector; the sentinel maps to the unspecified vector.
        if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
          // The high half holds x and the low half holds y, the inverse of selector 9.
          Vector2(
            Float.fromBits((packed shr 32).toInt()),
            Float.fromBits((point.packedValue and 0xffffffffL).toInt()),
          )
        } else {
          AnimationDefaults.unspecifiedVector
        }
      }
      9 -> {
        val vector = arg as Vector2
        val x = vector.x
        val y = vector.y
        val high = x.toRawBits().toLong()
        // y's bits are masked to 32 bits before or-ing, because toLong sign-extends a negative
        // float's bits; for example x=1f (0x3F800000) and y=-1f (0xBF800000) give
        // 0x3F800000BF800000.
        val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        PackedPoint(packed)
      }
      10 -> PackedValue(arg as Long)
      11 -> {
        // Installs one interceptor before requests are sent and two in the response transform
        // phase, with ClientInterceptor registered first.
        val scope = arg as ClientSetupScope
        TaskDefaults.logger
        scope.requestPipeline.intercept(RequestPhases.BEFORE_SEND, InterceptorLambda(3, null, 1))
        val responsePipeline = scope.responsePipeline
        val phase = ResponsePhases.TRANSFORM
        responsePipeline.intercept(phase, ClientInterceptor(scope, null))
        responsePipeline.intercept(phase, InterceptorLambda(3, null, 2))
        Unit
      }
      12 -> Unit
      13 -> Unit
      // Selectors 14 through 21 return the argument unchanged once it casts to the query's Data
      // type.
      14 -> arg as Android_DeleteBlueprintExecutionMutation.Data
      15 -> arg as Android_ExecuteBlueprintMutation.Data
      16 -> arg as Android_GetBlueprintByIdQuery.Data
      17 -> arg as Android_GetBlueprintCategoriesQuery.Data
      18 -> arg as Android_GetBlueprintExecutionStatusesQuery.Data
      19 -> arg as Android_GetBlueprintExecutionsQuery.Data
      20 -> arg as Android_GetBlueprintsQuery.Data
      21 -> arg as Android_GetBlueprintSummariesQuery.Data
      // Selectors 22 through 26 ignore the argument and give a full-width span.
      22 -> ItemSpan(SpanMath.pack(GridItemScope.fullSpan))
      23 -> ItemSpan(SpanMath.pack(GridItemScope.fullSpan))
      24 -> ItemSpan(SpanMath.pack(GridItemScope.fullSpan))
      25 -> ItemSpan(SpanMath.pack(GridItemScope.fullSpan))
      26 -> ItemSpan(SpanMath.pack(GridItemScope.fullSpan))
      27 -> (arg as ValueHolder).value
      28 -> {
        val node = arg as LocalConsumerNode
        // Reads the Context provided to the composition through this node.
        val context = CompositionLocals.read(node, LocalContext) as Context
        // Leanback devices (TV) get their own layout.
        if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
          StandardLayout.DEFAULT
        } else {
          TvLayout.DEFAULT
        }
      }
      else -> {
        LayoutDimensions.spacing
        Unit
      }
    }
  }
}
