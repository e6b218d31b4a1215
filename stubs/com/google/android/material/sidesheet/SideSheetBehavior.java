/*
 * Stand-in for Material Components' side sheet behaviour (com.google.android.material), which is
 * not on the class path (its resources need AppCompat's): only the type, for DelegateHolder's
 * copy of the behaviour's settling tracker, which nothing in the app creates.
 */
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
}
