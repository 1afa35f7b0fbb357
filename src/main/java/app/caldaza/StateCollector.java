/*
 * Flow collector that applies emitted values to CaldaZaViewModel state; kind picks one of four
 * reactions. Kind 0 takes a Boolean, copies the current params with that value placed into the
 * nested GarteTix state, and writes the copy back to the provider. Kind 1 forwards a PromptBase
 * event to the view model. Kind 2 takes full GenerationParams: if the view model's busy flag was
 * set, it clears it and flushes the callback host, then writes the params unless loading is in
 * progress. Any other kind takes a set of generation ids and removes those generations from every
 * fetched group. Every branch returns Unit right away without suspending, and each write goes
 * through the provider's setCurrentValue.
 */
package app.caldaza;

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
import indexed.MapUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {

    /**
     * Selects the branch in emit: 0, 1 and 2 each have their own case, and any other value filters
     * out removed generations.
     */
    public final int kind;

    public final CaldaZaViewModel viewModel;

    public StateCollector(CaldaZaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                GenerationParams updated2;
                boolean enhance2 = ((Boolean) value).booleanValue();
                CaldaZaViewModel vm2 = viewModel;
                // Casts the provider's current value to StateProvider; a value of any other type
                // throws ClassCastException here.
                StateProvider model2 = (StateProvider) vm2.provider.getCurrentValue();
                GenerationParams gen2 = model2.toState();
                GarteTixContentUiState commonState2 = gen2.garteTixState;
                int mask = -4194305;
                // Only the emitted boolean is supplied among the many arguments; the copy keeps
                // the other fields of the current GarteTix state.
                GarteTixContentUiState subUiStateContent2 = GarteTixContentUiState.copy$default(commonState2, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, enhance2, null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, mask, 1023);
                // Wraps the updated sub-state in a copy of the params, then the next line replaces
                // the provider value with it.
                updated2 = GenerationParams.copy$default(gen2, subUiStateContent2, false, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, false, false, null, 2097150);
                vm2.provider.setCurrentValue(updated2);
                return Unit.INSTANCE;
            }
            case 1: {
                PromptBase event = (PromptBase) value;
                viewModel.events(event);
                return Unit.INSTANCE;
            }
            case 2: {
                GenerationParams state2 = (GenerationParams) value;
                CaldaZaViewModel vm3 = viewModel;
                // getAndSet clears the flag and reports its old value in one step, so the flush
                // runs once per busy period even if several values arrive.
                if (vm3.busy.getAndSet(false)) {
                    vm3.callbackHost.flush();
                }
                // While the loading flag is set, emitted params are dropped rather than queued, so
                // the provider keeps its older value.
                if (!vm3.isLoadingFlag.get()) {
                    vm3.provider.setCurrentValue(state2);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Drops generations whose ids are in the emitted set from every fetched group.
                Set removed = (Set) value;
                CaldaZaViewModel vm = viewModel;
                SavedStateFlowHolder provider = vm.provider;
                NavigationParcelable model = provider.getCurrentValue();
                // If the provider does not hold GenerationParams, the emission is ignored and no
                // state is written.
                GenerationParams gen = model instanceof GenerationParams ? (GenerationParams) model : null;
                if (gen != null) {
                    Map existing = gen.garteTixState.fetchedGenerationsMap;
                    // A LinkedHashMap keeps the keys in the same order as the original map, and
                    // its starting size comes from the old map's size.
                    Map updatedMap = new LinkedHashMap(MapUtils.mapCapacity(existing.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) existing.entrySet()) {
                        Object key = entry.getKey();
                        Iterable groups = (Iterable) entry.getValue();
                        ArrayList updatedGroups = new ArrayList(CollectionUtils.collectionSizeOrDefault(groups, 10));
                        for (GenerationGroup group : (Iterable<GenerationGroup>) groups) {
                            Iterable generations = (Iterable) group.generations;
                            ArrayList kept = new ArrayList();
                            for (Object element : generations) {
                                Generation generation = (Generation) element;
                                // Keeps a generation unless its id is in the removed set; for
                                // example, ids a, b, c with removed {b} leave a and c.
                                if (!(removed.contains(generation.id))) {
                                    kept.add(element);
                                }
                            }
                            // A group is kept even when all of its generations were removed; it is
                            // copied with an empty list.
                            updatedGroups.add(GenerationGroup.copy$default(group, kept, 13));
                        }
                        updatedMap.put(key, CollectionsUtil.toList(updatedGroups));
                    }
                    gen = GenerationParams.copy$default(gen, GarteTixContentUiState.copy$default(gen.garteTixState, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, false, updatedMap, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -8388609, 1023), false, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, false, false, null, 2097150);
                    provider.setCurrentValue(gen);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
