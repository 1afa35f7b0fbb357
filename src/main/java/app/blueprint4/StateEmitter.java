/*
 * Flow collector that applies emitted values to a BlueprintGenerationsViewModel, with kind
 * choosing how each value is read. Kind 0 takes a Boolean and writes it into the eleventh property
 * of the current GenerationsContent. Kind 1 wraps a DetailEvent in MoreMenuNavigation for
 * handleNavigation. The default takes a set of removed generation ids and rebuilds
 * fetchedGenerationsMap without them. State edits read the current value from uiStateHolder, build
 * a copy and write it back with update, and they do nothing when asPageState returns null.
 */
package app.blueprint4;

import app.blueprint.BlueprintExecutionGroup;
import app.generation3.Generation;
import app.generation3.GenerationGroup;
import garvinia.DetailEvent;
import app.coroutines2.ViewModelStateHolder;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final BlueprintGenerationsViewModel owner;

    public StateEmitter(BlueprintGenerationsViewModel blueprintGenerationsViewModel, int i) {
        this.kind = i;
        this.owner = blueprintGenerationsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BlueprintExecutionGroup blueprintExecutionGroupCopy;
        GenerationGroup generationGroupCopy;
        switch (this.kind) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                BlueprintGenerationsViewModel blueprintGenerationsViewModel = this.owner;
                ViewModelStateHolder viewModelStateHolder = blueprintGenerationsViewModel.uiStateHolder;
                // When the current state is a LoadingState, asPageState returns its inner content,
                // so the update below replaces the loading wrapper with the plain
                // GenerationsContent.
                GenerationsContent generationsContentAsPageState = ((PageStateHolder) viewModelStateHolder.currentValue()).asPageState();
                if (generationsContentAsPageState != null) {
                    // Mask 1023 sets bits 0 to 9, so copy$default keeps the current first ten
                    // properties and applies only z to the eleventh.
                    viewModelStateHolder.update(GenerationsContent.copy$default(generationsContentAsPageState, null, false, null, null, false, null, null, null, false, null, z, 1023));
                }
                return fx.Unit.INSTANCE;
            case 1:
                DetailEvent detailEventNextEvent = (DetailEvent) obj;
                this.owner.handleNavigation(new MoreMenuNavigation(detailEventNextEvent));
                return fx.Unit.INSTANCE;
            default:
                Set removedIds = (Set) obj;
                BlueprintGenerationsViewModel blueprintGenerationsViewModel2 = this.owner;
                ViewModelStateHolder viewModelStateHolder2 = blueprintGenerationsViewModel2.uiStateHolder;
                // An empty set skips the rebuild and leaves the state exactly as it was.
                if (!removedIds.isEmpty()) {
                    GenerationsContent generationsContentAsPageState2 = ((PageStateHolder) viewModelStateHolder2.currentValue()).asPageState();
                    if (generationsContentAsPageState2 != null) {
                        Map map = generationsContentAsPageState2.fetchedGenerationsMap;
                        // A LinkedHashMap keeps keys in insertion order, which here is the
                        // iteration order of the old map.
                        Map linkedHashMap = new LinkedHashMap(gx.z_2.S(map.size()));
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            Object key = entry.getKey();
                            Iterable iterable = (Iterable) entry.getValue();
                            // Each value is cast to Set, so a map value of any other Iterable type
                            // throws ClassCastException.
                            Iterable iterable2 = (Set) iterable;
                            ArrayList arrayList = new ArrayList(gx.o_2.X(iterable2, 10));
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                BlueprintExecutionGroup blueprintExecutionGroup = (BlueprintExecutionGroup) it2.next();
                                Iterable list = blueprintExecutionGroup.generationGroups;
                                ArrayList arrayList2 = new ArrayList();
                                Iterator it4 = list.iterator();
                                while (it4.hasNext()) {
                                    GenerationGroup generationGroup = (GenerationGroup) it4.next();
                                    Iterable iterable3 = generationGroup.generations;
                                    Collection arrayList3 = new ArrayList();
                                    for (Object obj2 : iterable3) {
                                        // Example: with removed ids {a, c}, a group holding
                                        // generations a, b, c keeps only [b], and the surviving
                                        // generations stay in their original order.
                                        if (!removedIds.contains(((Generation) obj2).id)) {
                                            arrayList3.add(obj2);
                                        }
                                    }
                                    List list3 = (List) arrayList3;
                                    // Groups left without generations are dropped
                                    if (list3.isEmpty()) {
                                        generationGroupCopy = null;
                                    } else {
                                        generationGroupCopy = GenerationGroup.copy(generationGroup, list3, 13);
                                    }
                                    if (generationGroupCopy != null) {
                                        arrayList2.add(generationGroupCopy);
                                    }
                                }
                                // Execution groups themselves are never dropped here, so one whose
                                // generation groups were all removed stays in the map with an
                                // empty list.
                                blueprintExecutionGroupCopy = BlueprintExecutionGroup.copy(blueprintExecutionGroup, (ArrayList) arrayList2, null, 2046);
                                arrayList.add(blueprintExecutionGroupCopy);
                            }
                            linkedHashMap.put(key, gx.n_2.b1(arrayList));
                        }
                        // Mask 2046 sets bits 1 to 10, so only the first property, the rebuilt
                        // map, replaces the current one.
                        viewModelStateHolder2.update(GenerationsContent.copy$default(generationsContentAsPageState2, linkedHashMap, false, null, null, false, null, null, null, false, null, false, 2046));
                    }
                }
                return fx.Unit.INSTANCE;
        }
    }
}
