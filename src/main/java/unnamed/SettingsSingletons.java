package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * SettingsComposablesKt's fixed dialog and button contents (its composable singletons, held under
 * the names the file reads): x0 the add-key button's label, SettingsContent's variant 23 (Add:
 * a button's RowScope content, as SettingsLambdas' exact-alarm button label); the others are
 * SettingsRowContent's blocks: L0 the confirm-password label (28), K0 the password setup's title (27, change cloud
 * backup password), G0 the cloud backup password dialog's title (25, enable cloud backup), C0 and
 * D0 the crash-report confirmation's title and text (23, 24), z0 the info dialog's empty icon
 * slot (13), t0 the model field's label "Model id" (18), u0 the reload-models icon (19), l0 the support ID edit dialog's title (10, Support ID), s the themes
 * dialog's title (the default block, Themes), q0 and r0 the release dialog's icon and title (15, the
 * system-update icon; 16, Update available), o0 and p0 its empty confirm and dismiss slots (13, 14: its buttons are in its body); A the reminder time dialog's title, ComposableLambdas' block 24 (Reminder time:
 * SettingsRowContent's twin, whose blocks give their texts as written); BUTTON_CONTENT the AI provider
 * section's save button's label (SettingsContent 7, Save AI Settings).
 */
public final class SettingsSingletons {
    private SettingsSingletons() {
    }

    public static final ComposableLambda x0 = ComposeSupport.composableLambda(-1218392021, new SettingsContent(23));
    public static final ComposableLambda L0 = ComposeSupport.composableLambda(-1218392028, new SettingsRowContent(28));
    public static final ComposableLambda K0 = ComposeSupport.composableLambda(-1218392027, new SettingsRowContent(27));
    public static final ComposableLambda G0 = ComposeSupport.composableLambda(-1218392025, new SettingsRowContent(25));
    public static final ComposableLambda C0 = ComposeSupport.composableLambda(-1218392023, new SettingsRowContent(23));
    public static final ComposableLambda D0 = ComposeSupport.composableLambda(-1218392024, new SettingsRowContent(24));
    public static final ComposableLambda A = ComposeSupport.composableLambda(-1218392040, new ComposableLambdas(24));
    public static final ComposableLambda t0 = ComposeSupport.composableLambda(-1218392018, new SettingsRowContent(18));
    public static final ComposableLambda u0 = ComposeSupport.composableLambda(-1218392019, new SettingsRowContent(19));
    public static final ComposableLambda z0 = ComposeSupport.composableLambda(-1218392013, new SettingsRowContent(13));
    public static final ComposableLambda l0 = ComposeSupport.composableLambda(-1218392010, new SettingsRowContent(10));
    public static final ComposableLambda s = ComposeSupport.composableLambda(-1218392029, new SettingsRowContent(29));
    public static final ComposableLambda q0 = ComposeSupport.composableLambda(-1218392015, new SettingsRowContent(15));
    public static final ComposableLambda r0 = ComposeSupport.composableLambda(-1218392016, new SettingsRowContent(16));
    public static final ComposableLambda o0 = ComposeSupport.composableLambda(-1218392014, new SettingsRowContent(13));
    public static final ComposableLambda BUTTON_CONTENT = ComposeSupport.composableLambda(-1218392007, new SettingsContent(7));
    public static final ComposableLambda p0 = ComposeSupport.composableLambda(-1218392017, new SettingsRowContent(14));
}
