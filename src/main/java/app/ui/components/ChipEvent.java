/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package app.ui.components;

public interface ChipEvent {
}
