/*
 * Builds TypeArgumentMessage values holding a projection, a nested type and a type id, with
 * presence tracked in bitField as bits 1, 2 and 4. The mergeFrom overloads copy only the fields
 * set in the source, merging a nested type into one that is already set. buildPartial copies the
 * fields and presence bits into a new message, and build rejects that message when it reports it
 * is not initialized.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder implements MessageBuilderContract {

    public int bitField;
    public ProjectionKind projection;
    public TypeMessage type;
    public int typeId;

    @Override
    public final ProtoMessage build()
    {
        TypeArgumentMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the built message reports it is not initialized.
        throw new UninitializedProtoException();
    }

    @Override
    public final LiteMessageBuilder mergeFrom(ek1 p) {
        // The argument is cast to TypeArgumentMessage, so any other message type throws
        // ClassCastException.
        mergeFrom((TypeArgumentMessage)p); return this;
    }

    @Override
    public final Object clone() {
        ProtoBuilder builder = new ProtoBuilder();
        // The clone starts from the INV projection and the default type, then merges this
        // builder's partial result, so the set fields and their presence bits carry over.
        builder.projection = ProjectionKind.INV;
        builder.type = TypeMessage.defaultInstance;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(CodedInput codedInputStream, ExtensionLookup extensionRegistry) throws ProtoParseException {
        TypeArgumentMessage parsedMessage = null;
        try {
            try {
                TypeArgumentMessage.parser.getClass();
                parsedMessage = new TypeArgumentMessage(codedInputStream, extensionRegistry);
            } catch (ProtoParseException e) {
                // Keep whatever was parsed before the failure
                parsedMessage = (TypeArgumentMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            // The finally block merges a partly parsed message even when parsing fails, and the
            // exception still propagates to the caller.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public final void mergeFrom(TypeArgumentMessage other)
    {
        // The default instance carries no set fields, so merging it changes nothing.
        if (other == TypeArgumentMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            ProjectionKind variance = other.projection;
            // A null projection in the source throws NullPointerException before this builder
            // changes.
            variance.getClass();
            bitField |= 1;
            projection = variance;
        }
        if ((other.bitField & 2) == 2) {
            TypeMessage otherType = other.type;
            // Merge into an already set type instead of replacing it
            if (type != TypeMessage.defaultInstance && (bitField & 2) == 2) {
                TypeMessageBuilder typeBuilder = TypeMessage.newBuilder(type);
                typeBuilder.mergeFrom(otherType);
                type = typeBuilder.buildPartial();
            } else {
                type = otherType;
            }
            bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            int id = other.typeId;
            bitField |= 4;
            typeId = id;
        }
        // Unknown fields from the source are appended after this builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public final TypeArgumentMessage buildPartial() {
        TypeArgumentMessage result = new TypeArgumentMessage(this);
        int from_bits = bitField;
        int to_bits = 0;
        if ((from_bits & 1) == 1) {
            to_bits |= 1;
        }
        // Fields are copied whether or not they are set; only to_bits records which ones count as
        // present.
        result.projection = projection;
        if ((from_bits & 2) == 2) {
            to_bits |= 2;
        }
        result.type = type;
        if ((from_bits & 4) == 4) {
            to_bits |= 4;
        }
        result.typeId = typeId;
        result.bitField = to_bits;
        return result;
    }
}
