/*
 * The name NotAvailable gives the availability states' base, which stands as BaseParcelable.
 */
package app.genai.ui

/** An availability state: Available or NotAvailable. */
typealias AvailabilityStatus = BaseParcelable
