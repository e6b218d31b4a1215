/*
 * Runnable bound to an AndroidComposeView, where kind picks one of three jobs. Kind 0 drains the
 * view's out-of-frame queue inside a trace section, and kind 1 dispatches a pending hover-exit
 * event. Any other kind passes the view's root to AndroidComposeView.i.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewRunnable implements Runnable {
   public final int kind;
   public final AndroidComposeView view;

   public ViewRunnable(AndroidComposeView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AndroidComposeView view = this.view;
      switch (kind) {
         case 0:
            OutOfFrameQueue queue = view.j0;
            Class viewClass = AndroidComposeView.L1;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");

            try {
               // Items are taken from the end of the queue. The loop checks isEmpty on every pass,
               // so anything added to the queue while it drains also runs.
               while(!queue.isEmpty()) {
                  ((ChartSetup)queue.removeLast()).create();
               }
            } finally {
               // The finally block ends the trace section even if create throws, keeping begin and
               // end calls balanced.
               Trace.endSection();
            }
            break;
         case 1:
            // C1 is cleared before the check; 10 is MotionEvent.ACTION_HOVER_EXIT, so only a
            // stored hover-exit event is dispatched through view.E.
            view.C1 = false;
            MotionEvent hoverExit = view.u1;
            if (hoverExit.getActionMasked() == 10) {
               view.E(hoverExit);
            } else {
               CoroutineCheck.fail("The ACTION_HOVER_EXIT event was not cleared.");
            }
            break;
         case 2:
            AndroidComposeView.i(view.getRoot());
            break;
         default:
            AndroidComposeView.i(view.getRoot());
      }
   }
}
