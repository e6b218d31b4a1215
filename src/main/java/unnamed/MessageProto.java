/*
 * Protocol-buffer message with three repeated sub-message fields (entries as field 3, tags as 4,
 * sections as 5), two optional sub-messages (settings as 30, writing as 32), extensions and
 * unknown fields. The stream constructor reads tags until the input ends, building lists and
 * merging repeated optional fields. It then seals the lists and unknown fields, even when parsing
 * fails. After construction an instance is treated as unchanging: isInitialized and
 * getSerializedSize cache their answers in the memoized fields, and writeTo emits the fields in
 * ascending field-number order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageProto extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(15);
    public static final MessageProto DEFAULT_INSTANCE = new MessageProto();
    /**
     * Bit 1 marks settings as present and bit 2 marks writing; only present optional fields are
     * sized and written.
     */
    public int bitField0;
    public List entries;
    /**
     * -1 means not yet computed, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; every later call reuses the cached total.
     */
    public int memoizedSerializedSize = -1;
    public List sections;
    public Settings settings;
    public List tags;
    public final UnknownFieldSet unknownFields;
    public Metadata writing;

    static {
        // The default instance gets empty immutable lists and default sub-messages, so reads on it
        // never see null.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.entries = list;
        DEFAULT_INSTANCE.tags = list;
        DEFAULT_INSTANCE.sections = list;
        DEFAULT_INSTANCE.settings = Settings.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.writing = Metadata.DEFAULT_INSTANCE;
    }

    public MessageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) {
        try {
            List list = Collections.EMPTY_LIST;
            this.entries = list;
            this.tags = list;
            this.sections = list;
            this.settings = Settings.DEFAULT_INSTANCE;
            this.writing = Metadata.DEFAULT_INSTANCE;
            UnknownFieldSetBuilder newBuilder = new UnknownFieldSetBuilder();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(newBuilder, 1);
            boolean done = false;
            // Tracks which lists have been swapped for a fresh ArrayList, so only those are
            // wrapped unmodifiable at the end; untouched fields keep the shared empty list.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // readTag returns the field number shifted left by 3 plus the wire type;
                        // every tag matched here has wire type 2, so 26 = 3<<3|2 is entries, 34
                        // tags, 42 sections, 242 = 30<<3|2 settings and 258 = 32<<3|2 writing.
                        int tag = input.readTag();
                        // Tag 0 means the input ended cleanly.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 26) {
                            // The first element replaces the shared empty list with a mutable one;
                            // later elements append to it.
                            if ((mutableBits & 1) != 1) {
                                this.entries = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.entries.add(input.readMessage(Entry.PARSER, extensionRegistryLite));
                        } else if (tag == 34) {
                            if ((mutableBits & 2) != 2) {
                                this.tags = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.tags.add(input.readMessage(Tag.PARSER, extensionRegistryLite));
                        } else if (tag == 42) {
                            if ((mutableBits & 4) != 4) {
                                this.sections = new ArrayList();
                                mutableBits |= 4;
                            }
                            this.sections.add(input.readMessage(Section.PARSER, extensionRegistryLite));
                        } else if (tag == 242) {
                            SettingsBuilder settingsBuilder = null;
                            // A second occurrence of field 30 is merged into the value already
                            // read instead of replacing it, as the protobuf wire format requires
                            // for embedded messages.
                            if ((this.bitField0 & 1) == 1) {
                                Settings settings = this.settings;
                                settings.getClass();
                                settingsBuilder = Settings.newBuilder(settings);
                            }
                            Settings settings2 = (Settings) input.readMessage(Settings.PARSER, extensionRegistryLite);
                            this.settings = settings2;
                            if (settingsBuilder != null) {
                                settingsBuilder.mergeFrom(settings2);
                                this.settings = settingsBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 258) {
                            MetadataBuilder existingBuilder = null;
                            // Field 32 follows the same merge rule; the builder gets an empty
                            // entries list before the existing value is merged in.
                            if ((this.bitField0 & 2) == 2) {
                                Metadata metadata = this.writing;
                                metadata.getClass();
                                MetadataBuilder metadataBuilder = new MetadataBuilder(2);
                                metadataBuilder.entries = Collections.EMPTY_LIST;
                                metadataBuilder.mergeFrom(metadata);
                                existingBuilder = metadataBuilder;
                            }
                            Metadata metadata2 = (Metadata) input.readMessage(Metadata.PARSER, extensionRegistryLite);
                            this.writing = metadata2;
                            if (existingBuilder != null) {
                                existingBuilder.mergeFrom(metadata2);
                                this.writing = existingBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                        } else if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message, so callers can inspect what was
                        // parsed before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O errors are re-raised as InvalidProtocolBufferException with
                        // the same message and the partial result.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Even on failure the lists are sealed and unknownFields is assigned, so the
                    // partial message carried by the exception is already read-only.
                    if ((mutableBits & 1) == 1) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.tags = Collections.unmodifiableList(this.tags);
                    }
                    if ((mutableBits & 4) == 4) {
                        this.sections = Collections.unmodifiableList(this.sections);
                    }
                    try {
                        // Flush errors are ignored, but the finally block still builds
                        // unknownFields from whatever reached the builder.
                        unknownFieldsOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = newBuilder.build();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutableBits & 2) == 2) {
                this.tags = Collections.unmodifiableList(this.tags);
            }
            if ((mutableBits & 4) == 4) {
                this.sections = Collections.unmodifiableList(this.sections);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = newBuilder.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable th2) {
            // rethrow lets checked exceptions leave a constructor that declares none.
            throw rethrow(th2);
        }
    }

    public MessageProto(MessageBuilder messageBuilder) {
        super(messageBuilder);
        this.unknownFields = messageBuilder.unknownFields;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Computed only once: any uninitialized entry, tag or section, a present but uninitialized
        // settings, or incomplete extensions store 0 and return false; otherwise 1 is stored.
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((Entry) this.entries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            if (!((Tag) this.tags.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.sections.size(); i3++) {
            if (!((Section) this.sections.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 1) == 1 && !this.settings.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            // Each repeated element adds its own tag, length prefix and body size under its field
            // number.
            size += CodedOutputStream.computeMessageSize(3, (MessageLite) this.entries.get(i2));
        }
        for (int i3 = 0; i3 < this.tags.size(); i3++) {
            size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.tags.get(i3));
        }
        for (int i4 = 0; i4 < this.sections.size(); i4++) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.sections.get(i4));
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(30, this.settings);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(32, this.writing);
        }
        int extensionsSerializedSize = extensionsSerializedSize() + size;
        // The total is the fields plus extensions plus unknown fields, and it is cached before
        // returning, so later changes to the lists would not be reflected.
        return this.memoizedSerializedSize = this.unknownFields.size() + extensionsSerializedSize;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        MessageBuilder messageBuilder = MessageBuilder.create();
        messageBuilder.mergeFrom(this);
        return messageBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Fills the size cache before writing; the returned value is not needed here.
        getSerializedSize();
        RenderCallbackWrapper extensionWriter = new RenderCallbackWrapper(this);
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.writeMessage(3, (MessageLite) this.entries.get(i));
        }
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            codedOutputStream.writeMessage(4, (MessageLite) this.tags.get(i2));
        }
        for (int i3 = 0; i3 < this.sections.size(); i3++) {
            codedOutputStream.writeMessage(5, (MessageLite) this.sections.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(30, this.settings);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(32, this.writing);
        }
        // Writes extensions with field numbers below 200 after all regular fields, then appends
        // the unknown fields kept from parsing.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    public MessageProto() {
        // Leaves the list and sub-message fields null; the static block fills them only for
        // DEFAULT_INSTANCE.
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception escapes undeclared; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
