/*
 * Defines lambdas that report whether an old and a new value differ. Two of them compare only
 * justUpdated, one checks isDeleted across lists, and the last uses plain equality.
 */
package app.sync

import app.generation3.ListEntry
import app.generation3.UploadedMediaContinuation
import app.generation3.UpscaleVariation

// The two trailing Int arguments are ignored by every comparison.

val uploadedMediaChanged: suspend (UploadedMediaContinuation?, UploadedMediaContinuation, Int, Int) -> Boolean =
    { old, new, _, _ -> old?.justUpdated != new.justUpdated }

val upscaleVariationChanged: suspend (UpscaleVariation?, UpscaleVariation, Int, Int) -> Boolean =
    { old, new, _, _ -> old?.justUpdated != new.justUpdated }

/**
 * A null old list gives false. Entries added or removed by id don't count: only an id present in
 * both lists with a different isDeleted gives true.
 */
val listEntriesChanged: suspend (List<ListEntry>?, List<ListEntry>, Int, Int) -> Boolean =
    { old, new, _, _ ->
        old != null && new.any { newImage ->
            val oldImage = old.find { it.id == newImage.id }
            oldImage != null && oldImage.isDeleted != newImage.isDeleted
        }
    }

val valueChanged: suspend (Any?, Any?, Int, Int) -> Boolean =
    { old, new, _, _ -> old != new }
