/*
 * Declares an empty annotation type with default retention and no members.
 */
package app.lazy;

public @interface ContractMarker {
}
