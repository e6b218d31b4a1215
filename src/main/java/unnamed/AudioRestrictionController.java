/*
 * Keeps a map of audio restrictions, a listener list and a lock object, and runs its work on a
 * coroutine scope built from a parent job and the player's coroutine context. The constructor
 * registers a callback bound to this controller with the given registry under ScopeKind.SCOPE.
 * currentRestriction reads the map's values to report the highest-priority restriction mode
 * present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class AudioRestrictionController {

    public final CoroutineScope scope;
    public final AudioRestrictionRegistry registry = new AudioRestrictionRegistry(19);
    public final Object lock = new Object();
    /**
     * Insertion-ordered map whose values are compared against AudioRestrictionMode instances in
     * currentRestriction.
     */
    public final LinkedHashMap restrictions;
    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(PipeThreads audioPlayer, CloseableRegistry appState, Job featureConfig) {
        // These getClass calls throw NullPointerException on a null argument before any field is
        // set.
        audioPlayer.getClass();
        appState.getClass();
        featureConfig.getClass();

        restrictions = new LinkedHashMap();
        listeners = new CopyOnWriteArrayList();

        // The supervisor job takes featureConfig as its parent, so cancelling that job cancels
        // this scope, while a failing child does not cancel its siblings; the name labels the
        // scope's coroutines.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(featureConfig).plus(
                audioPlayer.context.plus(new CoroutineName("CXCP-AudioRestrictionControllerImpl"))));

        RegistryCallback callback = new RegistryCallback(4, this);
        appState.register(ScopeKind.SCOPE, callback);
    }

    // Returns the strongest restriction present, checking modes 3, 1 and 0 in that order
    public final AudioRestrictionMode currentRestriction() {
        AudioRestrictionMode restrictable;
        // A match on mode 3 ends the search, so a map holding modes 0 and 3 yields mode 3.
        if (restrictions.containsValue( new AudioRestrictionMode(3) )) {
            restrictable = new AudioRestrictionMode(3);
        } else {
            synchronized (lock) {}
            if (restrictions.containsValue( new AudioRestrictionMode(1) )) {
                restrictable = new AudioRestrictionMode(1);
            } else {
                synchronized (lock) {}
                if (restrictions.containsValue( new AudioRestrictionMode(0) )) {
                    restrictable = new AudioRestrictionMode(0);
                } else {
                    synchronized (lock) {}
                    // Reached when the map is empty or holds none of modes 3, 1 or 0.
                    restrictable = null;
                }
            }
        }
        return restrictable;
    }

}
