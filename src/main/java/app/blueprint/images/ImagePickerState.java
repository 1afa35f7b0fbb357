/*
 * Abstract picker state with a label, index, selection flag and snackbar state, plus a copy helper
 * that rebuilds a PickerState or PreviewState with a new snackbar state or selection flag.
 */
package app.blueprint.images;

import app.lazy.LazyException;
import app.navigation.ParcelNode;
import app.api.SnackbarState;
import java.util.List;

public abstract class ImagePickerState extends ImagePickerBase implements ParcelNode {

    /**
     * Bit 1 of mask keeps the state's own snackbar state and bit 8 keeps its selection; a clear
     * bit takes the argument instead. With mask 1, the snackbar stays and selected comes from the
     * argument. Label, index and subtype fields are always copied, and any other subtype throws
     * LazyException.
     */
    public static ImagePickerState copy(ImagePickerState state, SnackbarState snackbarState, boolean selected, int mask) {
        SnackbarState modifier = (mask & 1) != 0 ? state.getModifier() : snackbarState;
        String label = state.getLabel();
        int index = state.getIndex();
        boolean isSelected = (mask & 8) != 0 ? state.isSelected() : selected;
        if (state instanceof PickerState) {
            return new PickerState(label, index, modifier, ((PickerState)state).getCanGoBackToPreview(), isSelected);
        }
        if (!(state instanceof PreviewState)) {
            throw new LazyException();
        }
        PreviewState previewState = (PreviewState)state;
        boolean canAddMore = previewState.getCanAddMore();
        List selectedImages = previewState.getSelectedImages();
        return new PreviewState(label, selectedImages, index, canAddMore, modifier, isSelected);
    }

    public abstract String getLabel();

    public abstract int getIndex();

    public abstract boolean isSelected();

    public abstract SnackbarState getModifier();
}
