/*
 * The actions that the generations list of the picker sends up: a generation clicked, or a
 * generation's id shown on screen.
 */
package app.collect

/**
 * An action of the picker's generations list; each case carries the generation it is about. Not
 * sealed: one case (SetGridItemViewWidth) is a Java class.
 */
interface Action
