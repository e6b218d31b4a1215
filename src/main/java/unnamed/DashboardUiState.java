/*
 * Immutable snapshot of the dashboard's figures: an optional user profile plus five whole-number
 * totals for calories eaten, calories burned, protein, carbs and fats. The two target getters read
 * from the profile when one is present and fall back to fixed numbers otherwise. equals, hashCode
 * and toString are all value-based over the same six fields, so two snapshots with equal contents
 * compare equal and hash alike.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.UserProfile;

public final class DashboardUiState {
    /**
     * May be null; both target getters and hashCode handle that case instead of failing.
     */
    public final UserProfile profile;
    public final int consumedCalories;
    public final int burnedCalories;
    public final int consumedProtein;
    public final int consumedCarbs;
    public final int consumedFats;

    public DashboardUiState(UserProfile profile, int consumedCalories, int burnedCalories, int consumedProtein, int consumedCarbs, int consumedFats) {
        this.profile = profile;
        this.consumedCalories = consumedCalories;
        this.burnedCalories = burnedCalories;
        this.consumedProtein = consumedProtein;
        this.consumedCarbs = consumedCarbs;
        this.consumedFats = consumedFats;
    }

    /**
     * A null profile yields 2000; otherwise the profile's figure is returned unchanged, even if it
     * is zero.
     */
    public final int getDailyCalorieTarget() {
        UserProfile userProfile = this.profile;
        return userProfile != null ? userProfile.getDailyTargetCalories() : 2000;
    }

    /**
     * Same pattern as the calorie target, with 120 as the fallback when no profile is set.
     */
    public final int getProteinTarget() {
        UserProfile userProfile = this.profile;
        return userProfile != null ? userProfile.getTargetProteinG() : 120;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardUiState)) {
            return false;
        }
        DashboardUiState other = (DashboardUiState) obj;
        // Fields are checked in declaration order and the method returns false at the first
        // mismatch, so all six must match for true.
        if (!Equality.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (this.consumedCalories != other.consumedCalories) {
            return false;
        }
        if (this.burnedCalories != other.burnedCalories) {
            return false;
        }
        if (this.consumedProtein != other.consumedProtein) {
            return false;
        }
        if (this.consumedCarbs != other.consumedCarbs) {
            return false;
        }
        return this.consumedFats == other.consumedFats;
    }

    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // A null profile contributes 0, so a snapshot with no profile still hashes without error.
        int hashCode = userProfile == null ? 0 : userProfile.hashCode();
        // Seeds with the profile hash times 31, then folds in consumedCalories, burnedCalories,
        // consumedProtein and consumedCarbs in that order, and finally adds the fats hash; the
        // hash covers exactly the fields equals compares.
        return Integer.hashCode(this.consumedFats) + HashSupport.mixInt(this.consumedCarbs, HashSupport.mixInt(this.consumedProtein, HashSupport.mixInt(this.burnedCalories, HashSupport.mixInt(this.consumedCalories, hashCode * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DashboardUiState(profile=");
        builder.append(this.profile);
        builder.append(", consumedCalories=");
        builder.append(this.consumedCalories);
        builder.append(", burnedCalories=");
        // Passes burnedCalories, the protein label and value, and the carbs label in display
        // order, because the next append writes the carbs value directly.
        CanvasUtils.appendAll(builder, this.burnedCalories, ", consumedProtein=", this.consumedProtein, ", consumedCarbs=");
        builder.append(this.consumedCarbs);
        builder.append(", consumedFats=");
        builder.append(this.consumedFats);
        builder.append(")");
        return builder.toString();
    }
}
