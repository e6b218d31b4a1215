/*
 * Holds the auto-size settings for a TextView and cleans up a caller's array of preset text sizes.
 * Step, minimum and maximum start at -1 and the size array starts empty until they are set. The
 * cleaning step sorts the array in place, drops non-positive and repeated values, and returns the
 * same array when nothing was dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {
    public final Context context;
    public int autoSizeTextType = 0;
    public float autoSizeStepGranularityInPx = -1.0f;
    public float autoSizeMinTextSizeInPx = -1.0f;
    public float autoSizeMaxTextSizeInPx = -1.0f;
    public int[] autoSizeTextSizesInPx = new int[0];
    public boolean hasPresetAutoSizeValues = false;
    public final TextView textView;

    public AutoSizeTextHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new AutoSizeCache();
    }

    static {
        new RectF();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    public static int[] sanitizeTextSizes(int[] iArr) {
        int length = iArr.length;
        if (length == 0) {
            return iArr;
        }
        Arrays.sort(iArr);
        ArrayList arrayList = new ArrayList();
        for (int i : iArr) {
            // The input is already sorted, so a binary search over the growing list finds repeats.
            // Example: [3,0,3,5] sorts to [0,3,3,5] and yields [3,5].
            if (i > 0 && Collections.binarySearch(arrayList, Integer.valueOf(i)) < 0) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        // Equal lengths mean no value was dropped, so the sorted input itself is returned.
        if (length == arrayList.size()) {
            return iArr;
        }
        int size = arrayList.size();
        int[] iArr2 = new int[size];
        for (int i3 = 0; i3 < size; i3++) {
            iArr2[i3] = ((Integer) arrayList.get(i3)).intValue();
        }
        return iArr2;
    }
}
