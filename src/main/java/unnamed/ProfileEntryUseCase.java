/*
 * Turns a user profile, a key and a map of entries into a DashboardUiState. invoke copies its
 * first three arguments into a new instance and calls invokeSuspend directly. invokeSuspend
 * returns the state without suspending.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ProfileEntryUseCase extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public UserProfile profile;
    public String key;
    public Map entries;

    public ProfileEntryUseCase(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProfileEntry entry;
        UserProfile profile = this.profile;
        String key = this.key;
        Map map = this.entries;
        // Rethrows if the resumed result carries a failure, before any field is used.
        ResultKt.throwOnFailure(result);
        ProfileEntry found = (ProfileEntry) map.get(key);
        // A missing key, or a key mapped to null, falls back to a new ProfileEntry, so the
        // dashboard state is still built from that entry's default fields.
        if (found == null) {
            entry = new ProfileEntry();
        } else {
            entry = found;
        }
        return new DashboardUiState(profile, entry.first, entry.second, entry.third, entry.fourth, entry.fifth);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        UserProfile profile = (UserProfile) arg0;
        String key = (String) arg1;
        Map map = (Map) arg2;
        Continuation continuation = (Continuation) arg3;
        // A fresh instance per call keeps each call's three fields separate from any other call.
        ProfileEntryUseCase lambda = new ProfileEntryUseCase(4, continuation);
        lambda.profile = profile;
        lambda.key = key;
        lambda.entries = map;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
