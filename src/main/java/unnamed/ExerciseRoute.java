/*
 * Holds a list of route locations and, when constructed, rejects any list whose sorted form has
 * two neighbouring locations that are not in strictly increasing time. Equality, hashing and text
 * all go by the list.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class ExerciseRoute {
    public final ArrayList route;

    public ExerciseRoute(ArrayList route) {
        this.route = route;
        // The field keeps the list as passed in. Only the result of sortedWith is checked.
        List sorted = CollectionUtils.sortedWith(route, new RouteTimeComparator(26));
        int last = sorted.size() - 1;
        int index = 0;
        // every location has to be strictly earlier than the one after it
        while (index < last) {
            Instant time = ((RouteLocation) sorted.get(index)).time;
            index++;
            // isBefore is false for equal instants, so two locations with the same time are
            // rejected. An empty or one-item list has last at most 0 and skips the loop.
            if (!time.isBefore(((RouteLocation) sorted.get(index)).time)) {
                Failures.requirementFailed("Failed requirement.");
                throw null;
            }
        }
    }

    @Override
    public final int hashCode() {
        return route.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExerciseRoute) {
                ArrayList otherRoute = ((ExerciseRoute) other).route;
                if (route.equals(otherRoute)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "ExerciseRoute(route=" + route + ")";
    }
}
