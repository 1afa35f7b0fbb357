/*
 * The base of the configuration form's field values (boolean, int, long, double and list values):
 * a field's default and current value are each one of them.
 */
package app.configuration2

/**
 * One value of a configuration form field; each subclass holds one value and compares by it.
 */
abstract class Value
