/*
 * Parcelable holder for an activity's name, calorie count, optional note and enabled flag. Its v1
 * value is built lazily by an f76 wrapping rc3 with this object.
 */
package unnamed;

import android.os.Parcelable;

public final class ActivityState extends f05 {
    public static final Parcelable.Creator<ActivityState> CREATOR = new v5(24);
    public final int calories;
    public final f76 lazyState;
    public final String name;
    public final String note;

    public final boolean enabled;

    public ActivityState(int calories, String name, String note, boolean enabled) {
        super();
        // name must be non-null (getClass throws otherwise), while note may be null.
        name.getClass();
        this.name = name;
        this.calories = calories;
        this.note = note;
        this.enabled = enabled;
        this.lazyState = new f76(new rc3(10, this));
    }

    @Override
    public final v1 a() {
        // The lazily created value is null-checked with getClass and then cast to ba5.
        Object value = this.lazyState.getValue();
        value.getClass();
        return (ba5) value;
    }
}
