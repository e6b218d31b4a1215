/*
 * Collects the fields of a ParsedRecord, merges other records or parsed input into them, and
 * produces records through buildPartial or build. In presenceBits, bits 0x1 to 0x10 mark which
 * scalar and nested fields were set. Bits 0x20 and 0x40 mark that the builder owns a private
 * mutable copy of firstItems or secondItems. buildPartial hands the lists to the result and drops
 * ownership, so the next merge copies a list before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends AbstractRecordBuilder implements FlagHolder {
    public int presenceBits;
    public int firstValue;
    public int secondValue;
    public RecordMode mode;
    public Options nestedOptions;
    public int thirdValue;
    public List firstItems;
    public List secondItems;

    /**
     * Starts with mode TRUE, default nested options and one shared empty list for both item
     * fields, with no presence bits set.
     */
    public static RecordBuilder create() {
        RecordBuilder builder = new RecordBuilder();
        builder.mode = RecordMode.TRUE;
        builder.nestedOptions = Options.defaultInstance;
        builder.secondItems = builder.firstItems = Collections.emptyList();
        return builder;
    }

    @Override
    public final AbstractRecord build() {
        ParsedRecord result = buildPartial();
        if (!result.isInitialized()) {
            // Thrown when the result of buildPartial reports missing required content;
            // buildPartial itself does not check this.
            throw new RecordNotInitializedException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        RecordBuilder builder = create();
        // Calling buildPartial here also freezes this builder's lists, so its next list merge
        // makes a fresh copy.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final AbstractRecordBuilder mergeFrom(RecordInput input, RecordExtensions registry) throws RecordParseException {
        ParsedRecord parsed = null;
        try {
            ParsedRecord.parser.getClass();
            parsed = new ParsedRecord(input, registry);
        } catch (RecordParseException e) {
            // Keep whatever was read before the failure.
            parsed = (ParsedRecord) e.unfinishedRecord;
            throw e;
        } finally {
            // Merges after a successful parse and also after a failed one. On failure the partial
            // record is merged before the exception propagates.
            if (parsed != null) mergeFromMessage(parsed);
        }
        return this;
    }

    @Override
    public final AbstractRecordBuilder mergeFrom(RecordMessage message) {
        mergeFromMessage((ParsedRecord) message);
        return this;
    }

    public final ParsedRecord buildPartial() {
        ParsedRecord result = new ParsedRecord(this);
        int from = presenceBits;
        int to = 0;
        // Only bits 0x1 to 0x10 carry over to the result; the list ownership bits stay in the
        // builder. Values are copied whether or not their bit is set.
        if ((from & 0x1) == 0x1) to |= 0x1;
        result.firstValue = firstValue;
        if ((from & 0x2) == 0x2) to |= 0x2;
        result.secondValue = secondValue;
        if ((from & 0x4) == 0x4) to |= 0x4;
        result.mode = mode;
        if ((from & 0x8) == 0x8) to |= 0x8;
        result.nestedOptions = nestedOptions;
        if ((from & 0x10) == 0x10) to |= 0x10;
        result.thirdValue = thirdValue;
        // Lists owned by the builder are frozen before being shared with the result.
        if ((from & 0x20) == 0x20) {
            firstItems = Collections.unmodifiableList(firstItems);
            from = (presenceBits &= ~0x20);
        }
        result.firstItems = firstItems;
        if ((from & 0x40) == 0x40) {
            secondItems = Collections.unmodifiableList(secondItems);
            presenceBits &= ~0x40;
        }
        result.secondItems = secondItems;
        result.presenceBits = to;
        return result;
    }

    public final void mergeFromMessage(ParsedRecord other) {
        // Merging the default instance changes nothing, including unknown fields.
        if (other == ParsedRecord.defaultInstance) return;
        int flags = other.presenceBits;
        if ((flags & 0x1) == 0x1) {
            int value = other.firstValue;
            presenceBits |= 0x1;
            firstValue = value;
        }
        if ((flags & 0x2) == 0x2) {
            int value = other.secondValue;
            presenceBits |= 0x2;
            secondValue = value;
        }
        if ((flags & 0x4) == 0x4) {
            RecordMode value = other.mode;
            // A null mode in the source throws here before this field's state changes.
            value.getClass();
            presenceBits |= 0x4;
            mode = value;
        }
        if ((flags & 0x8) == 0x8) {
            Options value = other.nestedOptions;
            // Nested options merge field by field only when they are already set to a non-default
            // value. Otherwise the incoming value replaces them.
            if ((presenceBits & 0x8) == 0x8 && (nestedOptions != Options.defaultInstance)) {
                OptionsBuilder builder = Options.newBuilder(nestedOptions);
                builder.mergeFrom(value);
                value = builder.build();
            }
            nestedOptions = value;
            presenceBits |= 0x8;
        }
        if ((flags & 0x10) == 0x10) {
            int value = other.thirdValue;
            presenceBits |= 0x10;
            thirdValue = value;
        }
        if (!other.firstItems.isEmpty()) {
            // An empty list adopts the other record's list without copying and clears ownership,
            // so a later merge copies it. Example: merging [a, b] and then [c] first shares [a,
            // b], then copies it and appends, giving [a, b, c].
            if (firstItems.isEmpty()) {
                firstItems = other.firstItems;
                presenceBits &= ~0x20;
            } else {
                if ((presenceBits & 0x20) != 0x20) {
                    firstItems = new ArrayList(firstItems);
                    presenceBits |= 0x20;
                }
                firstItems.addAll(other.firstItems);
            }
        }
        if (!other.secondItems.isEmpty()) {
            if (secondItems.isEmpty()) {
                secondItems = other.secondItems;
                presenceBits &= ~0x40;
            } else {
                if ((presenceBits & 0x40) != 0x40) {
                    secondItems = new ArrayList(secondItems);
                    presenceBits |= 0x40;
                }
                secondItems.addAll(other.secondItems);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
