/*
 * Holds a message with one repeated bytes field (field 1) in the protocol buffer wire format,
 * along with the bytes of any fields it does not recognise. The parsing constructor reads tags
 * until the input ends. It collects entries into a list that it creates only when the first entry
 * arrives, and it copies every other field into unknownFields. getSerializedSize computes the
 * encoded length and caches it. writeTo writes each entry as tag, length and bytes, then appends
 * the unknown bytes, so re-encoding keeps the fields this class does not understand.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedBytesMessage extends GeneratedMessageBase {
    public static final MessageParser PARSER = new MessageParser(20);
    public static final RepeatedBytesMessage DEFAULT_INSTANCE = new RepeatedBytesMessage();
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means true; the code here
     * only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on its first call
     * and returns the cached value after that.
     */
    public int memoizedSerializedSize = -1;
    public final ByteSequence unknownFields;
    public ByteSequenceList items;

    static {
        // The no-argument constructor leaves items unset, so the shared default instance gets the
        // empty list here.
        DEFAULT_INSTANCE.items = ByteSequenceArrayList.EMPTY;
    }

    public RepeatedBytesMessage(CodedReader input) {
        try {
            items = ByteSequenceArrayList.EMPTY;
            ByteSequenceOutput unknownOutput = new ByteSequenceOutput();
            CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
            boolean done = false;
            // The mutable list is created only when the first entry arrives, so a message with no
            // entries keeps the shared EMPTY list.
            boolean listCreated = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Field 1, length-delimited: one more entry of the repeated bytes field
                            if (tag == 10) {
                                ByteChunk chunk = input.readBytes();
                                if (!listCreated) {
                                    items = new ByteSequenceArrayList();
                                    listCreated = true;
                                }
                                items.add(chunk);
                                continue;
                            }
                            // Any other field is copied into unknownWriter; when skipField returns
                            // false, the loop ends just as it does when readTag returns 0.
                            if (input.skipField(tag, unknownWriter)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Attaches the partly filled message to the error, so a caller can see
                        // what was parsed before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException ex = new InvalidMessageException(e.getMessage());
                        ex.unfinishedMessage = this;
                        throw ex;
                    }
                } catch (Throwable t) {
                    // On any failure the list is still converted and unknownFields is still
                    // assigned before the rethrow, so the final field is set on every exit path.
                    if (listCreated) {
                        items = items.makeImmutable();
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownWriter.flush();
                    } catch (IOException ignored) {
                    } finally {
                        unknownFields = unknownOutput.toByteSequence();
                    }
                    throw t;
                }
            }
            // Only a list this constructor created is passed through makeImmutable; the shared
            // EMPTY list is left as it is.
            if (listCreated) {
                items = items.makeImmutable();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownWriter.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownOutput.toByteSequence();
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave this constructor, which declares
            // no throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No required fields are checked, so the answer is true and is cached as 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int dataSize = 0;
        for (int i = 0; i < items.size(); i++) {
            ByteSequence bytes = items.getBytes(i);
            // Each entry costs its length varint plus its bytes; for a 200-byte entry
            // computeUInt32SizeNoTag gives 2, so the entry counts 202.
            dataSize += bytes.size() + CodedWriter.computeUInt32SizeNoTag(bytes.size());
        }
        // Adds one byte per entry for the tag, since tag 10 fits in a single varint byte. For
        // entries of 3 and 200 bytes: 2 + (4 + 202) = 208.
        int size = items.size() + dataSize;
        return this.memoizedSerializedSize = unknownFields.size() + size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        RepeatedBytesMessageBuilder builder = new RepeatedBytesMessageBuilder(3);
        builder.items = ByteSequenceArrayList.EMPTY;
        return builder;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        RepeatedBytesMessageBuilder builder = new RepeatedBytesMessageBuilder(3);
        builder.items = ByteSequenceArrayList.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            ByteSequence bytes = items.getBytes(i);
            // Field 1 with wire type 2 encodes as (1 << 3) | 2 = 10, the same tag the parser
            // matches.
            output.writeTag(1, 2);
            output.writeUInt32NoTag(bytes.size());
            output.writeRawBytes(bytes);
        }
        // Unknown fields go after all entries, as the raw bytes captured during parsing.
        output.writeRawBytes(unknownFields);
    }

    public RepeatedBytesMessage() {
        unknownFields = ByteSequence.EMPTY;
    }

    public RepeatedBytesMessage(RepeatedBytesMessageBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    /**
     * Casting to the unchecked type parameter sidesteps Java's checked-exception rule; the
     * declared RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
