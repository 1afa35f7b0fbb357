/*
 * Reacts to values from one of three flows of a blueprint screen, chosen by kind, and writes the
 * outcome into the view model's UI state holder or event stream. A Boolean is copied into the
 * current BlueprintContent, a GenerationResult is wrapped in a MoreMenuNavigation event, and a set
 * of ids is removed from every generation list inside fetchedGenerationsMap. Each branch finishes
 * synchronously and returns Unit, so emit never suspends. When the UI state has no content yet,
 * the Boolean and id-set values are dropped rather than queued.
 */
package actions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import app.generation4.GenerationResult;
import app.state3.SavedStateFlowHolder;
import app.blueprint4.BlueprintExecutionGroup;
import app.generation5.Generation;
import app.generation5.GenerationGroup;
import kotlinx.coroutines.flow.FlowCollector;
import indexed.CollectionUtils;
import indexed.CollectionsUtil;
import indexed.MapCapacity;
import kotlin.Unit;

public final class StateCollector implements FlowCollector {
    // Selects which flow this collector handles: 0 = flag, 1 = generation result, other = removed ids.
    public final int kind;
    /**
     * Owner of the uiStateHolder that kinds 0 and other read and write, and of the event stream
     * that kind 1 feeds.
     */
    public final BlueprintViewModel viewModel;

    public StateCollector(BlueprintViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing casts the emitted value, so a null or non-Boolean value throws here
                    // instead of reaching the state.
                    boolean z2 = (Boolean) value;
                    SavedStateFlowHolder savedStateFlowHolder = this.viewModel.uiStateHolder;
                    BlueprintContent blueprintContent = ((BlueprintUiState) savedStateFlowHolder.getValue()).getContent();
                    // Without loaded content there is nothing to copy, so this emission leaves the
                    // state unchanged.
                    if (blueprintContent != null) {
                        savedStateFlowHolder.update(BlueprintContent.copy(blueprintContent, null, false, null, null, false, null, null, null, false, null, z2,
                                1023));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GenerationResult generationResult = (GenerationResult) value;
                    // Each result becomes a new navigation event and nothing is stored in UI
                    // state, so a repeated result is sent again as another event.
                    MoreMenuNavigation moreMenuNavigation = new MoreMenuNavigation(generationResult);
                    this.viewModel.emitEvent(moreMenuNavigation);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Set set2 = (Set) value;
                    SavedStateFlowHolder savedStateFlowHolder = this.viewModel.uiStateHolder;
                    // An empty id set cannot remove anything, so the whole rebuild and the state
                    // update are skipped.
                    if (!set2.isEmpty()) {
                        BlueprintContent blueprintContent = ((BlueprintUiState) savedStateFlowHolder.getValue()).getContent();
                        if (blueprintContent != null) {
                            Map fetchedGenerationsMap = blueprintContent.fetchedGenerationsMap;
                            // A fresh map is built instead of editing fetchedGenerationsMap in
                            // place; inserting keys in the source's iteration order keeps that
                            // order in the LinkedHashMap.
                            Map linkedHashMap = new LinkedHashMap<>(MapCapacity.mapCapacity(fetchedGenerationsMap.size()));
                            for (Map.Entry entry : (Set<Map.Entry>) fetchedGenerationsMap.entrySet()) {
                                Object key = entry.getKey();
                                Iterable iterable = (Iterable) entry.getValue();
                                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                                for (BlueprintExecutionGroup blueprintExecutionGroup : (Iterable<BlueprintExecutionGroup>) iterable) {
                                    Iterable iterable2 = (Iterable) blueprintExecutionGroup.generationGroups;
                                    ArrayList arrayList2 = new ArrayList<>();
                                    for (GenerationGroup generationGroup : (Iterable<GenerationGroup>) iterable2) {
                                        Iterable iterable3 = (Iterable) generationGroup.generations;
                                        ArrayList arrayList3 = new ArrayList<>();
                                        for (Object element : iterable3) {
                                            // Keeps generations whose id is not in the removed
                                            // set; for example, removing {b} from a group holding
                                            // a, b and c keeps a and c.
                                            if (!set2.contains(((Generation) element).id)) {
                                                arrayList3.add(element);
                                            }
                                        }
                                        // Groups left without generations are dropped.
                                        GenerationGroup copy2;
                                        if (arrayList3.isEmpty()) {
                                            copy2 = null;
                                        } else {
                                            copy2 = GenerationGroup.copy(generationGroup, arrayList3, 13);
                                        }
                                        if (copy2 != null) {
                                            arrayList2.add(copy2);
                                        }
                                    }
                                    // Execution groups are kept even when all their generation
                                    // groups were dropped, so an execution group whose only
                                    // generation was removed stays with an empty group list.
                                    arrayList.add(BlueprintExecutionGroup.copy(blueprintExecutionGroup, arrayList2, null, 2046));
                                }
                                // Every key of the source map is carried over, including keys
                                // whose execution groups no longer hold any generation.
                                linkedHashMap.put(key, CollectionsUtil.toList(arrayList));
                            }
                            BlueprintContent blueprintContent3 = BlueprintContent.copy(blueprintContent, linkedHashMap, false, null, null, false, null, null, null, false, null, false, 2046);
                            savedStateFlowHolder.update(blueprintContent3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
