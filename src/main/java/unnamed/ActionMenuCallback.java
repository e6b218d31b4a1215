/*
 * Routes menu and window-inset callbacks to an AppCompatDelegateImpl, with mode selecting the
 * behaviour: mode 2 serves action-mode menus and any other mode serves panel menus.
 * onApplyWindowInsets keeps the action mode view's margins in line with the system insets and
 * creates, sizes and colors a status guard view. When the guard takes the top inset, it rebuilds
 * the insets with a top of zero before dispatching them to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.telritec.fitbuddy.R;

import java.util.WeakHashMap;

public final class ActionMenuCallback implements MenuCallback, InsetsListener, WindowCallback {
    public final int mode;
    public final AppCompatDelegateImpl host;

    public ActionMenuCallback(AppCompatDelegateImpl delegateHost, int i) {
        this.mode = i;
        this.host = delegateHost;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        int i = this.mode;
        AppCompatDelegateImpl delegateHost = this.host;
        switch (i) {
            case 2:
                delegateHost.checkCloseActionMenu(menuBuilder);
                return;
            default: {
                // A submenu is traced to its root, because panels are matched against the root
                // menu; isSubMenu records this for the close step.
                MenuBuilder rootMenu = menuBuilder.getRootMenu();
                boolean isSubMenu = rootMenu != menuBuilder;
                if (isSubMenu) {
                    menuBuilder = rootMenu;
                }
                PanelFeatureState[] panels = delegateHost.panels;
                // A null panels array counts as empty, which leaves panelState null so that
                // nothing is closed.
                int length = panels != null ? panels.length : 0;
                PanelFeatureState panelState = null;
                for (int i2 = 0; i2 < length; i2++) {
                    PanelFeatureState candidate = panels[i2];
                    if (candidate != null && candidate.menu == menuBuilder) {
                        panelState = candidate;
                        break;
                    }
                }
                if (panelState != null) {
                    // From a submenu, the panel is first reported closed with the root menu and
                    // then always closed with true, ignoring z; a root menu close passes z
                    // through.
                    if (isSubMenu) {
                        delegateHost.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                        delegateHost.closePanel(panelState, true);
                    } else {
                        delegateHost.closePanel(panelState, z);
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        int i = this.mode;
        AppCompatDelegateImpl delegateHost = this.host;
        switch (i) {
            case 2:
                // Mode 2 notifies the window callback for every submenu, with no root or destroyed
                // checks.
                Window.Callback callback = delegateHost.window.getCallback();
                if (callback != null) {
                    // 108: feature id of the support action bar
                    callback.onMenuOpened(108, menuBuilder);
                }
                break;
            default:
                // Other modes notify only for a root menu, only when there is an action bar and
                // only while the delegate is not destroyed. Both modes return true.
                if (menuBuilder == menuBuilder.getRootMenu() && delegateHost.hasActionBar) {
                    Window.Callback callback2 = delegateHost.window.getCallback();
                    if (callback2 != null && !delegateHost.isDestroyed) {
                        callback2.onMenuOpened(108, menuBuilder);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result = windowInsetsCompat;
        WindowInsetsCompatImpl impl = windowInsetsCompat.impl;
        // originalTop is kept so the end of the method can tell whether the top inset changed;
        // newTop starts equal to it and can only drop to zero below.
        int originalTop = impl.getSystemWindowInsets().top;
        AppCompatDelegateImpl delegateHost = this.host;
        Context context = delegateHost.context;
        int newTop = impl.getSystemWindowInsets().top;
        View actionModeView = delegateHost.actionModeView;
        boolean showStatusGuard;
        // Only an action mode view with margin layout params is adjusted. Otherwise the guard is
        // hidden and the insets pass on unchanged apart from the dispatch.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegateHost.actionModeView.getLayoutParams();
            boolean changed;
            if (delegateHost.actionModeView.isShown()) {
                // Both scratch rects are created together on first use and reused on later calls.
                if (delegateHost.tempRect1 == null) {
                    delegateHost.tempRect1 = new Rect();
                    delegateHost.tempRect2 = new Rect();
                }
                Rect rect = delegateHost.tempRect1;
                Rect rect2 = delegateHost.tempRect2;
                Insets systemInsets = impl.getSystemWindowInsets();
                rect.set(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                // rect is loaded with the system insets and passed with subDecor; its resulting
                // top, left and right become the action mode view's margins.
                ViewUtils.computeFitSystemWindows(delegateHost.subDecor, rect, rect2);
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
                // The root insets of subDecor supply the guard's side margins; with no root insets
                // both stay 0.
                WindowInsetsCompat rootInsets = ViewCompatApi23.getRootWindowInsets(delegateHost.subDecor);
                int leftInset;
                if (rootInsets == null) {
                    leftInset = 0;
                } else {
                    leftInset = rootInsets.impl.getSystemWindowInsets().left;
                }
                int rightInset;
                if (rootInsets == null) {
                    rightInset = 0;
                } else {
                    rightInset = rootInsets.impl.getSystemWindowInsets().right;
                }
                // Margins are written only when they differ, and changed triggers a single
                // setLayoutParams further down, so unchanged insets cause no new layout request.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                } else {
                    changed = false;
                }
                // A guard is created only when the top margin is positive. It starts hidden (8 is
                // View.GONE), spans the width (-1 is MATCH_PARENT), has the top margin as its
                // height and sits at the top left (51 is TOP | LEFT).
                if (top > 0 && delegateHost.statusGuard == null) {
                    View statusGuard = new View(context);
                    delegateHost.statusGuard = statusGuard;
                    statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    delegateHost.subDecor.addView(delegateHost.statusGuard, -1, layoutParams);
                } else {
                    // Reached when a guard already exists or the top is not positive. An existing
                    // guard is resized only when its height or side margins are out of date.
                    View existingGuard = delegateHost.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegateHost.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegateHost.statusGuard;
                showStatusGuard = guard != null;
                // The color is chosen only while the guard is not visible (0 is View.VISIBLE), so
                // a guard that is already showing keeps its current color.
                if (showStatusGuard && guard.getVisibility() != 0) {
                    View guardView = delegateHost.statusGuard;
                    int color;
                    // 0x2000: light status bar flag
                    if ((guardView.getWindowSystemUiVisibility() & 8192) != 0) {
                        color = context.getColor(R.color.abc_decor_view_status_guard_light);
                    } else {
                        color = context.getColor(R.color.abc_decor_view_status_guard);
                    }
                    guardView.setBackgroundColor(color);
                }
                // When the action mode does not overlay content and a guard exists, the top inset
                // passed on is zeroed; a top of 63 becomes 0.
                if (!delegateHost.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
                changed = true;
            } else {
                showStatusGuard = false;
                changed = false;
            }
            if (changed) {
                delegateHost.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuardView = delegateHost.statusGuard;
        if (statusGuardView != null) {
            // Visibility is applied after both branches, so a guard left over from an earlier call
            // is hidden whenever showStatusGuard is false.
            statusGuardView.setVisibility(showStatusGuard ? 0 : 8);
        }
        // The insets are rebuilt only when the top changed, keeping left, right and bottom. API 30
        // and above use their own builder.
        if (originalTop != newTop) {
            int insetLeft = impl.getSystemWindowInsets().left;
            int insetRight = impl.getSystemWindowInsets().right;
            int insetBottom = impl.getSystemWindowInsets().bottom;
            InsetsBuilder builder;
            if (Build.VERSION.SDK_INT >= 30) {
                builder = new InsetsBuilderApi30(windowInsetsCompat);
            } else {
                builder = new InsetsBuilder(windowInsetsCompat);
            }
            builder.setSystemWindowInsets(Insets.of(insetLeft, newTop, insetRight, insetBottom));
            result = builder.build();
        }
        WeakHashMap animatorMap2 = ViewCompat.viewPropertyAnimatorMap;
        // The insets go to the view's platform onApplyWindowInsets. If the view changes them, the
        // changed insets are wrapped and returned; otherwise, or when there are no platform
        // insets, the computed result is returned.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets dispatchedInsets = ViewCompatApi20.onApplyWindowInsets(view, platformInsets);
            if (!dispatchedInsets.equals(platformInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(dispatchedInsets, view);
            }
        }
        return result;
    }
}
