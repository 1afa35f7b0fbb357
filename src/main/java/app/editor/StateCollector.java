/*
 * Flow collector that writes emitted values into GenerateViewModel state; the kind fixed at
 * construction chooses how. Kind 0 puts a boolean into the session copied from the current
 * garteTixState. Kind 1 passes a prompt to applyPrompt. Kind 2 stores a new ContentState unless
 * the model is already initialized. Any other kind removes deleted generations from the fetched
 * map. Every branch returns Unit and reads or writes the model's stateStore directly.
 */
package app.editor;

import app.generation3.GarteTixContentUiState;
import app.generation3.PromptBase;
import app.generation5.Generation;
import app.generation5.GenerationGroup;
import app.nav.NavigationParcelable;
import app.state3.SavedStateFlowHolder;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import indexed.CollectionUtils;
import indexed.CollectionsUtil;
import indexed.MapCapacityUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
    /**
     * Selects the branch in emit; every value other than 0, 1 and 2 takes the deletion branch.
     */
    public final int kind;
    public final GenerateViewModel owner;

    public StateCollector(GenerateViewModel generateviewmodel, int i) {
        this.kind = i;
        this.owner = generateviewmodel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // In the copy$default mask -4194305, only bit 22 is clear. So only the 23rd
                // argument, the emitted boolean, replaces a field, and every other field keeps its
                // current value.
                this.owner.setSession(GarteTixContentUiState.copy$default(((ScreenStateSource) this.owner.stateStore.getCurrentValue()).getScreenState().garteTixState, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, ((Boolean) obj).booleanValue(), null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -4194305, 1023));
                return Unit.INSTANCE;
            case 1:
                PromptBase it = (PromptBase) obj;
                GenerateViewModel generateviewmodel = this.owner;
                generateviewmodel.applyPrompt(it);
                return Unit.INSTANCE;
            case 2:
                ContentState contentState = (ContentState) obj;
                GenerateViewModel generateViewModel = this.owner;
                // getAndSet clears busy atomically, so the effect handler is flushed only by the
                // emission that finds it set.
                if (generateViewModel.busy.getAndSet(false)) {
                    generateViewModel.effectHandler.flush();
                }
                // Once initialized is true, incoming states are ignored and the store keeps its
                // current value.
                if (!generateViewModel.initialized.get()) {
                    generateViewModel.stateStore.setCurrentValue(contentState);
                }
                return Unit.INSTANCE;
            default:
                Set<String> deletedIds = (Set) obj;
                SavedStateFlowHolder saved_state_flow_holder = this.owner.stateStore;
                NavigationParcelable currentValue = saved_state_flow_holder.getCurrentValue();
                // Only a ContentState is edited; a LoadingState or any other value leaves the
                // store unchanged.
                ContentState contentState2 = currentValue instanceof ContentState ? (ContentState) currentValue : null;
                if (contentState2 != null) {
                    Map map = contentState2.garteTixState.fetchedGenerationsMap;
                    // Pre-sized for the source map's size, and linked so keys keep their original
                    // iteration order.
                    Map linkedHashMap = new LinkedHashMap(MapCapacityUtils.capacity(map.size()));
                    Iterator<Map.Entry> it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry next = it2.next();
                        Object key = next.getKey();
                        Iterable value = (Iterable) next.getValue();
                        // Every group is rebuilt rather than dropped, so a group whose generations
                        // are all deleted remains with an empty list.
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(value, 10));
                        Iterator it3 = value.iterator();
                        while (it3.hasNext()) {
                            GenerationGroup generationGroup = (GenerationGroup) it3.next();
                            Iterable generations = (Iterable) generationGroup.generations;
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it4 = generations.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                Object next2 = it4.next();
                                // Keeps generations whose id is not in deletedIds; for example,
                                // ids a, b, c with deletedIds {b} leave a and c.
                                if (!deletedIds.contains(((Generation) next2).id)) {
                                    arrayList2.add(next2);
                                }
                            }
                            arrayList.add(GenerationGroup.copy$default(generationGroup, arrayList2, 13));
                        }
                        // Each key keeps its position and gets a list of the filtered groups.
                        linkedHashMap.put(key, CollectionsUtil.toList(arrayList));
                    }
                    // The inner mask -8388609 clears only bit 23, so the 24th argument, the
                    // filtered map, is the only field replaced. The outer mask 255 clears bit 8,
                    // so only the ninth argument, the new garteTixState, is replaced.
                    saved_state_flow_holder.setCurrentValue(ContentState.copy$default(contentState2, null, false, false, null, null, null, null, false, GarteTixContentUiState.copy$default(contentState2.garteTixState, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, false, linkedHashMap, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -8388609, 1023), 255));
                }
                return Unit.INSTANCE;
        }
    }
}
