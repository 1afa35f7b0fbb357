/*
 * Pairs an input position with a message built only when invoked.
 */
package app.parsing

class ErrorPosition(val position: Int, val message: () -> Any?)
