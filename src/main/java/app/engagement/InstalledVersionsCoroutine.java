/*
 * One suspend block class with two behaviours, chosen by switching_field and both working on a
 * captured set of version strings. In mode 0 it calls g on its receiver with the whole set and the
 * string-set key key_installed_app_versions, then returns Unit. In any other mode it gathers the a
 * field of every key in the map the receiver's a() returns, and reports whether the set holds a
 * version not among those names. create stores the receiver in L$0, and invokeSuspend reads it
 * from there.
 */
package app.engagement;

import java.util.ArrayList;
import java.util.Set;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import app.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InstalledVersionsCoroutine extends SuspendLambda implements Function2 {
    public final Set<String> $installedVersions;
    public Object L$0;
    public final int switching_field;

    public InstalledVersionsCoroutine(Set set, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.$installedVersions = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The two branches differ only in the mode they pass on. Any switching_field other than 0
        // becomes 1 in the copy, and the set is shared by reference.
        switch (this.switching_field) {
            case 0:
                InstalledVersionsCoroutine installedVersionsCoroutine = new InstalledVersionsCoroutine(this.$installedVersions, continuation, 0);
                installedVersionsCoroutine.L$0 = obj;
                return installedVersionsCoroutine;
            default:
                InstalledVersionsCoroutine installedVersionsCoroutine2 = new InstalledVersionsCoroutine(this.$installedVersions, continuation, 1);
                installedVersionsCoroutine2.L$0 = obj;
                return installedVersionsCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            // Mode 0 throws away the body's return value and always reports Unit. The other mode
            // returns the Boolean that the body computes.
            case 0:
                ((InstalledVersionsCoroutine) create((zd.a_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((InstalledVersionsCoroutine) create((zd.e_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set<String> installedVersions = this.$installedVersions;
        switch (this.switching_field) {
            case 0: {
                zd.a_2 preferences = (zd.a_2) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, so g is never called after a failure.
                ResultKt.throwOnFailure(obj);
                preferences.g(installedVersions, PreferencesKeys.stringSetKey("key_installed_app_versions"));
                return Unit.INSTANCE;
            }
            default: {
                zd.e_2 preferences = (zd.e_2) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown before the keys are read.
                ResultKt.throwOnFailure(obj);
                Iterable keys = (Iterable) preferences.a().keySet();
                ArrayList storedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (zd.c_2 key : (Iterable<zd.c_2>) keys) {
                    storedNames.add(key.a);
                }
                // True for the shared all-keys set, otherwise only when some entry is not stored yet
                boolean missing = true;
                // The check is by reference, so only that exact instance skips the loop. Any other
                // set, even an equal one, is checked entry by entry, and an empty one yields
                // false.
                if (installedVersions != yd.j_2.a) {
                    missing = false;
                    // Example: the set {"1.0", "1.1"} with stored names ["1.0"] finds "1.1"
                    // missing, sets missing to true and stops the loop there.
                    for (String version : installedVersions) {
                        if (!storedNames.contains(version)) {
                            missing = true;
                            break;
                        }
                    }
                }
                // The Boolean is returned boxed, because invokeSuspend returns Object.
                return missing;
            }
        }
    }
}
