package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The settings screens' fixed button labels (composable singletons over SettingsContent's
 * variants): the exact-alarm warning's button label "Allow exact alarms" (variant 19), read as
 * exactAlarmButtonContent by SettingsScreen and as allowAlarmsLabel by SettingsReminderScreen.
 */
public final class SettingsLambdas {
    private SettingsLambdas() {
    }

    public static final ComposableLambda exactAlarmButtonContent = ComposeSupport.composableLambda(-1447781329, new SettingsContent(19));
    public static final ComposableLambda allowAlarmsLabel = exactAlarmButtonContent;
}
