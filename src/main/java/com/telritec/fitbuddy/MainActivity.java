/*
 * Turns the launch intent and any later intents into observable state fields that the composed
 * screen can read, then places that screen in the window. Both onCreate and onNewIntent pass the
 * intent through handleIntent and record a checked deep-link URI. handleIntent removes each
 * one-shot extra as it reads it, so a later pass over the same intent does not act on it again.
 * The content lambda is given the application object and this activity, which gives the
 * composition a path to the state holders declared here.
 */
package com.telritec.fitbuddy;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import unnamed.MainActivityContent;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.compose.runtime.MutableState;
import unnamed.UriUtils;
import unnamed.ComposeStates;
import kotlin.text.StringsKt;

public final class MainActivity extends ComponentActivity {
    /**
     * Each holder starts out false or null, and the only writers in this class are handleIntent
     * and the deep-link checks.
     */
    public final MutableState logHubOpen = ComposeStates.mutableStateOf(Boolean.FALSE);
    public final MutableState logAction = ComposeStates.mutableStateOf(null);
    public final MutableState presetId = ComposeStates.mutableStateOf(null);
    public final MutableState presetKind = ComposeStates.mutableStateOf(null);
    public final MutableState donateReminderOpen = ComposeStates.mutableStateOf(Boolean.FALSE);
    public final MutableState deepLinkUri = ComposeStates.mutableStateOf(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent initialIntent = getIntent();
        handleIntent(initialIntent);
        Uri uriCandidate = getIntent().getData();
        // A URI that UriUtils rejects is stored as null, so deepLinkUri never holds a link that
        // failed this check at launch.
        if (!UriUtils.isValid(uriCandidate)) {
            uriCandidate = null;
        }
        // This always overwrites the field, unlike onNewIntent, which never clears an earlier
        // link.
        this.deepLinkUri.setValue(uriCandidate);
        try {
            EdgeToEdge.enable(this);
        } catch (Resources.NotFoundException e) {
            // Missing resources are ignored here.
        }
        Application applicationContext = getApplication();
        FitBuddyApp app = (FitBuddyApp) applicationContext;
        Function2 content = ComposableLambdaKt.composableLambdaInstance(1254185260, true, new MainActivityContent(app, this));
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // If a ComposeView is already the content child, its content is replaced instead of
        // adding a second host.
        ComposeView hostView = existingChild instanceof ComposeView ? (ComposeView) existingChild : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
        } else {
            ComposeView newHostView = new ComposeView(this);
            newHostView.setParentCompositionContext(null);
            newHostView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree owners when none are set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The owner tags are set before the new host view is attached through setContentView.
            setContentView(newHostView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, whose extras handleIntent then
        // strips.
        setIntent(intent);
        handleIntent(intent);
        Uri deepLink = intent.getData();
        // A new intent with no data, or with a rejected URI, keeps the previous deep link in
        // place.
        if (deepLink != null) {
            if (!UriUtils.isValid(deepLink)) {
                deepLink = null;
            }
            if (deepLink != null) {
                this.deepLinkUri.setValue(deepLink);
            }
        }
    }

    // Reads the one-shot navigation extras and removes them from the intent once consumed.
    public final void handleIntent(Intent intent) {
        String logAction = intent.getStringExtra("open_log_action");
        String presetKind = null;
        if (logAction != null) {
            // When StringsKt.isBlank holds for the action it counts as absent, and its extra is left in the
            // intent.
            if (StringsKt.isBlank(logAction)) {
                logAction = null;
            }
            if (logAction != null) {
                intent.removeExtra("open_log_action");
            }
        }
        // A log action takes priority, so open_log_hub is not read on this path and the hub flag
        // is forced to false.
        if (logAction != null) {
            this.logAction.setValue(logAction);
            Integer presetId;
            if (!intent.hasExtra("open_preset_id")) {
                presetId = null;
            } else {
                // A missing, zero or negative id becomes null: an extra of 0 or -1 stores null,
                // while 7 stores 7. The extra is removed in every case.
                int rawPresetId = intent.getIntExtra("open_preset_id", -1);
                presetId = rawPresetId;
                if (rawPresetId <= 0) {
                    presetId = null;
                }
                intent.removeExtra("open_preset_id");
            }
            this.presetId.setValue(presetId);
            String kindExtra = intent.getStringExtra("open_preset_kind");
            if (kindExtra != null) {
                if (StringsKt.isBlank(kindExtra)) {
                    kindExtra = null;
                }
                if (kindExtra != null) {
                    intent.removeExtra("open_preset_kind");
                    presetKind = kindExtra;
                }
            }
            // presetKind is always written, so a kind left over from an earlier intent is
            // replaced, with null when no usable kind came.
            this.presetKind.setValue(presetKind);
            this.logHubOpen.setValue(Boolean.FALSE);
        } else if (intent.getBooleanExtra("open_log_hub", false)) {
            intent.removeExtra("open_log_hub");
            this.logHubOpen.setValue(Boolean.TRUE);
            this.logAction.setValue(null);
            this.presetId.setValue(null);
            this.presetKind.setValue(null);
        }
        // The donate reminder is checked apart from the branches above. It is only ever set to
        // true here and nothing in this class resets it.
        if (!intent.getBooleanExtra("open_donate_reminder", false)) {
            return;
        }
        intent.removeExtra("open_donate_reminder");
        this.donateReminderOpen.setValue(Boolean.TRUE);
    }
}
