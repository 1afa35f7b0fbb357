/*
 * The state of the home feed screen: either its loaded content or a loading state that keeps the
 * last content on screen.
 */
package app.home

/** A state of the home feed screen, HomeContent or LoadingContent. */
interface HomeState
