/*
 * A flow collector that applies emitted values to the profile view model, chosen by kind. Kind 0
 * takes a boolean and writes it into a copy of the current profile content. Kind 1 takes a set of
 * generation ids and removes matching generations from the content's fetched set. Any other kind
 * asks the view model to load generations. Kinds 0 and 1 write only when the saved state currently
 * holds a ProfileContent, so other screen states are left untouched.
 */
package app.navigation3;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;

import app.generation5.Generation;
import app.nav.NavigationParcelable;
import app.state3.SavedStateFlowHolder;

import kotlin.Unit;

import flow.FlowCollector;

import indexed.CollectionsUtil;

public final class SettingsCollector implements FlowCollector {
    public final int kind;
    public final ProfileViewModel viewModel;

    public SettingsCollector(final ProfileViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int kind = this.kind;
        final ProfileViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                final boolean b = (boolean)o;
                final SavedStateFlowHolder state = viewModel.state;
                final NavigationParcelable currentValue = state.getCurrentValue();
                ProfileContent content;
                if (currentValue instanceof ProfileContent) {
                    content = (ProfileContent)currentValue;
                }
                else {
                    content = null;
                }
                if (content != null) {
                    // The boolean goes in as the last copy argument, with the other fields taken
                    // according to the copy mask.
                    state.setCurrentValue(ProfileContent.copy$default(content, null, null, null, null, null, null, null, false, null, b, 1023));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Set<String> set = (Set<String>)o;
                final SavedStateFlowHolder state2 = viewModel.state;
                final NavigationParcelable currentValue2 = state2.getCurrentValue();
                ProfileContent content2;
                if (currentValue2 instanceof ProfileContent) {
                    content2 = (ProfileContent)currentValue2;
                }
                else {
                    content2 = null;
                }
                if (content2 != null) {
                    final Set fetchedGenerations = content2.fetchedGenerations;
                    ArrayList list;
                    // Keep only the generations whose ids are not in the emitted set
                    if (fetchedGenerations != null) {
                        final Iterable iterable = (Iterable)fetchedGenerations;
                        list = new ArrayList();
                        for (final Object next : iterable) {
                            // For example, fetched ids a, b and c with an emitted set of b leave a
                            // and c.
                            if (!set.contains(((Generation)next).id)) {
                                list.add(next);
                            }
                        }
                    }
                    else {
                        // A null fetched set stays null rather than becoming empty.
                        list = null;
                    }
                    state2.setCurrentValue(ProfileContent.copy$default(content2, null, null, null, null, null, null, list != null ? CollectionsUtil.toSet(list) : null, false, null, false, 1983));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The emitted value is ignored; each emission triggers a load.
                ProfileViewModel.loadGenerations$default(viewModel, 5);
                return Unit.INSTANCE;
            }
        }
    }
}
