/*
 * The interception result a store reducer gives when the action asks for something that needs a
 * paid plan (e.g. a preset the free plan can't use): the action is not applied and the caller
 * opens the paywall instead.
 */
package app.editor

/** The reduced action needs a paid plan; the state it came with stays as it was. */
data object PlansRequired
