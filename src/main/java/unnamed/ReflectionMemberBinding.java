package unnamed;

public class ReflectionMemberBinding extends kotlin.jvm.internal.FunctionReferenceImpl {
    /**
     * This binds to no receiver; the other constructor takes an explicit receiver.
     */
    public ReflectionMemberBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectionMemberBinding(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
