package unnamed;

public class ReflectionMemberBinding extends MemberBinding {
    /**
     * This binds to Defaults.DEFAULT_TARGET; the other constructor takes an explicit receiver.
     */
    public ReflectionMemberBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, Defaults.DEFAULT_TARGET, name, signature);
    }

    public ReflectionMemberBinding(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
