/*
 * A protocol-buffer message with an int type field (number 1, default 6), a repeated Item message
 * field (2), a repeated int codes field (31), extensions and preserved unknown fields. The stream
 * constructor reads tags until the input ends and accepts codes in both unpacked and packed form.
 * Whether parsing ends normally or throws, it freezes the lists and builds the unknown-field
 * bytes. Serialized size and initialization are each computed once and memoized, and writeTo
 * computes the size before writing.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsProto extends ExtendableMessage {
    public static final SettingsProto DEFAULT_INSTANCE;
    public static final m12 PARSER = new m12(9);
    public List codes_;
    public List items_;
    /**
     * -1 means not computed yet; getSerializedSize fills it in.
     */
    public int memoizedSerializedSize;
    public int type_;
    public final ByteString unknownFields;
    /**
     * -1 means unknown, 0 means not initialized and 1 means initialized; isInitialized caches its
     * result here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Bit 0 records that type_ was read or set; only then is type written or counted.
     */
    public int bitField0_;

    public SettingsProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedSerializedSize = -1;
        this.type_ = 6;
        this.items_ = Collections.EMPTY_LIST;
        this.codes_ = Collections.EMPTY_LIST;
        this.memoizedSerializedSize = -1;
        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        CodedOutputStream codedOutputStreamNewInstance = CodedOutputStream.newInstance(unknownFieldSetBuilder, 1);
        // Bit 2 marks items_ and bit 4 marks codes_ as replaced by a fresh mutable list. The
        // shared empty list is never added to, and only the replaced lists are frozen at the end.
        int i = 0;
        boolean z = false;
        while (!z) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 means the input has ended.
                    if (tag == 0) {
                        break;
                    }
                    // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 248 is field
                    // 31 as a varint and 250 is field 31 length-delimited.
                    if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.type_ = codedInputStream.readInt32();
                    } else if (tag == 18) {
                        if ((i & 2) != 2) {
                            this.items_ = new ArrayList();
                            i |= 2;
                        }
                        this.items_.add(codedInputStream.readMessage(Item.PARSER, extensionRegistryLite));
                    } else if (tag == 248) {
                        if ((i & 4) != 4) {
                            this.codes_ = new ArrayList();
                            i |= 4;
                        }
                        this.codes_.add(Integer.valueOf(codedInputStream.readInt32()));
                    } else if (tag != 250) {
                        // Unknown tags are copied into the unknown-field stream; a false return
                        // stops parsing.
                        if (!parseUnknownField(codedInputStream, codedOutputStreamNewInstance, extensionRegistryLite, tag)) {
                            break;
                        }
                    } else {
                        // Packed encoding of the repeated codes field.
                        int iPushLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                        // A list is allocated only when the packed run has bytes, so an empty run
                        // leaves codes_ as it was.
                        if ((i & 4) != 4 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.codes_ = new ArrayList();
                            i |= 4;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.codes_.add(Integer.valueOf(codedInputStream.readInt32()));
                        }
                        // Restores the outer limit so reading continues after the packed run.
                        codedInputStream.popLimit(iPushLimit);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the error, so what was read stays
                    // reachable from it.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e3) {
                    InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e3.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // On any failure the lists and unknown fields are still finalized before the
                // rethrow, so the unfinished message is frozen just like a fully parsed one.
                if ((i & 2) == 2) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                if ((i & 4) == 4) {
                    this.codes_ = Collections.unmodifiableList(this.codes_);
                }
                try {
                    codedOutputStreamNewInstance.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        if ((i & 2) == 2) {
            this.items_ = Collections.unmodifiableList(this.items_);
        }
        if ((i & 4) == 4) {
            this.codes_ = Collections.unmodifiableList(this.codes_);
        }
        try {
            codedOutputStreamNewInstance.flush();
        } catch (IOException e5) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        makeExtensionsImmutable();
    }

    static {
        // The default instance is made with the no-argument constructor and then given type 6 and
        // empty lists, the same defaults the builders set.
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        settingsProto.type_ = 6;
        List list = Collections.EMPTY_LIST;
        settingsProto.items_ = list;
        settingsProto.codes_ = list;
    }

    public SettingsProto() {
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public SettingsProto(SettingsBuilder settingsBuilder) {
        super(settingsBuilder);
        this.memoizedSerializedSize = -1;
        this.unknownFields = settingsBuilder.unknownFields;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int iComputeInt32Size;
        // A memoized size is returned without recounting.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int iComputeInt32Size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            iComputeInt32Size2 = 0 + CodedOutputStream.computeInt32Size(1, this.type_);
        }
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            iComputeInt32Size2 += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items_.get(i2));
        }
        int i3 = 0;
        int i4 = 0;
        while (true) {
            iComputeInt32Size = iComputeInt32Size2;
            if (i3 >= this.codes_.size()) {
                break;
            }
            i4 += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.codes_.get(i3)).intValue());
            i3++;
            iComputeInt32Size2 = iComputeInt32Size;
        }
        // Each code adds two tag bytes, because field 31's tag 248 needs a two-byte varint.
        // Example: codes [1, 300] take 1 + 2 value bytes plus 4 tag bytes, 7 in all.
        int size = iComputeInt32Size + i4 + (this.codes_.size() * 2);
        // Extension bytes and unknown-field bytes are added last, in the same order writeTo emits
        // them.
        int extensionsSerializedSize = extensionsSerializedSize() + size;
        int iSize = this.unknownFields.size() + extensionsSerializedSize;
        this.memoizedSerializedSize = iSize;
        return iSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.type_ = 6;
        settingsBuilder.items_ = Collections.EMPTY_LIST;
        settingsBuilder.codes_ = Collections.EMPTY_LIST;
        return settingsBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.type_ = 6;
        settingsBuilder.items_ = Collections.EMPTY_LIST;
        settingsBuilder.codes_ = Collections.EMPTY_LIST;
        settingsBuilder.mergeFrom(this);
        return settingsBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computes and caches the sizes, including those of nested items, before anything is
        // written.
        getSerializedSize();
        RenderCallbackWrapper renderCallbackWrapper = new RenderCallbackWrapper(this);
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.type_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.codes_.size(); i2++) {
            // Codes are written unpacked, one tag per value, although parsing also accepts the
            // packed form.
            codedOutputStream.writeInt32(31, ((Integer) this.codes_.get(i2)).intValue());
        }
        // Extensions go through a wrapper with the bound 19000, between the known fields and the
        // raw unknown bytes.
        renderCallbackWrapper.writeExtensions(19000, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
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
        // One uninitialized item makes the whole message uninitialized, and the result is cached
        // either way.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Item) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }
}
