/*
 * Represents an extension receiver value: a receiver type that must not be null plus the
 * declaration it belongs to, printed as the type followed by ": Ext {declaration}".
 */
package unnamed;

public final class ExtensionReceiver extends ReceiverValue {
    public final DeclarationDescriptor declarationDescriptor;

    public ExtensionReceiver(DeclarationDescriptor declarationDescriptor, KotlinType type) {
        super(requireReceiverType(type));
        this.declarationDescriptor = declarationDescriptor;
    }

    public String toString() {
        return getType() + ": Ext {" + declarationDescriptor + "}";
    }

    // Rejects a null receiver type before the superclass sees it.
    private static KotlinType requireReceiverType(KotlinType type) {
        if (type == null) {
            // The message names the receiverType parameter and the constructor, so a null argument
            // is reported against this constructor call.
            String fmt = String.format(
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver",
                    "<init>"
            );
            throw new IllegalArgumentException(fmt);
        }
        return type;
    }
}
