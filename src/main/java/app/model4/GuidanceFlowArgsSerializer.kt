/*
 * The serializer of the guidance pickers' flow arguments, under the name the generate-screen
 * destinations' hand-written serializers use for their one element.
 */
package app.model4

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for [GuidanceFlowArgs]. */
object GuidanceFlowArgsSerializer : KSerializer<GuidanceFlowArgs> by GuidanceFlowArgs.serializer()
