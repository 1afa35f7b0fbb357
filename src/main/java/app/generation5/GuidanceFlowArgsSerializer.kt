// The serializer the hand-written route serializers of this package (DaldaZaSerializer,
// QuasaLorDialogSerializer, and app/generation4's route serializers) use for their guidanceFlowArgs element.
package app.generation5

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.KSerializer

/**
 * Serializer of [GuidanceFlowArgs]: the one its `@Serializable` annotation generates, so a route
 * encodes its arguments the same way as anywhere else the class is serialized.
 */
internal val GuidanceFlowArgsSerializer: KSerializer<GuidanceFlowArgs> = GuidanceFlowArgs.serializer()
