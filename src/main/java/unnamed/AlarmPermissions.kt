/*
 * The reminders' exact-alarm permission, as the settings' preferences section and
 * SettingsReminderScreen use it: the remember key of their "allow exact alarms" action
 * (OpenAlarmSettingsAction opens the system page).
 */
package unnamed

object AlarmPermissions
