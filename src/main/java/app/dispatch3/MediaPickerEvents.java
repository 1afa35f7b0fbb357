/*
 * Empty interface with no members, used only as a type.
 */
package app.dispatch3;

public interface MediaPickerEvents {
}
