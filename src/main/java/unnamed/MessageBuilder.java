/*
 * Accumulates field values for a Message and produces it through buildPartial or build.
 * presenceBits records which scalar and Options fields were set. It also records which of the
 * three lists the builder owns as mutable copies. buildPartial remaps those builder bits onto the
 * Message's own bit layout. It freezes owned lists, so a later merge copies them before appending.
 * mergeFrom(Message) copies set fields, merges set Options and concatenates lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableBuilder {
    public List items;
    public List labels;
    public int mode;
    /**
     * Builder bits: 1 mode, 2 count, 4 items owned, 8 primaryOptions, 16 index, 32
     * secondaryOptions, 64 size, 128 tags owned, 256 labels owned.
     */
    public int presenceBits;
    public Options primaryOptions;
    public List tags;
    public Options secondaryOptions;
    public int count;
    public int index;
    public int size;

    /**
     * Starts with mode 6, default Options and shared empty lists, none marked as owned.
     */
    public static MessageBuilder newBuilder() {
        MessageBuilder x = new MessageBuilder();
        x.mode = 6;
        List list = Collections.EMPTY_LIST;
        x.items = list;
        x.primaryOptions = Options.DEFAULT_INSTANCE;
        x.secondaryOptions = Options.DEFAULT_INSTANCE;
        x.tags = list;
        x.labels = list;
        return x;
    }

    @Override
    public final GeneratedMessage build() {
        Message result = buildPartial();
        // build throws when the partial message is not initialized; buildPartial itself never
        // checks.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // The copy is made through a built snapshot, so lists frozen by buildPartial are shared
        // until either side appends.
        MessageBuilder copy = newBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtocolParseException {
        Message parsedMessage = null;
        try {
            parsedMessage = new Message(input, extensionRegistry);
        } catch (ProtocolParseException e) {
            // On a parse error the partially parsed message is still merged in the finally block
            // before the exception is rethrown.
            parsedMessage = (Message) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLite messageLite) {
        mergeFrom((Message) messageLite);
        return this;
    }

    public final Message buildPartial() {
        Message result = new Message(this);
        int from_bitField0_ = presenceBits;
        int to_bitField0_ = 0;
        // Builder bits map to the Message's bits with the list bits dropped; for example, builder
        // bits 8|16 (primaryOptions, index) become 4|8 = 12.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.mode = mode;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.count = count;
        // An owned list is wrapped unmodifiable and its owned bit is cleared, so the built message
        // and the builder share it; the next merge that appends copies it first.
        if ((presenceBits & 4) == 4) {
            items = Collections.unmodifiableList(items);
            presenceBits &= ~4;
        }
        result.items = items;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 4;
        }
        result.primaryOptions = primaryOptions;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 8;
        }
        result.index = index;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 16;
        }
        result.secondaryOptions = secondaryOptions;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 32;
        }
        result.size = size;
        if ((presenceBits & 128) == 128) {
            tags = Collections.unmodifiableList(tags);
            presenceBits &= ~128;
        }
        result.tags = tags;
        if ((presenceBits & 256) == 256) {
            labels = Collections.unmodifiableList(labels);
            presenceBits &= ~256;
        }
        result.labels = labels;
        result.presenceBits = to_bitField0_;
        return result;
    }

    public final void mergeFrom(Message other) {
        if (other == Message.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) == 1) {
            int value = other.mode;
            presenceBits |= 1;
            mode = value;
        }
        if ((other.presenceBits & 2) == 2) {
            int value2 = other.count;
            presenceBits |= 2;
            count = value2;
        }
        // If this list is empty, the other list is adopted without copying and marked not owned.
        // Otherwise it is copied once into an ArrayList and marked owned, then appended to.
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                presenceBits &= ~4;
            } else {
                if ((presenceBits & 4) != 4) {
                    items = new ArrayList(items);
                    presenceBits |= 4;
                }
                items.addAll(other.items);
            }
        }
        if ((other.presenceBits & 4) == 4) {
            Options value3 = other.primaryOptions;
            // The incoming Options replace the current value when none was set or the current is
            // the default; otherwise the two are merged field by field.
            if ((presenceBits & 8) != 8 || primaryOptions == Options.DEFAULT_INSTANCE) {
                primaryOptions = value3;
            } else {
                OptionsBuilder newBuilder = Options.newBuilder(primaryOptions);
                newBuilder.mergeFrom(value3);
                primaryOptions = newBuilder.buildPartial();
            }
            presenceBits |= 8;
        }
        if ((other.presenceBits & 8) == 8) {
            int value4 = other.index;
            presenceBits |= 16;
            index = value4;
        }
        if ((other.presenceBits & 16) == 16) {
            Options value5 = other.secondaryOptions;
            if ((presenceBits & 32) != 32 || secondaryOptions == Options.DEFAULT_INSTANCE) {
                secondaryOptions = value5;
            } else {
                OptionsBuilder newBuilder2 = Options.newBuilder(secondaryOptions);
                newBuilder2.mergeFrom(value5);
                secondaryOptions = newBuilder2.buildPartial();
            }
            presenceBits |= 32;
        }
        if ((other.presenceBits & 32) == 32) {
            int value6 = other.size;
            presenceBits |= 64;
            size = value6;
        }
        if (!other.tags.isEmpty()) {
            if (tags.isEmpty()) {
                tags = other.tags;
                presenceBits &= ~128;
            } else {
                if ((presenceBits & 128) != 128) {
                    tags = new ArrayList(tags);
                    presenceBits |= 128;
                }
                tags.addAll(other.tags);
            }
        }
        if (!other.labels.isEmpty()) {
            if (labels.isEmpty()) {
                labels = other.labels;
                presenceBits &= ~256;
            } else {
                if ((presenceBits & 256) != 256) {
                    labels = new ArrayList(labels);
                    presenceBits |= 256;
                }
                labels.addAll(other.labels);
            }
        }
        // Extensions and unknown fields are merged last, after all regular fields.
        mergeExtensions(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
