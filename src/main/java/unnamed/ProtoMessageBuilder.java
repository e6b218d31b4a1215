/*
 * Builds ProtoMessage values from three optional fields, using bits as a presence mask: 1 marks
 * numberValue, 2 marks countValue and 4 marks kind. buildPartial copies all three values into a
 * new message along with the matching presence bits, and build adds an isInitialized check.
 * mergeFrom copies only the fields the other message marks as present and merges its unknown
 * fields. parsePartialFrom parses a message from input and merges it into this builder.
 */
package unnamed;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements FlagHolder {
    public int bits;
    public int numberValue;
    public int countValue;
    public ProtoKind kind;

    @Override
    public final t0 build() {
        ProtoMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new NotInitializedException();
    }

    @Override
    public final Object clone() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        // A plain new builder starts with numberValue 0 and kind null; clone sets -1 and
        // ProtoKind.PACKAGE first. Any field not marked present here keeps those values in the
        // copy: a builder with bits 0 and numberValue 7 clones to numberValue -1.
        builder.numberValue = -1;
        builder.kind = ProtoKind.PACKAGE;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final AbstractMessageBuilder parsePartialFrom(CodedInput input, k51 extensionRegistry) throws InvalidProtocolException {
        ProtoMessage defaultInstance = null;
        try {
            ProtoMessage.PARSER.getClass();
            defaultInstance = new ProtoMessage(input);
            return this;
        } catch (InvalidProtocolException e) {
            // On a parse failure, the partially read message is kept so that the finally block
            // merges it before the exception propagates.
            defaultInstance = (ProtoMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // This runs after both success and failure. After a successful parse, the merge
            // completes before this builder is returned.
            if (defaultInstance != null) {
                mergeFrom(defaultInstance);
            }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ek1 message) {
        mergeFrom((ProtoMessage) message);
        return this;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage protoMessage = new ProtoMessage(this);
        int bitField = this.bits;
        int setBits = 1;
        // Values are copied whether or not they are set, but only the set bits reach the message's
        // bits field.
        if ((bitField & 1) != 1) {
            setBits = 0;
        }
        int numberValue = this.numberValue;
        protoMessage.numberValue = numberValue;
        if ((bitField & 2) == 2) {
            setBits |= 2;
        }
        int countValue = this.countValue;
        protoMessage.countValue = countValue;
        if ((bitField & 4) == 4) {
            setBits |= 4;
        }
        ProtoKind protoKind = this.kind;
        protoMessage.kind = protoKind;
        protoMessage.bits = setBits;
        return protoMessage;
    }

    public final void mergeFrom(ProtoMessage protoMessage) {
        // The shared default instance is skipped entirely, including its unknown fields.
        if (protoMessage == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = protoMessage.bits;
        if ((otherBits & 1) == 1) {
            int numberValue = protoMessage.numberValue;
            this.bits |= 1;
            this.numberValue = numberValue;
        }
        if ((otherBits & 2) == 2) {
            int countValue = protoMessage.countValue;
            this.bits |= 2;
            this.countValue = countValue;
        }
        if ((otherBits & 4) == 4) {
            ProtoKind protoKind = protoMessage.kind;
            // Throws NullPointerException if the other message marks kind as present but holds
            // null.
            protoKind.getClass();
            this.bits |= 4;
            this.kind = protoKind;
        }
        this.unknownFields = this.unknownFields.merge(protoMessage.unknownFields);
    }
}
