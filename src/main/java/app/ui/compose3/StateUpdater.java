/*
 * Reacts to three streams for a BlueprintGenerationsViewModel, chosen by kind. A boolean is
 * written into the selected content state, a share action is forwarded as a ShareActionEvent to
 * handleEvent, and a set of generation ids is removed from the fetched generations. Both
 * state-changing paths read uiState, copy the selected ContentState and write the copy back. Both
 * do nothing when no ContentState can be selected.
 */
package app.ui.compose3;

import blueprint.BlueprintExecution;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import app.generation5.ShareAction;

import app.generation2.Generation;
import app.generation2.GenerationGroup;

import app.flow6.SavedStateFlowHolder;

public final class StateUpdater implements sy.j_2 {
    public final int kind;
    public final BlueprintGenerationsViewModel viewModel;

    public StateUpdater(BlueprintGenerationsViewModel blueprintGenerationsViewModel, int i) {
        this.kind = i;
        this.viewModel = blueprintGenerationsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SavedStateFlowHolder flowHolder = this.viewModel.uiState;
                ContentState selectedState = ((SelectableState) flowHolder.getValue()).getSelectedState();
                // Loading or other states without content drop the boolean rather than keeping it
                // for later.
                if (selectedState != null) {
                    flowHolder.setValue(ContentState.copy(selectedState, null, false, null, null, false, null, null, null, false, null, booleanValue, 1023));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ShareAction shareAction = (ShareAction) obj;
                ShareActionEvent event = new ShareActionEvent(shareAction);
                this.viewModel.handleEvent(event);
                return kotlin.Unit.INSTANCE;
            default:
                Set<String> ids = (Set) obj;
                SavedStateFlowHolder flowHolder3 = this.viewModel.uiState;
                // An empty id set skips the rebuild, so uiState keeps its current value.
                if (!ids.isEmpty()) {
                    ContentState selectedState2 = ((SelectableState) flowHolder3.getValue()).getSelectedState();
                    if (selectedState2 != null) {
                        Map existingMap = selectedState2.fetchedGenerationsMap;
                        // The LinkedHashMap keeps the original key order. Keys are copied
                        // unchanged, and only their execution lists are rebuilt.
                        LinkedHashMap filteredMap = new LinkedHashMap(hx.a0_2.Q(existingMap.size()));
                        // Drop the removed generations from every group; groups left empty are dropped too.
                        for (Map.Entry entry : (Set<Map.Entry>) existingMap.entrySet()) {
                            Object key = entry.getKey();
                            Iterable<BlueprintExecution> iterable = (Iterable) entry.getValue();
                            ArrayList arrayList = new ArrayList(hx.o_2.l0(iterable, 10));
                            for (BlueprintExecution execution : iterable) {
                                Iterable<GenerationGroup> iterable2 = execution.groups;
                                ArrayList arrayList2 = new ArrayList();
                                for (GenerationGroup group : iterable2) {
                                    Iterable<Generation> iterable3 = group.generations;
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object next : iterable3) {
                                        // Example: a group holding generations a and b, with ids
                                        // {a}, keeps [b]. A group holding only a is dropped,
                                        // though its execution stays even if no groups remain.
                                        if (!ids.contains(((Generation) next).id)) {
                                            arrayList3.add(next);
                                        }
                                    }
                                    GenerationGroup filteredGroup = arrayList3.isEmpty() ? null : GenerationGroup.copy(group, arrayList3, 13);
                                    if (filteredGroup != null) {
                                        arrayList2.add(filteredGroup);
                                    }
                                }
                                // Each execution is copied with its filtered groups, so executions
                                // are never removed, only emptied.
                                arrayList.add(BlueprintExecution.copy(execution, arrayList2, null, 2046));
                            }
                            filteredMap.put(key, hx.n_2.p1(arrayList));
                        }
                        // The filtered map goes into a copy of the selected state, which is
                        // written back as uiState's new value.
                        flowHolder3.setValue(ContentState.copy(selectedState2, filteredMap, false, null, null, false, null, null, null, false, null, false, 2046));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
