/*
 * Describes an editable text field to the accessibility and autofill layer. applySemantics
 * publishes the field's text, transformed text, selection and content type, along with a set of
 * actions. sendFillEvent writes text that autofill delivers into the field. The action objects
 * hold this node and read its public fields when they are invoked, not when applySemantics runs.
 * fieldValue, transformedState and imeOptions must be non-null when applySemantics runs, because
 * it dereferences them directly.
 */
package ai.leonardo.coroutines;

import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.autofill.FillableData_androidKt;

import app.focus.FeaturedCollector;

import app.generation.ComposeLambda;

import app.lazy.UnitValue;

import app.layout.ChartScaffold;
import app.layout.DelegatingNode;

import app.lists.TraceUtils;

import app.media3.MediaEvent;
import app.media3.ViewModelState;

import app.reflect.PropertyRef;

import app.semantics.AccessibilityAction;
import app.semantics.EditorUtils;
import app.semantics.PropertyHolder;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;

import app.text.AnnotatedString;
import app.text.TextRanges;
import app.text.ValueComparator;

import app.util3.ImageSourceOption;

import app.visibility.BlueprintDetail;
import app.visibility.ButtonPadding;
import app.visibility.CacheViewModel;
import app.visibility.CustomResolution;
import app.visibility.EditorHelpers;
import app.visibility.ImagePickerEvent;
import app.visibility.ImeConfig;
import app.visibility.SelectionState;
import app.visibility.TextFieldKeyboardHandler;

import java.util.List;

public final class AutofillTextFieldNode extends DelegatingNode implements ChartScaffold {
    public CacheViewModel transformedState;
    public SelectionState fieldValue;
    /**
     * Supplies the focus check, keyboard controller and IME action handler to
     * AutofillRequestAction, and the input session and edit processor to sendFillEvent.
     */
    public ViewModelState editState;
    public boolean singleLine;
    public boolean readOnly;
    public TextFieldKeyboardHandler keyboardCallbacks;
    /**
     * Receives the selection-mode, copy, cut and paste calls made by AutofillRequestAction.
     */
    public ImageSourceOption focusRequester;
    public ImeConfig imeOptions;
    /**
     * Target of focus requests when a click arrives while the field is unfocused.
     */
    public FeaturedCollector textLayout;

    /**
     * Does nothing unless z is true. With an input session, the text is applied through the edit
     * processor as a CustomResolution command followed by EditorHelpers(str, 1), and the resulting
     * value goes to the session and then to onValueChange. Without a session, a new SelectionState
     * is built directly with the range at the end of str; for example, "abc" gives 3..3.
     */
    public static void sendFillEvent(ViewModelState viewModelState, String str, boolean z) {
        if (!z) {
            return;
        }
        ButtonPadding session = viewModelState.inputSession;
        MediaEvent onValueChange = viewModelState.onValueChange;
        if (session != null) {
            List list = TraceUtils.listOfElements(new BlueprintDetail[]{new CustomResolution(), new EditorHelpers(str, 1)});
            SelectionState newValue = viewModelState.editProcessor.apply(list);
            // The session is updated first, with null as the first argument, and only then is
            // onValueChange told about the new value.
            session.updateState(null, newValue);
            onValueChange.invoke(newValue);
            return;
        }
        int length;
        onValueChange.invoke(new SelectionState(str, 4, TextRanges.of(length = str.length(), length)));
    }

