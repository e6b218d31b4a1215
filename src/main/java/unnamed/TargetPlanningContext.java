/*
 * Immutable value holding plan options together with body and nutrition trend evidence. It is
 * compared, hashed and printed by all three fields.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.BodyTrendEvidence;
import com.telritec.fitbuddy.data.model.NutritionTrendEvidence;
import com.telritec.fitbuddy.data.model.TargetPlanOptions;

public final class TargetPlanningContext {
    public final TargetPlanOptions options;
    public final BodyTrendEvidence bodyTrend;
    public final NutritionTrendEvidence nutritionTrend;

    public TargetPlanningContext(TargetPlanOptions options, BodyTrendEvidence bodyTrend,
                                 NutritionTrendEvidence nutritionTrend) {
        // Any null argument throws NullPointerException before a field is assigned.
        options.getClass();
        bodyTrend.getClass();
        nutritionTrend.getClass();
        this.options = options;
        this.bodyTrend = bodyTrend;
        this.nutritionTrend = nutritionTrend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TargetPlanningContext)) return false;
        TargetPlanningContext other = (TargetPlanningContext) obj;
        // Compares the fields in declaration order and returns false at the first mismatch.
        if (!Equality.areEqual(this.options, other.options)) return false;
        if (!Equality.areEqual(this.bodyTrend, other.bodyTrend)) return false;
        if (!Equality.areEqual(this.nutritionTrend, other.nutritionTrend)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (options * 31 + bodyTrend) * 31 + nutritionTrend. With field hashes 1, 2 and 3
        // the result is 1026.
        int result = this.options.hashCode() * 31;
        int result2 = (result + this.bodyTrend.hashCode()) * 31;
        return result2 + this.nutritionTrend.hashCode();
    }

    @Override
    public final String toString() {
        // Output looks like TargetPlanningContext(options=..., bodyTrend=..., nutritionTrend=...),
        // using each field's toString.
        return "TargetPlanningContext(options=" + this.options + ", bodyTrend=" + this.bodyTrend +
                ", nutritionTrend=" + this.nutritionTrend + ")";
    }
}
