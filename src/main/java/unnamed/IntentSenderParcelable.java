/*
 * Carries an IntentSender, an optional fill-in Intent and two int flag fields across a Parcel. The
 * constructor reads the four fields in the order writeToParcel writes them: sender, fill-in
 * intent, flag values, flags mask. Changing one order without the other breaks decoding.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentSenderParcelable implements Parcelable {

    public static final Creator<IntentSenderParcelable> CREATOR = new IndexedParcelCreator(2);

    public final IntentSender sender;

    public final Intent fillInIntent;

    public final int flagValues;

    public final int flagsMask;

    public IntentSenderParcelable(Parcel parcel) {
        // The sender is required, so a null read fails here. The fill-in intent may be null.
        IntentSender sender =
                Objects.requireNonNull(parcel.readParcelable(IntentSender.class.getClassLoader()));
        Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        int flagValues = parcel.readInt();
        int flagsMask = parcel.readInt();

        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagValues = flagValues;
        this.flagsMask = flagsMask;
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Objects.requireNonNull(parcel);

        parcel.writeParcelable(sender, flags);
        parcel.writeParcelable(fillInIntent, flags);
        parcel.writeInt(flagValues);
        parcel.writeInt(flagsMask);
    }
}
