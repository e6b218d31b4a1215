/*
 * The photo log's draft (HomeViewModel.photoDraftState): the photos taken or picked for one meal,
 * as JPEG bytes in the order they came, and the note written with them. Sending the draft analyses
 * it; queueing it keeps it in the photo queue for later (ViewModelTaskSuspend 10).
 */
package unnamed;

import java.util.List;

public final class MealPresetState {
    public final List photos;
    public final String note;

    public MealPresetState(List photos, String note) {
        this.photos = photos;
        this.note = note;
    }

    // Each set bit in mask keeps the current value of the matching field: 2 the photos, 4 the note
    // (the callers' bits 1 and 8 name no field here).
    public static MealPresetState copy(MealPresetState state, List photos, String note, int mask) {
        return new MealPresetState((mask & 2) != 0 ? state.photos : photos, (mask & 4) != 0 ? state.note : note);
    }
}
