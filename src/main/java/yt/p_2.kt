/*
 * The minified name under which lowered callers reach Haze's HazeState, the state that links a
 * blurred background source to the effects drawn over it.
 */
package yt

/** Haze's HazeState under its minified name. */
typealias p_2 = dev.chrisbanes.haze.HazeState
