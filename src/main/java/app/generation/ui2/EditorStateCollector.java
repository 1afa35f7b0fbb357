/*
 * Flow collector whose branch, fixed at construction, picks how each emitted value changes the
 * view model. Branch 0 copies a boolean into the ui state, branch 1 passes a prompt event on,
 * branch 2 seeds the state from emitted Content, and any other branch removes generations whose
 * ids are in an emitted set. State changes always go through the view model's state holder by
 * building a new Content from the current one.
 */
package app.generation.ui2;

import app.navigation.StateParcelable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.media.support.IterablesKt;
import app.media.support.MapsKt;
import app.generation3.Generation;
import app.generation3.GenerationGroup;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutines2.ViewModelStateHolder;
import app.genai.ui.GenerateUiState;
import app.genai.ui.PromptEventBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class EditorStateCollector implements FlowCollector {
    /**
     * 0, 1 and 2 select the cases below; any other value reaches the removal case.
     */
    public final int branch;
    public final GenerationViewModel viewModel;

    public EditorStateCollector(GenerationViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.branch) {
            case 0:
                // Throws ClassCastException if this branch is fed anything but a Boolean.
                boolean booleanValue = ((Boolean) value).booleanValue();
                ViewModelStateHolder stateHolder = this.viewModel.state;
                // getState throws IllegalStateError if the current value is neither Content nor a
                // wrapper of one.
                Content content = ((EditorStateProvider) stateHolder.currentValue()).getState();
                // Only the emitted flag is new data here; the rest of the copy comes from the
                // current content.
                stateHolder.update(Content.copy(content, GenerateUiState.copy(content.uiState, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, booleanValue, null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, null, -4194305, 2047), false, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, false, false, null, 2097150));
                return Unit.INSTANCE;
            case 1:
                PromptEventBase promptEvent = (PromptEventBase) value;
                this.viewModel.handlePromptEvent(promptEvent);
                return Unit.INSTANCE;
            case 2:
                Content content2 = (Content) value;
                GenerationViewModel model = this.viewModel;
                // getAndSet clears the flag in the same atomic step, so a closure triggers at most
                // one refresh even with several emissions.
                if (model.closed.getAndSet(false)) {
                    model.generationDelegate.refresh();
                }
                // Once initialized, later emissions are ignored so they cannot overwrite live
                // state.
                if (model.initialized.get()) {
                    return Unit.INSTANCE;
                }
                model.state.update(content2);
                return Unit.INSTANCE;
            default:
                // Drops every generation whose id is in the emitted set.
                Set set = (Set) value;
                ViewModelStateHolder stateHolder2 = this.viewModel.state;
                StateParcelable current = stateHolder2.currentValue();
                // Unlike branch 0, this case does nothing when the state is not Content, instead
                // of throwing.
                Content content3 = current instanceof Content ? (Content) current : null;
                if (content3 != null) {
                    Map generations = content3.uiState.generations;
                    // Pre-sized from the number of keys, and LinkedHashMap keeps the original key
                    // order.
                    Map map = new LinkedHashMap(MapsKt.mapCapacity(generations.size()));
                    Iterator itr = generations.entrySet().iterator();
                    while (itr.hasNext()) {
                        Map.Entry entry = (Map.Entry) itr.next();
                        Object key = entry.getKey();
                        Iterable groupGenerations = (Iterable) entry.getValue();
                        // Sized from the group collection when it knows its size, else 10.
                        ArrayList list = new ArrayList(IterablesKt.collectionSizeOrDefault(groupGenerations, 10));
                        Iterator groupItr = groupGenerations.iterator();
                        while (groupItr.hasNext()) {
                            GenerationGroup group = (GenerationGroup) groupItr.next();
                            Iterable members = group.generations;
                            ArrayList list2 = new ArrayList();
                            Iterator genItr = members.iterator();
                            while (genItr.hasNext()) {
                                Object element = genItr.next();
                                // Example: ids {"b"} turn a group holding a, b, c into one holding
                                // a, c; a group whose members are all removed stays, empty.
                                if (!set.contains(((Generation) element).id)) {
                                    list2.add(element);
                                }
                            }
                            // Rebuilds the group with only the filtered members.
                            list.add(GenerationGroup.copy(group, list2, 13));
                        }
                        // Converting to a set merges groups that became equal after filtering.
                        map.put(key, CollectionsKt.toSet(list));
                    }
                    // The new generations map replaces the old one in the ui state.
                    stateHolder2.update(Content.copy(content3, GenerateUiState.copy(content3.uiState, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, false, map, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, null, -8388609, 2047), false, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, false, false, null, 2097150));
                }
                return Unit.INSTANCE;
        }
    }
}