    @Override
    public final boolean mergesDescendantSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(PropertyHolder c0_) {
        boolean z = this.readOnly;
        // The raw field text is published as INPUT_TEXT and the transformed text as EDITABLE_TEXT,
        // so both forms are exposed.
        AnnotatedString annotatedString = this.fieldValue.text;
        PropertyRef[] propertyRefs = EditorUtils.PROPERTIES;
        SemanticsKey properties = SemanticsKeys.INPUT_TEXT;
        PropertyRef[] propertyRefArr = EditorUtils.PROPERTIES;
        PropertyRef inputTextRef = propertyRefArr[18];
        c0_.set(properties, annotatedString);
        AnnotatedString annotatedString2 = this.transformedState.text;
        SemanticsKey editableTextKey = SemanticsKeys.EDITABLE_TEXT;
        PropertyRef editableTextRef = propertyRefArr[19];
        c0_.set(editableTextKey, annotatedString2);
        // The packed selection range from fieldValue is wrapped in a ValueComparator before it is
        // stored.
        long j = this.fieldValue.selection;
        SemanticsKey selectionKey = SemanticsKeys.TEXT_SELECTION_RANGE;
        PropertyRef selectionRef = propertyRefArr[20];
        c0_.set(selectionKey, new ValueComparator(j));
        ContentDataType dataType = ContentDataType.Companion.getText();
        SemanticsKey contentDataTypeKey = SemanticsKeys.CONTENT_DATA_TYPE;
        PropertyRef contentDataTypeRef = propertyRefArr[9];
        c0_.set(contentDataTypeKey, dataType);
        // FILLABLE_DATA is set only when a fillable value can be created from the current text; a
        // null result leaves the key unset.
        FillableData fillableData = FillableData_androidKt.createFromText(FillableData.Companion, this.fieldValue.text);
        if (fillableData != null) {
            SemanticsKey fillableDataKey = SemanticsKeys.FILLABLE_DATA;
            PropertyRef fillableDataRef = propertyRefArr[10];
            c0_.set(fillableDataKey, fillableData);
        }
        EditorUtils.onFillData(c0_, new TextFieldSemanticsLambda(this, 0));
        int keyboardType = this.imeOptions.keyboardType;
        // Keyboard type 6 maps to email, 7 or 8 to password, and 4 to phone number; any other type
        // sets no content type.
        if (keyboardType == 6) {
            EditorUtils.setContentType(c0_, ContentType.Companion.getEmailAddress());
        } else if (keyboardType == 7 || keyboardType == 8) {
            EditorUtils.setContentType(c0_, ContentType.Companion.getPassword());
        } else if (keyboardType == 4) {
            EditorUtils.setContentType(c0_, ContentType.Companion.getPhoneNumber());
        }
        boolean singleLine = this.singleLine;
        UnitValue unit = UnitValue.INSTANCE;
        // DISABLED is set when singleLine is false, and PASSWORD is set when readOnly is true;
        // both are flag keys that carry Unit.
        if (!singleLine) {
            c0_.set(SemanticsKeys.DISABLED, unit);
        }
        if (z) {
            c0_.set(SemanticsKeys.PASSWORD, unit);
        }
        boolean z2 = this.singleLine;
        SemanticsKey editableKey = SemanticsKeys.EDITABLE;
        PropertyRef editableRef = propertyRefArr[28];
        // EDITABLE carries singleLine, and that same flag decides below whether set-text,
        // insert-text, cut and paste are offered.
        c0_.set(editableKey, z2);
        EditorUtils.setTextLayoutResultGetter(c0_, new TextFieldSemanticsLambda(this, 1));
        if (z2) {
            TextFieldSemanticsLambda setTextAction = new TextFieldSemanticsLambda(this, 2);
            c0_.set(SemanticsActions.SET_TEXT, new AccessibilityAction(null, setTextAction));
            // Unlike the other TextFieldSemanticsLambda instances, this one receives the property
            // holder itself instead of an int kind.
            TextFieldSemanticsLambda insertTextAction = new TextFieldSemanticsLambda(this, c0_);
            c0_.set(SemanticsActions.INSERT_TEXT_AT_CURSOR, new AccessibilityAction(null, insertTextAction));
        }
        ComposeLambda composeLambda = new ComposeLambda(16, this);
        c0_.set(SemanticsActions.SET_SELECTION, new AccessibilityAction(null, composeLambda));
        int imeAction = this.imeOptions.imeAction;
        // The IME action code is published twice: as the IME_ACTION value, and through
        // AutofillRequestAction kind 6 as the handler for ON_IME_ACTION.
        AutofillRequestAction autofillRequestAction = new AutofillRequestAction(this, 6);
        c0_.set(SemanticsKeys.IME_ACTION, new ImagePickerEvent(imeAction));
        c0_.set(SemanticsActions.ON_IME_ACTION, new AccessibilityAction(null, autofillRequestAction));
        // A click uses kind 7, which falls into AutofillRequestAction's default branch to request
        // focus or show the keyboard; a long click uses kind 1 to enter selection mode.
        AutofillRequestAction autofillRequestAction2 = new AutofillRequestAction(this, 7);
        c0_.set(SemanticsActions.ON_CLICK, new AccessibilityAction(null, autofillRequestAction2));
        AutofillRequestAction autofillRequestAction3 = new AutofillRequestAction(this, 1);
        c0_.set(SemanticsActions.ON_LONG_CLICK, new AccessibilityAction(null, autofillRequestAction3));
        // Copy is offered only when the selection is not collapsed and readOnly is false, and cut
        // also needs singleLine. For example, a selection of 5..5 gets neither action.
        if (!ValueComparator.isCollapsed(this.fieldValue.selection) && !z) {
            AutofillRequestAction autofillRequestAction4 = new AutofillRequestAction(this, 2);
            c0_.set(SemanticsActions.COPY_TEXT, new AccessibilityAction(null, autofillRequestAction4));
            if (this.singleLine) {
                AutofillRequestAction autofillRequestAction5 = new AutofillRequestAction(this, 3);
                c0_.set(SemanticsActions.CUT_TEXT, new AccessibilityAction(null, autofillRequestAction5));
            }
        }
        if (this.singleLine) {
            AutofillRequestAction autofillRequestAction6 = new AutofillRequestAction(this, 5);
            c0_.set(SemanticsActions.PASTE_TEXT, new AccessibilityAction(null, autofillRequestAction6));
        }
    }
}
