/*
 * The base of the generate screen's navigation destinations (the guidance pickers and the element
 * editors).
 */
package app.generation5

/**
 * A destination the generate screen opens: [ImagePicker], [DaldaZa], [QuasaLorScreen],
 * [QuasaLorDialog], [EditElementScreen] and [EditElementDialog] (through [LazyHolder]). ThemeDefaults
 * serializes the family under the serial name "ai.leonardo.garvinia.GenerateNavigationModule".
 */
abstract class GenerateNavigationModule
