/*
 * Binds a five-argument call to a HomeViewModel receiver. invoke casts each untyped argument to
 * its parameter type, forwards them in the order given and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * SettingsScreenContent's reference to HomeViewModel.savePermanentProfile(firstName, lastName,
 * age, heightCm, sex), the profile category's save.
 */
public final class ViewModelMultiArgAction extends ReflectionMemberBinding implements Function5 {
    public ViewModelMultiArgAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object firstName, Object lastName, Object age, Object heightCm, Object sex) {
        ((HomeViewModel) this.receiver).savePermanentProfile((String) firstName, (String) lastName, (Integer) age, (Double) heightCm, (String) sex);
        return Unit.INSTANCE;
    }
}
