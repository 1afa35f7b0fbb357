/*
 * Carries the creativity level the user picked in the norvevel sheet.
 */
package app.generator

import app.norvevel.ColorScheme as Creativity

data class OnCreativitySelected(val creativity: Creativity) : NorvevelSheetUiEvent
