/*
 * Carries the creativity level the user picked in the norvevel sheet.
 */
package app.generator

import app.ui.interaction.Creativity

data class OnCreativitySelected(val creativity: Creativity) : NorvevelSheetUiEvent
