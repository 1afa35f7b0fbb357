/*
 * Carries the creativity level the user picked in the norvevel sheet.
 */
package app.generator

import app.norvevel.CreativityLevel

data class OnCreativitySelected(val creativity: CreativityLevel) : NorvevelSheetUiEvent
