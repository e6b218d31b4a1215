/*
 * Parcelable wrapper around a RequestPayload that turns it into a SyncRequestMessage on demand.
 */
package unnamed;

import android.os.Parcelable;

public final class SyncRequestParcel extends MessageParcelable {
    public static final Parcelable.Creator<SyncRequestParcel> CREATOR = new ParcelCreator(12);
    public final RequestPayload request;

    public SyncRequestParcel(RequestPayload request) {
        this.request = request;
    }

    @Override
    public final MessageBase toMessage() {
        MessageBuilder builder = SyncRequestMessage.newBuilder();
        // copyOnWrite runs before the direct write to builder.instance, so the payload lands on
        // the builder's own message.
        builder.copyOnWrite();
        ((SyncRequestMessage) builder.instance).setRequest(this.request);
        // Every call builds a fresh message.
        return (SyncRequestMessage) builder.build();
    }
}
