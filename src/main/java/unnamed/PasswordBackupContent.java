package unnamed;

/**
 * One class serves four layouts and one setter, chosen by index. What each ActionCallback holds
 * depends on index: in case 2 errorState holds a Number and in case 3 messageState a Boolean. The
 * casts below throw ClassCastException if a callback of another type is passed.
 */
public final class PasswordBackupContent implements zh1 {
    public final int index;
    public final ActionCallback errorState;
    public final ActionCallback messageState;

    public PasswordBackupContent(ActionCallback errorState, ActionCallback messageState, int index) {
        this.index = index;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ActionCallback actionCallback = this.messageState;
        ActionCallback actionCallback2 = this.errorState;
        switch (this.index) {
            case 0:
                qj1 composer = (qj1) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide whether the body runs. When it does not, V()
                // is called and nothing in the body is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    FormattedText rememberState = ya0.a(EditorCommands.PASSWORD_STYLE, zz0.m0, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    na3 modifier = composer.l();
                    ThemeModifier rememberModifier = CoroutineLauncher.rememberModifier(composer, pr2.a);
                    DefaultsHolder.defaultFormatter.getClass();
                    CompositionLocalDefault compositionLocalDefault = FormKeys.LOCAL_DEFAULT;
                    // Opened here and closed by p(true) at the end of the body; the two calls must
                    // stay paired.
                    composer.e0();
                    if (composer.S) {
                        composer.k(compositionLocalDefault);
                    } else {
                        composer.n0();
                    }
                    xi1.b0(FormKeys.TEXT, composer, rememberState);
                    xi1.b0(FormKeys.MODIFIER, composer, modifier);
                    xi1.b0(FormKeys.KEY, composer, Integer.valueOf(compositeKey));
                    xi1.Z(composer, FormKeys.SENTINEL);
                    xi1.b0(FormKeys.THEME, composer, rememberModifier);
                    String message;
                    // A null error text falls back to the default prompt. errorState is read again
                    // below to pick the colour, so both reads decide on the same null check.
                    String errorText = (String) actionCallback2.getValue();
                    if (errorText != null) {
                        message = errorText;
                    } else {
                        message = "Enter the password for this cloud backup.";
                    }
                    rp4 textLayout = ((TextStyleHolder) composer.j(vw4.a)).layout;
                    long textColor;
                    if ((String) actionCallback2.getValue() != null) {
                        // Each branch opens its own group with a distinct key and closes it with
                        // p(false). Keep each pair balanced when editing a branch.
                        composer.b0(922390570);
                        textColor = ((AppDimens) composer.j(ColorAccess.LOCAL)).errorColor;
                        composer.p(false);
                    } else {
                        composer.b0(922393422);
                        textColor = ((AppDimens) composer.j(ColorAccess.LOCAL)).messageColor;
                        composer.p(false);
                    }
                    wo4.b(message, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout, composer, 0, 0, 131066);
                    OutlinedTextFieldHost.Spacer(composer, androidx.compose.foundation.layout.b.l(pr2.a, 12.0f));
                    String fieldValue = (String) actionCallback.getValue();
                    ThemeModifier fillWidth = androidx.compose.foundation.layout.b.e(pr2.a, 1.0f);
                    // The handler is built only when the slot reads back EMPTY and is then stored
                    // with k0. Later passes reuse the stored instance instead of creating a new
                    // one.
                    Object nextSlot = composer.P();
                    if (nextSlot == ComposeEmpty.EMPTY) {
                        nextSlot = new ValueChangeHandler(actionCallback, 0);
                        composer.k0(nextSlot);
                    }
                    DraftCallback draftCallback = (DraftCallback) nextSlot;
                    OutlinedTextFieldHost.OutlinedTextField(fieldValue, draftCallback, fillWidth, false, false, null, ix1.G, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return ey4.a;
            case 1:
                qj1 composer2 = (qj1) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    FormattedText rememberState2 = ya0.a(EditorCommands.PASSWORD_STYLE, zz0.m0, composer2, 0);
                    int compositeKey2 = Long.hashCode(composer2.T);
                    na3 modifier2 = composer2.l();
                    ThemeModifier rememberModifier2 = CoroutineLauncher.rememberModifier(composer2, pr2.a);
                    DefaultsHolder.defaultFormatter.getClass();
                    CompositionLocalDefault compositionLocalDefault2 = FormKeys.LOCAL_DEFAULT;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(compositionLocalDefault2);
                    } else {
                        composer2.n0();
                    }
                    xi1.b0(FormKeys.TEXT, composer2, rememberState2);
                    xi1.b0(FormKeys.MODIFIER, composer2, modifier2);
                    xi1.b0(FormKeys.KEY, composer2, Integer.valueOf(compositeKey2));
                    xi1.Z(composer2, FormKeys.SENTINEL);
                    xi1.b0(FormKeys.THEME, composer2, rememberModifier2);
                    rp4 textLayout2 = ((TextStyleHolder) composer2.j(vw4.a)).layout;
                    wo4.b("We’ll use your first name in the dashboard greeting.", null, ((AppDimens) composer2.j(ColorAccess.LOCAL)).bodyColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout2, composer2, 6, 0, 131066);
                    OutlinedTextFieldHost.Spacer(composer2, androidx.compose.foundation.layout.b.l(pr2.a, 12.0f));
                    // In this layout errorState holds the first field's text and messageState the
                    // second's.
                    String firstValue = (String) actionCallback2.getValue();
                    ThemeModifier fillWidth2 = androidx.compose.foundation.layout.b.e(pr2.a, 1.0f);
                    Object nextSlot2 = composer2.P();
                    if (nextSlot2 == ComposeEmpty.EMPTY) {
                        nextSlot2 = new ValueUpdateHandler(actionCallback2, 25);
                        composer2.k0(nextSlot2);
                    }
                    DraftCallback draftCallback2 = (DraftCallback) nextSlot2;
                    OutlinedTextFieldHost.OutlinedTextField(firstValue, draftCallback2, fillWidth2, false, false, null, ix1.X, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    OutlinedTextFieldHost.Spacer(composer2, androidx.compose.foundation.layout.b.l(pr2.a, 8.0f));
                    String secondValue = (String) actionCallback.getValue();
                    ThemeModifier fillWidth3 = androidx.compose.foundation.layout.b.e(pr2.a, 1.0f);
                    Object nextSlot3 = composer2.P();
                    if (nextSlot3 == ComposeEmpty.EMPTY) {
                        nextSlot3 = new ValueUpdateHandler(actionCallback, 26);
                        composer2.k0(nextSlot3);
                    }
                    DraftCallback draftCallback3 = (DraftCallback) nextSlot3;
                    OutlinedTextFieldHost.OutlinedTextField(secondValue, draftCallback3, fillWidth3, false, false, null, ix1.Y, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return ey4.a;
            case 2:
                qj1 composer3 = (qj1) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    FormattedText rememberState3 = ya0.a(EditorCommands.PASSWORD_STYLE, zz0.m0, composer3, 0);
                    int compositeKey3 = Long.hashCode(composer3.T);
                    na3 modifier3 = composer3.l();
                    ThemeModifier rememberModifier3 = CoroutineLauncher.rememberModifier(composer3, pr2.a);
                    DefaultsHolder.defaultFormatter.getClass();
                    CompositionLocalDefault compositionLocalDefault3 = FormKeys.LOCAL_DEFAULT;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(compositionLocalDefault3);
                    } else {
                        composer3.n0();
                    }
                    xi1.b0(FormKeys.TEXT, composer3, rememberState3);
                    xi1.b0(FormKeys.MODIFIER, composer3, modifier3);
                    xi1.b0(FormKeys.KEY, composer3, Integer.valueOf(compositeKey3));
                    xi1.Z(composer3, FormKeys.SENTINEL);
                    xi1.b0(FormKeys.THEME, composer3, rememberModifier3);
                    wo4.b("This backup is password-protected. Enter the password to restore it.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer3.j(vw4.a)).layout, composer3, 6, 0, 131070);
                    // Failed attempts are only shown once at least one has been made
                    if (((Number) actionCallback2.getValue()).intValue() > 0) {
                        composer3.b0(-3015671);
                        OutlinedTextFieldHost.Spacer(composer3, androidx.compose.foundation.layout.b.l(pr2.a, 4.0f));
                        // The number shown is one higher than the stored count: a stored 1 reads
                        // "attempt 2 of 5". The limit of 5 is only text here; nothing in this
                        // method enforces it.
                        String format = IntHashing.format("Incorrect password (attempt ", ((Number) actionCallback2.getValue()).intValue() + 1, " of 5)");
                        rp4 textLayout3 = ((TextStyleHolder) composer3.j(vw4.a)).errorLayout;
                        wo4.b(format, null, ((AppDimens) composer3.j(ColorAccess.LOCAL)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout3, composer3, 0, 0, 131066);
                        composer3.p(false);
                    } else {
                        composer3.b0(-2631271);
                        composer3.p(false);
                    }
                    OutlinedTextFieldHost.Spacer(composer3, androidx.compose.foundation.layout.b.l(pr2.a, 12.0f));
                    String password = (String) actionCallback.getValue();
                    d93 passwordVisualTransformation = new d93();
                    TextFieldStyle textFieldStyle = new TextFieldStyle(7, 123);
                    ThemeModifier fillWidth4 = androidx.compose.foundation.layout.b.e(pr2.a, 1.0f);
                    Object nextSlot4 = composer3.P();
                    if (nextSlot4 == ComposeEmpty.EMPTY) {
                        nextSlot4 = new ValueChangeHandler(actionCallback, 9);
                        composer3.k0(nextSlot4);
                    }
                    DraftCallback draftCallback4 = (DraftCallback) nextSlot4;
                    OutlinedTextFieldHost.OutlinedTextField(password, draftCallback4, fillWidth4, false, false, null, ClipConverter.ROUNDED, null, null, null, false, passwordVisualTransformation, textFieldStyle, null, true, 0, 0, null, null, composer3, 1573296, 12779520, 8208312);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return ey4.a;
            case 3:
                qj1 composer4 = (qj1) obj;
                int changed4 = (Integer) obj2;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    Object nextSlot5 = composer4.P();
                    if (nextSlot5 == ComposeEmpty.EMPTY) {
                        // Built once per slot like the text-field handlers. It is given
                        // errorState, not the Boolean held in messageState.
                        nextSlot5 = new ResetErrorAction(actionCallback2, 28);
                        composer4.k0(nextSlot5);
                    }
                    ChartSetup chartSetup = (ChartSetup) nextSlot5;
                    // The button is enabled only while messageState holds false. A null there
                    // throws NullPointerException on unboxing.
                    ComposeStates.Button(chartSetup, null, !(Boolean) actionCallback.getValue(), null, null, null, EditorCommands.BUTTON_STYLE, composer4, 100663302, 250);
                } else {
                    composer4.V();
                }
                return ey4.a;
            case 4:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                // getClass() acts as a null check: a null string throws NullPointerException
                // before either callback is written.
                str6.getClass();
                str7.getClass();
                // errorState is set to false before the payload is published. Index 4 and every
                // higher index run these same steps.
                actionCallback2.setValue(Boolean.FALSE);
                actionCallback.setValue(new BackupPayload(str6, str7));
                return ey4.a;
            default:
                String str8 = (String) obj;
                String str9 = (String) obj2;
                str8.getClass();
                str9.getClass();
                actionCallback2.setValue(Boolean.FALSE);
                actionCallback.setValue(new BackupPayload(str8, str9));
                return ey4.a;
        }
    }
}
