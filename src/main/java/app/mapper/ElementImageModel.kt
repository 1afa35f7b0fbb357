/*
 * Maps a domain element, as the generation stores keep it, to the element model the elements
 * screen compares its selection with (moved from MappersKt).
 */
package app.mapper

import ai.leonardo.graphql.SDVersion
import app.domain.models.ElementDomain
import app.guidance2.Element

/**
 * Moved from MappersKt. sdVersion is rebuilt from its version name through SDVersion.from, not
 * through toSdVersion. Element keeps its incompatibilities as text, so each one is kept as its
 * string form, in the set's order.
 */
fun ElementDomain.toImageModel(): Element =
    Element(
        akUUID = akUUID,
        name = name,
        description = description,
        sdVersion = SDVersion.from(sdVersion.versionName),
        urlImage = urlImage,
        videoUrl = videoUrl,
        selectedWeight = selectedWeight,
        weightMax = weightMax,
        weightMin = weightMin,
        hasIncompatibilities = incompatibilities.map { it.toString() }
    )
