/*
 * Mutable builder for OptionsRecord, which tracks field presence in bitField0_. buildPartial
 * copies every field into a record and remaps the presence bits into the record's narrower layout.
 * mergeFrom overwrites present scalar fields, merges present nested messages field by field and
 * appends lists. Lists use copy-on-write: a bit marks a list the builder owns, and buildPartial
 * freezes and releases those lists. mergeFromStream parses a record and merges it, merging any
 * partly parsed record even when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder extends ExtendableBuilder {
    public int bitField0_;
    public int minVersion_;
    public int maxVersion_;
    public int flags_;
    public Options sessionTicket_;
    public int sequence_;
    public List alpnList;
    public Options identity_;
    public int revision_;
    public List ciphers;
    public List extensions2;
    public Policy policy_;
    public int lifetime_;
    public int epoch_;
    public List tokens;

    /**
     * The two version fields start with non-zero values but no presence bits. buildPartial
     * therefore copies those values yet marks them absent. The lists start as the shared immutable
     * empty list.
     */
    public static OptionsBuilder create() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.minVersion_ = 518;
        builder.maxVersion_ = 2054;
        Options defaultOptions = builder.sessionTicket_ = Options.DEFAULT_INSTANCE;
        List emptyList = Collections.EMPTY_LIST;
        builder.alpnList = emptyList;
        builder.identity_ = defaultOptions;
        builder.ciphers = emptyList;
        builder.extensions2 = emptyList;
        builder.policy_ = Policy.DEFAULT_INSTANCE;
        builder.tokens = emptyList;
        return builder;
    }

    @Override
    public final MessageBuilder mergeFromMessage(MessageType defaultInstanceForType) {
        // Any argument that is not an OptionsRecord fails with ClassCastException.
        this.mergeFrom((OptionsRecord) defaultInstanceForType);
        return this;
    }

    @Override
    public final AbstractMessage build() {
        OptionsRecord buildPartial = this.buildPartial();
        // build differs from buildPartial only in rejecting a record that reports itself
        // uninitialized.
        if (!buildPartial.isInitialized()) {
            throw new UninitializedException();
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists first, so both builders then share
        // immutable lists and copy before their next append.
        OptionsBuilder copy = create();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    @Override
    public final MessageBuilder mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistryLite)
            throws ParseException {
        OptionsRecord unfinished = null;
        OptionsRecord parsedMessage;
        try {
            OptionsRecord.PARSER.getClass();
            parsedMessage = new OptionsRecord(codedInput, extensionRegistryLite);
        } catch (ParseException exception) {
            // Keep whatever was read before the failure
            unfinished = (OptionsRecord) exception.unfinishedMessage;
            throw exception;
        } finally {
            // The partial record is merged before the exception leaves the method, so the builder
            // keeps the fields read so far.
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
        }
        this.mergeFrom(parsedMessage);
        return this;
    }

    /**
     * Builder bits 1, 2, 4, 8 and 16 keep their positions. identity, revision, policy, lifetime
     * and epoch move down to record bits 32, 64, 128, 256 and 512; for example, builder bit 1024
     * (policy) becomes record bit 128. The list bits 32, 256, 512 and 8192 are not copied.
     */
    public final OptionsRecord buildPartial() {
        OptionsRecord record = new OptionsRecord(this);
        int from_bitField = this.bitField0_;
        int bitField0_ = 0;
        if ((from_bitField & 1) == 1) {
            bitField0_ = 1;
        }
        record.minVersion_ = this.minVersion_;
        if ((from_bitField & 2) == 2) {
            bitField0_ |= 2;
        }
        record.maxVersion_ = this.maxVersion_;

        if ((from_bitField & 4) == 4) {
            bitField0_ |= 4;
        }
        record.flags_ = this.flags_;
        if ((from_bitField & 8) == 8) {
            bitField0_ |= 8;
        }
        record.sessionTicket_ = this.sessionTicket_;
        if ((from_bitField & 16) == 16) {
            bitField0_ |= 16;
        }
        record.sequence_ = this.sequence_;
        // An owned list is wrapped unmodifiable and its ownership bit is cleared. The record and
        // the builder then share one frozen list, and the next append in mergeFrom copies it
        // first.
        if ((this.bitField0_ & 32) == 32) {
            this.alpnList = Collections.unmodifiableList(this.alpnList);
            this.bitField0_ &= -33;
        }
        record.alpnList = this.alpnList;
        if ((from_bitField & 64) == 64) {
            bitField0_ |= 32;
        }
        record.identity_ = this.identity_;
        if ((from_bitField & 128) == 128) {
            bitField0_ |= 64;
        }
        record.revision_ = this.revision_;

        if ((this.bitField0_ & 256) == 256) {
            this.ciphers = Collections.unmodifiableList(this.ciphers);
            this.bitField0_ &= -257;
        }
        record.ciphers = this.ciphers;

        if ((this.bitField0_ & 512) == 512) {
            this.extensions2 = Collections.unmodifiableList(this.extensions2);
            this.bitField0_ &= -513;
        }
        record.extensions2 = this.extensions2;

        if ((from_bitField & 1024) == 1024) {
            bitField0_ |= 128;
        }
        record.policy_ = this.policy_;
        if ((from_bitField & 2048) == 2048) {
            bitField0_ |= 256;
        }
        record.lifetime_ = this.lifetime_;
        if ((from_bitField & 4096) == 4096) {
            bitField0_ |= 512;
        }
        record.epoch_ = this.epoch_;
        if ((this.bitField0_ & 8192) == 8192) {
            this.tokens = Collections.unmodifiableList(this.tokens);
            this.bitField0_ &= -8193;
        }
        record.tokens = this.tokens;
        record.bitField0_ = bitField0_;
        return record;
    }

    public final void mergeFrom(OptionsRecord other) {
        // The identity check skips merging the default record. An equal but distinct record is
        // still merged field by field.
        if (other == OptionsRecord.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField0_;
        if ((otherBits & 1) == 1) {
            int minVersion = other.minVersion_;
            this.bitField0_ = 1 | this.bitField0_;
            this.minVersion_ = minVersion;
        }
        if ((otherBits & 2) == 2) {
            int maxVersion = other.maxVersion_;
            this.bitField0_ = 2 | this.bitField0_;
            this.maxVersion_ = maxVersion;
        }
        if ((otherBits & 4) == 4) {
            int flags = other.flags_;
            this.bitField0_ = 4 | this.bitField0_;
            this.flags_ = flags;
        }
        if ((otherBits & 8) == 8) {
            Options incoming = other.sessionTicket_;
            Options current;
            // An existing non-default value is merged field by field with the incoming one;
            // otherwise the incoming value replaces it.
            if ((this.bitField0_ & 8) == 8 && (current = this.sessionTicket_) != Options.DEFAULT_INSTANCE) {
                OptionsEditor editor = Options.newBuilder(current);
                editor.mergeFrom(incoming);
                this.sessionTicket_ = editor.buildPartial();
            } else {
                this.sessionTicket_ = incoming;
            }
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) == 16) {
            int sequence = other.sequence_;
            this.bitField0_ = 16 | this.bitField0_;
            this.sequence_ = sequence;
        }
        if (!other.alpnList.isEmpty()) {
            // When this list is empty, the other list is shared and marked not owned, so a later
            // append copies it. Otherwise, for this [a] not owned and other [b], the list is
            // copied to a new [a], extended to [a, b] and marked owned.
            if (this.alpnList.isEmpty()) {
                this.alpnList = other.alpnList;
                this.bitField0_ &= -33;
            } else {
                if ((this.bitField0_ & 32) != 32) {
                    this.alpnList = new ArrayList<>(this.alpnList);
                    this.bitField0_ |= 32;
                }
                this.alpnList.addAll(other.alpnList);
            }
        }
        if ((other.bitField0_ & 32) == 32) {
            Options incoming = other.identity_;
            Options current;
            if ((this.bitField0_ & 64) == 64 && (current = this.identity_) != Options.DEFAULT_INSTANCE) {
                OptionsEditor editor = Options.newBuilder(current);
                editor.mergeFrom(incoming);
                this.identity_ = editor.buildPartial();
            } else {
                this.identity_ = incoming;
            }
            this.bitField0_ |= 64;
        }
        if ((other.bitField0_ & 64) == 64) {
            int revision = other.revision_;
            this.bitField0_ |= 128;
            this.revision_ = revision;
        }
        if (!other.ciphers.isEmpty()) {
            if (this.ciphers.isEmpty()) {
                this.ciphers = other.ciphers;
                this.bitField0_ &= -257;
            } else {
                if ((this.bitField0_ & 256) != 256) {
                    this.ciphers = new ArrayList<>(this.ciphers);
                    this.bitField0_ |= 256;
                }
                this.ciphers.addAll(other.ciphers);
            }
        }
        if (!other.extensions2.isEmpty()) {
            if (this.extensions2.isEmpty()) {
                this.extensions2 = other.extensions2;
                this.bitField0_ &= -513;
            } else {
                if ((this.bitField0_ & 512) != 512) {
                    this.extensions2 = new ArrayList<>(this.extensions2);
                    this.bitField0_ |= 512;
                }
                this.extensions2.addAll(other.extensions2);
            }
        }
        if ((other.bitField0_ & 128) == 128) {
            Policy incoming = other.policy_;
            Policy current;
            if ((this.bitField0_ & 1024) == 1024 && (current = this.policy_) != Policy.DEFAULT_INSTANCE) {
                PolicyBuilder policyBuilder = new PolicyBuilder();
                // Both option fields of the new PolicyBuilder are set to the default before
                // current and incoming are merged in that order, so incoming fields win.
                policyBuilder.extraOptions_ = policyBuilder.options_ = Options.DEFAULT_INSTANCE;
                policyBuilder.mergeFrom(current);
                policyBuilder.mergeFrom(incoming);
                this.policy_ = policyBuilder.buildPartial();
            } else {
                this.policy_ = incoming;
            }
            this.bitField0_ |= 1024;
        }
        // Record bits 256 and 512 map back to builder bits 2048 and 4096.
        int laterBits = other.bitField0_;
        if ((laterBits & 256) == 256) {
            int lifetime = other.lifetime_;
            this.bitField0_ |= 2048;
            this.lifetime_ = lifetime;
        }
        if ((laterBits & 512) == 512) {
            int epoch = other.epoch_;
            this.bitField0_ |= 4096;
            this.epoch_ = epoch;
        }
        if (!other.tokens.isEmpty()) {
            if (this.tokens.isEmpty()) {
                this.tokens = other.tokens;
                this.bitField0_ &= -8193;
            } else {
                if ((this.bitField0_ & 8192) != 8192) {
                    this.tokens = new ArrayList<>(this.tokens);
                    this.bitField0_ |= 8192;
                }
                this.tokens.addAll(other.tokens);
            }
        }
        // Extensions are merged before the unknown fields are appended.
        this.mergeExtensions(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
