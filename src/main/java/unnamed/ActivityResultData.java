/*
 * Holds an activity result code paired with an optional Intent and writes both into a Parcel.
 * CREATOR, built by ParcelCreator with selector 0, is the Parcelable factory exposed for the type.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData
implements Parcelable {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ParcelCreator(0);
    public final Intent data;
    public final int resultCode;

    public ActivityResultData(Intent intent, int n) {
        this.resultCode = n;
        this.data = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActivityResult{resultCode=");
        String string;
        // Known codes print by name. For example, resultCode -1 with no Intent gives
        // ActivityResult{resultCode=RESULT_OK, data=null}, while 7 prints as 7.
        switch (this.resultCode) {
            default: {
                string = String.valueOf(this.resultCode);
                break;
            }
            case 0: {
                string = "RESULT_CANCELED";
                break;
            }
            case -1: {
                string = "RESULT_OK";
            }
        }
        return stringBuilder.append(string).append(", data=").append(this.data).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 presence flag comes before the Intent, so a null Intent writes nothing further and
        // a reader can tell the two cases apart.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, n);
        }
    }
}
