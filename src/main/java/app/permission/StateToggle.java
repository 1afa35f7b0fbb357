/*
 * Wraps one MutableState in a no-argument callback whose behaviour is picked by kind. Most kinds
 * write a fixed Boolean to raise or clear a flag, kinds 9 and 28 set the state to null, and kinds
 * 14 and 15 flip a MediaAction selection on and off. Other kinds read the state: they return it as
 * a List, a Boolean or a required ImageSource, call the stored Function1, or wrap it in an
 * ItemListBuilder. Every instance of one kind must be built over a state that holds the type that
 * kind casts to, or invoke throws ClassCastException.
 */
package app.permission;

import app.bridge.ItemListBuilder;
import androidx.compose.runtime.MutableState;
import app.daldaza.UnitValue;
import app.mediasource.ui.MediaAction;

import diagnostics.ErrorLog;

import lang.NoValueException;
import kotlin.Unit;

import java.util.List;

import media.ImageSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-argument callback over a single state holder; {@code kind} selects the update to run.
 */
public final class StateToggle implements Function0 {
	public final int kind;
	public final MutableState state;

	public StateToggle(int kind,MutableState mutableState){
		this.kind = kind;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
		case 0:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 1:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 2:
			// The state must hold a Function1 here; it is wrapped in a new ItemListBuilder and not
			// called.
			return new ItemListBuilder((Function1) this.state.getValue());
		case 3:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 4:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 5:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 6: {
			((Function1) this.state.getValue()).invoke(UnitValue.INSTANCE);
			return Unit.INSTANCE;
		}
		case 7:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 8:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 9:
			this.state.setValue(null);
			return Unit.INSTANCE;
		case 10: {
			MutableState state = this.state;
			// Only this kind checks for a null holder: with none it returns null instead of
			// throwing.
			return state != null ? (List) state.getValue() : null;
		}
		case 11:
			return (Boolean) this.state.getValue();
		case 12:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 13:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 14: {
			MutableState state = this.state;
			MediaAction value = (MediaAction) state.getValue();
			MediaAction action = MediaAction.AddImage;
			// Toggles the selection: if AddImage is already chosen the state becomes null,
			// otherwise it becomes AddImage, so AddVideo or null goes to AddImage.
			state.setValue(value == action ? null : action);
			return Unit.INSTANCE;
		}
		case 15: {
			MutableState state = this.state;
			MediaAction value = (MediaAction) state.getValue();
			MediaAction action = MediaAction.AddVideo;
			state.setValue(value == action ? null : action);
			return Unit.INSTANCE;
		}
		case 16: {
			ImageSource value = (ImageSource) this.state.getValue();
			// The image is required: a null value is logged and then NoValueException is thrown
			// instead of returning null.
			if (value == null) {
				ErrorLog.error("Required value was null.");
				throw new NoValueException();
			}
			return value;
		}
		case 17: {
			ImageSource value = (ImageSource) this.state.getValue();
			if (value == null) {
				ErrorLog.error("Required value was null.");
				throw new NoValueException();
			}
			return value;
		}
		case 18:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 19:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 20:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 21: {
			ImageSource value = (ImageSource) this.state.getValue();
			if (value == null) {
				ErrorLog.error("Required value was null.");
				throw new NoValueException();
			}
			return value;
		}
		case 22:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 23:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 24:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 25:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 26:
			this.state.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		case 27:
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		case 28:
			this.state.setValue(null);
			return Unit.INSTANCE;
		default:
			// Any kind not listed, including negative ones or those above 28, falls through to
			// clearing the flag to false.
			this.state.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		}
	}
}
