/*
 * Collects flow emissions for GenerationViewModel, with branch choosing one of four handlers that
 * cast the emission differently: a Boolean completion flag, a ViewEventBase, a CaldaZaContent
 * snapshot or a set of deleted generation ids. The state-writing branches read
 * viewModel.stateFlow, build a new CaldaZaContent copy and write the whole value back with
 * setValue. emit finishes synchronously, never touches the continuation and always returns
 * UnitValue.INSTANCE. An emission of the wrong type fails its cast with a ClassCastException.
 */
package app.presets;

import app.collections.ByteUtils;
import app.collections.CollectionHelpers;
import app.collections.MapUtils;
import app.gartetix.ui.GarteTixContentUiState;
import app.gartetix.ui.ViewEventBase;
import app.data.mappers.EmissionCollector;
import app.generation2.Generation;
import app.generation2.GenerationGroup;
import app.lazy.UnitValue;
import app.navigation.ParcelableMarker;
import app.flow6.SavedStateFlowHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class StateCollector implements EmissionCollector {
    public final GenerationViewModel viewModel;
    /**
     * Fixed at construction. The values 0, 1 and 2 pick their own cases, and every other value
     * takes the deletion path.
     */
    public final int branch;

    public StateCollector(GenerationViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (branch) {
            case 0: {
                // Unboxing throws a NullPointerException on a null emission.
                boolean complete = ((Boolean) obj).booleanValue();
                SavedStateFlowHolder stateFlow = this.viewModel.stateFlow;
                // resolveState unwraps an EditorStateWrapper and throws a LazyException for any
                // state that is neither content nor a wrapper.
                CaldaZaContent content = ((EditorStateSource) stateFlow.getValue()).resolveState();
                GarteTixContentUiState oldGarteTixContent = content.garteTixState;
                // complete is the only argument taken from the emission. The other arguments are
                // nulls, falses and fixed integers.
                GarteTixContentUiState newGarteTixContent = GarteTixContentUiState.copy(oldGarteTixContent, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, complete, null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, null, -4194305, 2047);
                CaldaZaContent copyWithState = CaldaZaContent.copy(content, newGarteTixContent, false, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, false, false, null, 2097150);
                // The bare copy is stored even when the flow held a wrapper, so after this branch
                // the wrapper is replaced.
                stateFlow.setValue(copyWithState);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ViewEventBase viewEventBase = (ViewEventBase) obj;
                // The event is forwarded unchanged, and onViewEvent does the handling.
                this.viewModel.onViewEvent(viewEventBase);
                return UnitValue.INSTANCE;
            }
            case 2: {
                CaldaZaContent updatedContent = (CaldaZaContent) obj;
                GenerationViewModel viewModel = this.viewModel;

                // getAndSet clears the flag while reading it, so a set flag triggers
                // facade.refresh exactly once. Later emissions see false until the flag is set
                // again.
                boolean didRefresh = viewModel.isRefreshing.getAndSet(false);
                if (didRefresh) {
                    viewModel.facade.refresh();
                }

                boolean isInitialized = viewModel.initialized.get();
                // Snapshots overwrite the state only before initialization. Once initialized is
                // true, they are ignored apart from the refresh step above.
                if (isInitialized == false) {
                    viewModel.stateFlow.setValue(updatedContent);
                }

                return UnitValue.INSTANCE;
            }
            default: {
                // drop the deleted generations from every group
                GenerationViewModel viewModel = this.viewModel;
                Set<Object> deletedIds = (Set<Object>) obj;
                SavedStateFlowHolder stateFlow = viewModel.stateFlow;
                ParcelableMarker currentValue = stateFlow.getValue();
                // Only a bare CaldaZaContent is edited. A wrapped state is left untouched here,
                // unlike branch 0, which resolves wrappers.
                CaldaZaContent contentValue = currentValue instanceof CaldaZaContent ? (CaldaZaContent) currentValue : null;

                if (contentValue != null) {
                    Map currentGroups = contentValue.garteTixState.fetchedGenerationsMap;
                    // LinkedHashMap keeps the keys in the order in which the current map iterates
                    // them.
                    Map newGroups = new LinkedHashMap<>(MapUtils.mapCapacity(currentGroups.size()));
                    Iterator<Map.Entry> entryIter = currentGroups.entrySet().iterator();
                    // Every key and every group is kept, even when all of its generations are
                    // deleted. Only the generation lists shrink.
                    while (entryIter.hasNext()) {
                        Map.Entry entry = entryIter.next();
                        Object key = entry.getKey();
                        Iterable<GenerationGroup> groups = (Iterable<GenerationGroup>) entry.getValue();

                        ArrayList<GenerationGroup> copiedGroups = new ArrayList<>(CollectionHelpers.sizeOrDefault(groups, 10));
                        Iterator<GenerationGroup> groupIter = groups.iterator();
                        while (groupIter.hasNext()) {
                            GenerationGroup group = groupIter.next();
                            List<Generation> filteredGenerations = new ArrayList<>();
                            Iterable<Generation> gens = group.generations;
                            Iterator<Generation> genIter = gens.iterator();
                            // For example, generations with ids a, b and c and deletedIds of {b}
                            // leave a and c in their original order. An empty deletedIds keeps
                            // them all.
                            while (genIter.hasNext()) {
                                Generation gen = (Generation) genIter.next();
                                // Matching uses gen.id only; the generations are not compared as
                                // whole objects.
                                boolean isDeleted = deletedIds.contains(gen.id);
                                if (!isDeleted) {
                                    filteredGenerations.add(gen);
                                }
                            }

                            // group.generations itself is never modified here. The copy receives
                            // the new list, which may be empty.
                            GenerationGroup copiedGroup = GenerationGroup.copy(group, filteredGenerations, 13);
                            copiedGroups.add(copiedGroup);
                        }

                        newGroups.put(key, ByteUtils.toSet(copiedGroups));
                    }

                    GarteTixContentUiState oldGarteTixContent = contentValue.garteTixState;
                    // newGroups is the only computed argument. As in branch 0, the rest are nulls,
                    // falses and fixed integers.
                    GarteTixContentUiState newGarteTixContent = GarteTixContentUiState.copy(oldGarteTixContent, null, null, null, null, null, null, null, null, false, null, null, null, null,
                            false, null, null, null, null, null, null, null, null, false, newGroups, null, false, null, null, null, null, null, null, null, false, false, false, false,
                            false, false, null, null, null, null, -8388609, 2047);
                    CaldaZaContent newContentValue = CaldaZaContent.copy(contentValue, newGarteTixContent, false, false, null, null, null, null, false, false,
                            false, false, false, false, null, null, null, null, null, false, false, null, 2097150);

                    // A single setValue per emission replaces the whole state at once.
                    stateFlow.setValue(newContentValue);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
