/*
 * The actions that the generations picker raises: a generation clicked, or a generation's id shown
 * on screen.
 */
package app.elmenia

/** An action of the generations picker; each case carries the generation it is about. */
sealed interface PickerAction
