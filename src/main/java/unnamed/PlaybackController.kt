/*
 * Reacts to pointer events only on the Main pass: an event whose f is 4 launches no1 with case 0
 * and one whose f is 5 launches it with case 1, both on J0()'s scope. pendingSession holds at most
 * one io1; loadSession creates and emits one through sessionFlow.b, while endSession and
 * cancelSession wrap it in jo1, emit that and clear the field.
 */
package unnamed

import kotlinx.coroutines.launch

class PlaybackController : rr2(), xc3 {
    var sessionFlow: au2? = null
    var pendingSession: io1? = null

    override fun J(
        pointerEvent: nc3,
        pass: oc3,
        bounds: Long
    ) {
        if (pass != oc3.Main) return
        when (pointerEvent.f) {
            4 -> {
                val scope = J0()
                scope.launch(block = no1(this, null, 0))
            }

            5 -> {
                val scope = J0()
                scope.launch(block = no1(this, null, 1))
            }
        }
    }

    override fun O0() {
        cancelSession()
    }

    override fun p0() {
        cancelSession()
    }

    suspend fun loadSession() {
        // A second load while a session is pending does nothing.
        if (pendingSession == null) {
            val session = io1()
            // sessionFlow must be set before any session call, or the !! throws.
            sessionFlow!!.b(session)
            pendingSession = session
        }
    }

    suspend fun endSession() {
        val session = pendingSession
        if (session != null) {
            val ended = jo1(session)
            sessionFlow!!.b(ended)
            pendingSession = null
        }
    }

    // Non-suspending variant used when the node goes away.
    fun cancelSession() {
        val session = pendingSession
        if (session != null) {
            val ended = jo1(session)
            sessionFlow!!.c(ended)
            pendingSession = null
        }
    }
}
