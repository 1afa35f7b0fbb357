/*
 * Reads the norvevel sheet's route as the norvevel's source image: its id, kind and size.
 */
package app.generator

import app.navigation2.NorvevelSheet
import app.norvevel.NorvevelSource

/** The source image this route opens the sheet for. */
fun NorvevelSheet.toNorvevelSource(): NorvevelSource =
    NorvevelSource(id = sourceId, type = sourceType, width = sourceWidth, height = sourceHeight)
