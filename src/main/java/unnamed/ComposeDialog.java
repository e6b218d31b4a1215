/*
 * Shows Compose content in a full-screen, edge-to-edge dialog window that follows a host view. The
 * constructor themes the window, creates a DialogContentLayout as its content and copies the host
 * view's lifecycle, view-model and saved-state owners onto it. It then applies updateDialogParams
 * once and registers a back callback. Later calls to updateDialogParams replace the dismiss
 * callback, properties and window color, and re-sync the secure flag, layout direction, size and
 * soft-input mode. Outside touches are handled through touchListener, because cancel does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telritec.fitbuddy.R;

import java.util.UUID;

public final class ComposeDialog extends androidx.activity.ComponentDialog {
   /**
    * Called from onTouchEvent when the platform reports a close touch; it is replaced on every
    * updateDialogParams call.
    */
   public kotlin.jvm.functions.Function0 touchListener;
   public androidx.compose.material3.ModalBottomSheetProperties layoutInfo;
   public long windowColor;
   public final View hostView;
   public final DialogContentLayout composeView;

   public ComposeDialog(
      kotlin.jvm.functions.Function0 onDismissRequest,
      androidx.compose.material3.ModalBottomSheetProperties properties,
      long windowColor,
      View composeView,
      androidx.compose.ui.unit.LayoutDirection layoutDirection,
      androidx.compose.ui.unit.Density density,
      UUID dialogId,
      androidx.compose.animation.core.Animatable displayMetrics,
      kotlinx.coroutines.CoroutineScope args
   ) {
      super(new ContextThemeWrapper(composeView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme));
      this.touchListener = onDismissRequest;
      this.layoutInfo = properties;
      this.windowColor = windowColor;
      this.hostView = composeView;
      Window window = this.getWindow();
      if (window == null) {
         // A dialog without a window cannot be set up, so construction stops here.
         Failures.illegalState("Dialog has no window");
         throw null;
      }
      // Window features must be requested before setContentView below, so this call has to stay
      // ahead of it.
      window.requestFeature(1);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
      Context context = this.getContext();
      DialogContentLayout contentLayout = new DialogContentLayout(context);
      // The tag is built from dialogId, giving each dialog its own saveable-state key so two
      // dialogs do not share state.
      contentLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
      contentLayout.setClipChildren(false);
      contentLayout.setElevation(DrawUtils.toPx(density, 8.0F));
      contentLayout.setOutlineProvider(new ViewOutlines(1));
      this.composeView = contentLayout;
      this.setContentView(this.composeView);
      // Propagate the host view's tree owners to the dialog content
      this.composeView.setTag(R.id.view_tree_lifecycle_owner, androidx.lifecycle.ViewTreeLifecycleOwner.get(composeView));
      this.composeView.setTag(R.id.view_tree_view_model_store_owner, androidx.lifecycle.ViewTreeViewModelStoreOwner.get(composeView));
      this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(composeView));
      this.updateDialogParams(this.touchListener, this.layoutInfo, this.windowColor, layoutDirection);
      window.getDecorView();
      int sdk = Build.VERSION.SDK_INT;
      androidx.core.view.WindowInsetsControllerCompat insetsController;
      if (sdk >= 35) {
         insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
      } else if (sdk >= 30) {
         insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
      } else {
         insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
      }

      // The bar icons take the light-background look when windowColor is light. They are set only
      // here, so a later windowColor change in updateDialogParams leaves them as they are.
      insetsController.setAppearanceLightStatusBars(ColorLuminance.isLight(this.windowColor));
      insetsController.setAppearanceLightNavigationBars(ColorLuminance.isLight(this.windowColor));
      androidx.activity.OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
      DialogActions onBack = new DialogActions(29, this);
      // The callback is tied to this dialog as lifecycle owner, so the dispatcher removes it when
      // the dialog's lifecycle is destroyed.
      backDispatcher.addCallback(this, new DialogBackCallback(args, displayMetrics, onBack));
   }

   /**
    * The empty body leaves the dialog showing whenever cancel() is called, including from Dialog's
    * outside-touch handling. What happens next is left to onTouchEvent and touchListener.
    */
   @Override
   public final void cancel() {
   }

   public final void updateDialogParams(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.material3.ModalBottomSheetProperties properties, long windowColor, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
      this.touchListener = onDismissRequest;
      this.layoutInfo = properties;
      this.windowColor = windowColor;
      // Only a root view attached as a window carries WindowManager.LayoutParams. Otherwise params
      // is null and the secure flag is cleared.
      ViewGroup.LayoutParams layoutParams = this.hostView.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams) layoutParams;
      } else {
         params = null;
      }

      int direction = 1;
      boolean isParentSecure = params != null && (params.flags & 0x2000) != 0;
      Window window = this.getWindow();
      // Mirror the host window's FLAG_SECURE
      window.setFlags(isParentSecure ? 8192 : -8193, 8192);
      // Ordinal 0 maps to view direction 0 and ordinal 1 keeps direction 1. Any other ordinal
      // reports an unmatched branch and returns before the size and soft-input steps.
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            Errors.noWhenBranchMatched();
            return;
         }
      } else {
         direction = 0;
      }

      this.composeView.setLayoutDirection(direction);
      Window layoutWindow = this.getWindow();
      if (layoutWindow != null) {
         layoutWindow.setLayout(-1, -1);
      }

      Window inputWindow = this.getWindow();
      if (inputWindow != null) {
         inputWindow.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // super returns true when the platform treats the touch as an outside close. Only then is
      // touchListener called, and the result is returned unchanged.
      boolean onTouchEvent = super.onTouchEvent(event);
      if (onTouchEvent) {
         this.touchListener.invoke();
      }
      return onTouchEvent;
   }
}
