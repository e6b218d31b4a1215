/*
 * Reads, checks, sizes and writes a protobuf-style message with two optional fields: an int mode
 * as field 1 and a nested message as field 2. Presence is tracked in bitField0. The parsing
 * constructor reads tags until readTag returns 0 or skipField returns false. Known fields are
 * stored, and every other field is copied into a buffer that becomes unknownFields, so writeTo can
 * emit it again after the known fields. isInitialized and getSerializedSize cache their results in
 * the memoized fields. Both builder factories start with the nested value set to
 * NestedValue.DEFAULT_INSTANCE rather than null.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage extends ProtoMessage {
   public static final MessageParser PARSER = new MessageParser(6);
   public static final ConfigMessage DEFAULT_INSTANCE;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSize = -1;
   public final ByteSequence unknownFields;
   /**
    * Presence bits: 1 is set when mode was read and 2 when nestedValue was read.
    */
   public int bitField0;
   public int mode;
   public NestedValue nestedValue;

   public ConfigMessage(CodedReader input, ExtensionTable registry) {
      try {
         // Defaults are set before parsing, so an absent field reads as 0 or the default nested
         // instance.
         this.mode = 0;
         this.nestedValue = NestedValue.DEFAULT_INSTANCE;
         ByteSequenceOutput unknownBytes = new ByteSequenceOutput();
         // Unrecognized fields are re-encoded into this writer so they survive a parse-and-write
         // round trip.
         CodedWriter unknownOutput = CodedWriter.newInstance(unknownBytes, 1);
         boolean done = false;

         // Unknown fields are flushed and kept whether parsing ends normally or fails
         try {
            while(!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                     if (tag == 8) {
                        this.bitField0 |= 1;
                        this.mode = input.readInt();
                        continue;
                     }

                     // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                     if (tag == 18) {
                        NestedValueBuilder builder = null;
                        // If field 2 already appeared, the new occurrence is merged into the
                        // earlier value instead of replacing it. For example, two chunks that each
                        // set a different subfield yield one value holding both.
                        if ((this.bitField0 & 2) == 2) {
                           NestedValue previous = this.nestedValue;
                           previous.getClass();
                           NestedValueBuilder existing = NestedValueBuilder.create();
                           existing.mergeFrom(previous);
                           builder = existing;
                        }

                        NestedValue parsed = (NestedValue)input.readMessage(NestedValue.PARSER, registry);
                        this.nestedValue = parsed;
                        if (builder != null) {
                           builder.mergeFrom(this.nestedValue);
                           this.nestedValue = builder.buildPartial();
                        }

                        this.bitField0 |= 2;
                        continue;
                     }

                     // Any other tag is copied to the unknown-field output; a false return ends
                     // the loop the same way a zero tag does.
                     if (input.skipField(tag, unknownOutput)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (MalformedMessageException e) {
                  // Attaches the partly built message so callers can see what was parsed before
                  // the error.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  // Plain I/O errors are wrapped, so callers see one exception type that also
                  // carries the partial message.
                  MalformedMessageException wrapped = new MalformedMessageException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            }
         } finally {
            try {
               unknownOutput.flush();
            } catch (IOException ignored) {
            } finally {
               // Runs even when parsing threw or flush failed, so the final unknownFields field is
               // assigned on those paths too.
               this.unknownFields = unknownBytes.toByteSequence();
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original throwable unchanged, so checked exceptions leave the
         // constructor without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   static {
      // The default instance has no presence bits and empty unknown fields.
      ConfigMessage instance = new ConfigMessage();
      DEFAULT_INSTANCE = instance;
      DEFAULT_INSTANCE.mode = 0;
      DEFAULT_INSTANCE.nestedValue = NestedValue.DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if ((this.bitField0 & 1) == 1 && (this.bitField0 & 2) == 2) {
         if (this.nestedValue.isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
         } else {
            this.memoizedIsInitialized = 0;
            return false;
         }
      } else {
         this.memoizedIsInitialized = 0;
         return false;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         // Only present fields are counted. For example, with only mode set, the size is mode's
         // tag-plus-value size plus the unknown bytes.
         if ((this.bitField0 & 1) == 1) {
            size = CodedWriter.computeIntSize(1, this.mode);
         } else {
            size = 0;
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedWriter.computeMessageSize(2, this.nestedValue);
         }

         size += this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final ProtoBuilder newBuilder() {
      // The builder starts with the nested value preset to the default instance, not null.
      MessageBuilder builder = new MessageBuilder(2);
      builder.nestedValue = NestedValue.DEFAULT_INSTANCE;
      return builder;
   }

   @Override
   public final ProtoBuilder toBuilder() {
      // Same starting state as newBuilder, then this message's contents are merged in.
      MessageBuilder builder = new MessageBuilder(2);
      builder.nestedValue = NestedValue.DEFAULT_INSTANCE;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedWriter output) {
      // The returned size is discarded; the call only ensures memoizedSize is filled before the
      // fields are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt(1, this.mode);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.nestedValue);
      }

      // Unknown fields are written last, after the known fields, in the order they were read.
      output.writeRawBytes(this.unknownFields);
   }

   public ConfigMessage() {
      this.unknownFields = ByteSequence.EMPTY;
   }

   public ConfigMessage(MessageBuilder builder) {
      // This constructor itself assigns only unknownFields.
      this.unknownFields = builder.unknownFields;
   }

   // Rethrows any throwable without declaring checked exceptions
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
