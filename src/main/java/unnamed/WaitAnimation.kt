/*
 * The wait animations the settings' per-slot chooser (SettingsComposablesKt.PickerDropdown)
 * offers: their ids are the ones BackupSettings.resolveLoadingAnimation pairs with the slots
 * ("tiranga" and "solar_system" for one slot, "japan_rowing" and "tiranga_insight" for the
 * insight slot); each label is its id in words.
 */
package unnamed

import com.telritec.fitbuddy.R

enum class WaitAnimation(val id: String, val label: Int, val slot: AnalysisMode) {
    TIRANGA("tiranga", R.string.wait_animation_tiranga, AnalysisMode.ANALYZING),
    SOLAR_SYSTEM("solar_system", R.string.wait_animation_solar_system, AnalysisMode.ANALYZING),
    JAPAN_ROWING("japan_rowing", R.string.wait_animation_japan_rowing, AnalysisMode.INSIGHT),
    TIRANGA_INSIGHT("tiranga_insight", R.string.wait_animation_tiranga_insight, AnalysisMode.INSIGHT);

    companion object {
        /** The animations [slot] offers, in declaration order. */
        @JvmStatic
        fun forSlot(slot: AnalysisMode): ArrayList<WaitAnimation> = entries.filterTo(ArrayList()) { it.slot == slot }
    }
}
