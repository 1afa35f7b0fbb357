/*
 * The request a blueprint step opens its picker sheet with: the reference picker's setting for the
 * blueprint entry point, one media type and the step's label as its title.
 */
package app.imagepicker

import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType

/** The picker setting for a blueprint step labelled [label] that asks for [mediaType]. */
fun createMediaRequest(label: String, mediaType: MediaType): Detail = Detail(EntryPoint.Blueprint, mediaType, label)
