/*
 * No-argument action over one MutableState, with kind selecting what it does. Most kinds set true,
 * false or null, some read and return the current SelectedItem, two toggle a MediaType, and one
 * wraps the value in a FlowLoader. The state's value type must match the kind, since the reading
 * kinds cast it. Kinds that write the state return the unit value.
 */
package app.more;

import androidx.compose.runtime.MutableState;
import app.editor.EditorHelpers;
import app.lazy.ExceptionMarker;
import app.lazy.UnitValue;
import app.loader.FlowLoader;
import app.media.ui.MediaType;
import app.selection.SelectedItem;
import app.state.BooleanStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class StateAction implements Function0 {
    /**
     * Cases 0 to 28 are listed; any other value, including negatives, falls to the default, which
     * sets false.
     */
    public final int kind;
    public final MutableState state;

    public StateAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 1:
                // Kinds 1, 2 and 6 require a non-null item. A null value is reported through
                // failWith and then ExceptionMarker is thrown, so no null is ever returned.
                SelectedItem value = (SelectedItem) this.state.getValue();
                if (value == null) {
                    EditorHelpers.failWith("Required value was null.");
                    // The throw ends the branch even if failWith returns normally.
                    throw new ExceptionMarker();
                }
                return value;
            case 2:
                SelectedItem value2 = (SelectedItem) this.state.getValue();
                if (value2 == null) {
                    EditorHelpers.failWith("Required value was null.");
                    throw new ExceptionMarker();
                }
                return value2;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 5:
                // Kinds 5 and 23 clear the state to null, so the state must accept a nullable
                // value.
                this.state.setValue(null);
                return UnitValue.VALUE;
            case 6:
                SelectedItem value3 = (SelectedItem) this.state.getValue();
                if (value3 == null) {
                    EditorHelpers.failWith("Required value was null.");
                    throw new ExceptionMarker();
                }
                return value3;
            case 7:
                // Toggles between no media choice and adding an image
                MediaType value4 = (MediaType) this.state.getValue();
                MediaType addImage = MediaType.AddImage;
                // For example, if the state holds AddVideo, this sets AddImage rather than null;
                // only AddImage itself toggles back to null.
                this.state.setValue(value4 == addImage ? null : addImage);
                return UnitValue.VALUE;
            case 8:
                // Toggles between no media choice and adding a video
                MediaType value5 = (MediaType) this.state.getValue();
                MediaType addVideo = MediaType.AddVideo;
                this.state.setValue(value5 == addVideo ? null : addVideo);
                return UnitValue.VALUE;
            case 9:
                // Kinds 9 to 12 go through BooleanStates.set instead of setValue.
                BooleanStates.set(this.state, false);
                return UnitValue.VALUE;
            case 10:
                BooleanStates.set(this.state, false);
                return UnitValue.VALUE;
            case 11:
                BooleanStates.set(this.state, false);
                return UnitValue.VALUE;
            case 12:
                BooleanStates.set(this.state, false);
                return UnitValue.VALUE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 16:
                // Unlike kinds 1, 2 and 6, this returns the item even when it is null.
                return (SelectedItem) this.state.getValue();
            case 17:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 23:
                this.state.setValue(null);
                return UnitValue.VALUE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.VALUE;
            case 28:
                // The current value is read now and wrapped in a new loader, so the state must
                // hold a Function1 value.
                return new FlowLoader((Function1) this.state.getValue());
            default:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.VALUE;
        }
    }
}
