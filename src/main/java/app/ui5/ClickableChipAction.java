/*
 * Abstract clickable chip action adding nothing beyond the Parcelable ChipAction marker.
 */
package app.ui5;

public abstract class ClickableChipAction implements ChipAction {
}
