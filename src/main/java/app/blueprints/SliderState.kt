/*
 * The common base of what the blueprint store answers besides a new state when it checks an action
 * or an option: a validation error (invalid step, invalid action, a failed field check) or the
 * state of an option (available, disabled, not enough tokens, update rejected).
 */
package app.blueprints

/**
 * An interception result of the blueprint store (an error or an option state); the name is the one
 * its subclasses extend.
 */
abstract class SliderState
