/*
 * Reacts to values from four flows by updating the GenerationViewModel that owns it, with kind
 * choosing the reaction. Kind 0 writes a Boolean into one field of the content's
 * GarteTixContentUiState through setState. Kind 1 forwards view events to handleViewEvent. Kind 2
 * cancels a running generation scope and seeds the state holder. Other kinds prune removed
 * generations from the fetched map in the state holder. Every branch returns Unit and never
 * suspends.
 */
package app.generation;

import app.gartetix.ui.GarteTixContentUiState;
import app.gartetix.ui.ViewEventBase;
import app.flow6.SavedStateFlowHolder;
import app.generation2.Generation;
import app.generation2.GenerationGroup;
import app.mvi.UiState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageGenCollector implements FlowCollector {
    public final int kind;
    public final GenerationViewModel owner;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    boolean enabled = (Boolean) obj;
                    GenerationViewModel owner = this.owner;
                    // The first mask, -4194305, has every bit set except bit 22, so only the 23rd
                    // argument, enabled, replaces a field. The second mask, 2047, keeps all later
                    // fields. The current state must be convertible by asContentState.
                    owner.setState(GarteTixContentUiState.copy$default(((GenerationScreenState) owner.stateHolder.getValue()).asContentState().garteTixState, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, false, null, null, null, null, null, null, null, null, enabled, null,
                            null, false, null, null, null, null, null, null, null, false, false, false, false, false,
                            false, null, null, null, null, -4194305, 2047));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ViewEventBase event = (ViewEventBase) obj;
                    this.owner.handleViewEvent(event);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ContentState state = (ContentState) obj;
                    GenerationViewModel owner = this.owner;
                    // getAndSet clears the flag and reads it in one atomic step, so a single true
                    // value causes only one cancel even if several states arrive.
                    if (owner.generationStarted.getAndSet(false)) {
                        owner.coroutineScope.cancel();
                    }
                    // The emitted state is stored only while initialized is false. The cancel
                    // above still runs either way.
                    if (!owner.initialized.get()) {
                        owner.stateHolder.setValue(state);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Drops the generations whose ids were removed from every fetched group
                    Set removedIds = (Set) obj;
                    SavedStateFlowHolder holder = this.owner.stateHolder;
                    UiState current = holder.getValue();
                    // When the holder holds anything other than a ContentState, the emitted set is
                    // ignored.
                    ContentState target = current instanceof ContentState ? (ContentState) current : null;
                    if (target != null) {
                        Map fetchedGenerations = target.garteTixState.fetchedGenerationsMap;
                        // The LinkedHashMap, pre-sized for the old map's entry count, keeps the
                        // keys in their original order.
                        Map filteredMap = new LinkedHashMap<>(MapsKt.mapCapacity(fetchedGenerations.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) fetchedGenerations.entrySet()) {
                            Object key = entry.getKey();
                            Iterable groups = (Iterable) entry.getValue();
                            ArrayList mappedCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                            for (GenerationGroup group : (Iterable<GenerationGroup>) groups) {
                                Iterable generations = group.generations;
                                ArrayList keptGenerations = new ArrayList<>();
                                for (Object element : generations) {
                                    if (!removedIds.contains(((Generation) element).id)) {
                                        keptGenerations.add(element);
                                    }
                                }
                                // Mask 13 is binary 1101. Only bit 1 is clear, so only the
                                // generations list is replaced. A group with ids a, b and c and a
                                // removed set of {b} keeps a and c. A group whose generations are
                                // all removed stays in the list as an empty group.
                                mappedCollection.add(GenerationGroup.copy$default(group, keptGenerations, 13));
                            }
                            // Each key's rebuilt group list is passed through hx.n_2.p1 before it
                            // is stored.
                            filteredMap.put(key, hx.n_2.p1(mappedCollection));
                        }
                        // Mask -8388609 (all bits but 23) replaces only the 24th argument,
                        // filteredMap. Mask 255 (bits 0 to 7) replaces only the 9th,
                        // garteTixState.
                        holder.setValue(ContentState.copy$default(target, null, false, false, null, null, null, null, false,
                                GarteTixContentUiState.copy$default(target.garteTixState, null, null, null, null, null, null, null, null, false, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, false, filteredMap, null, false,
                                null, null, null, null, null, null, null, false, false, false, false, false, false,
                                null, null, null, null, -8388609, 2047), 255));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ImageGenCollector(GenerationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
