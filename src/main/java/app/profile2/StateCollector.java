/*
 * Reacts to each value emitted into it by patching the owning ProfileViewModel's state, with kind
 * choosing the reaction. Kind 0 takes a Boolean and writes a copy of the current ContentState
 * carrying that flag; kind 1 takes a set of generation ids and writes a copy without the matching
 * Generation entries in fetchedGenerations. Any other kind ignores the value and calls
 * reloadGenerations$default. Kinds 0 and 1 read stateHolder.currentValue() and then call update,
 * so they do nothing while the state is not a ContentState.
 */
package app.profile2;

import app.coroutines2.ViewModelStateHolder;
import app.generation3.Generation;
import app.navigation.StateParcelable;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class StateCollector implements ry.j_2 {
    /**
     * Fixed at construction; picks the branch that emit runs on every call.
     */
    public final int kind;
    public final ProfileViewModel owner;

    public StateCollector(ProfileViewModel ownerVal, int arg2) {
        kind = arg2;
        owner = ownerVal;
    }

    @Override
    public final Object emit(Object arg7, Continuation continuation) {
        switch (kind) {
            case 0: {
                boolean pushNotificationsEnabledVal = (Boolean) arg7;
                ViewModelStateHolder stateHolder = owner.stateHolder;
                StateParcelable currentState = stateHolder.currentValue();
                // A null state or any state other than ContentState leaves the holder untouched.
                ContentState contentState = currentState instanceof ContentState ? (ContentState) currentState : null;
                if (contentState != null) {
                    stateHolder.update(ContentState.copy$default(contentState, null, null, null, null, null, null, null, false, null, pushNotificationsEnabledVal, 511));
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Set generationIds = (Set) arg7;
                ViewModelStateHolder stateHolder = owner.stateHolder;
                StateParcelable currentState = stateHolder.currentValue();
                ContentState contentState = currentState instanceof ContentState ? (ContentState) currentState : null;
                if (contentState != null) {
                    Set previous = contentState.fetchedGenerations;
                    ArrayList filtered = null;
                    // A null previous set stays null and is not replaced by an empty collection.
                    if (previous != null) {
                        Iterable source = previous;
                        ArrayList destination = new ArrayList();
                        for (Object element : source) {
                            // Keeps only generations whose id is absent from the emitted set; e.g.
                            // previous {A(id 1), B(id 2)} and ids {2} leave [A].
                            if (!generationIds.contains(((Generation) element).id)) {
                                destination.add(element);
                            }
                        }
                        filtered = destination;
                    }

                    // The filtered list goes through gx.n_2.b1 before it is stored; when previous
                    // was null, null is passed instead.
                    stateHolder.update(ContentState.copy$default(contentState, null, null, null, null, null, null, filtered != null ? gx.n_2.b1(filtered) : null, false, null, false, 1983));
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The emitted value is not read on this path.
                ProfileViewModel.reloadGenerations$default(owner, 5);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
