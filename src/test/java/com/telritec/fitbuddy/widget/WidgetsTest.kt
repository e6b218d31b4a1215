/*
 * Runs under Robolectric against the one FitBuddyApp instance, with every test first emptying the
 * database. The registration tests read the package manager's receiver entries and each provider's
 * XML. The behaviour tests bind widget ids on the shadow AppWidgetManager, write through the
 * repository or the settings DataStore, and then check update broadcasts, database rows or the
 * texts a widget shows. Anything that triggers a Glance update needs WorkManager set up first. The
 * helpers at the end compose Glance content into RemoteViews, apply them to a FrameLayout and walk
 * the view tree for texts or clickable views.
 */
package com.telritec.fitbuddy.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionTrampolineActivity
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.GlanceRemoteViews
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DateUtils
import unnamed.StripContent
import unnamed.StripKind
import unnamed.SyncService
import unnamed.TodaySummaryLoader
import unnamed.WaterSessionHolder
import unnamed.WaterWidgetUi
import unnamed.WidgetPreset
import unnamed.CalorieOrbContent
import unnamed.PresetLaunchpadContent
import unnamed.QuickSnapContent

/** The home-screen widgets: registered as Android needs them, their summary from the database, the add-water tap. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<FitBuddyApp>()
    /**
     * A getter, so the date key is worked out again on each read rather than fixed when the test
     * class is built.
     */
    private val today get() = DateUtils.todayKey(0)

    /**
     * A tap on the water widget's row (the widget placed as id 7). WorkManager, which Glance's
     * widget updates run on, is set up as the manifest's start-up provider would (Robolectric starts
     * no providers).
     */
    private suspend fun addWater(amountMl: Int) {
        // WorkManager.initialize throws if WorkManager is already set up, so it is only called the
        // first time in a run.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Binding id 7 to the water receiver is what lets getGlanceIdBy(7) below resolve to a
        // Glance id.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, WaterIntakeWidgetReceiver::class.java) })
        AddWaterActionCallback().onAction(app, GlanceAppWidgetManager(app).getGlanceIdBy(7),
            actionParametersOf(AddWaterActionCallback.amountKey to amountMl))
    }

    /** The database is one per test run (its instance outlives a test): start from empty tables. */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { app.database.clearAllTables() }

    @Test
    fun everyWidgetHasARegisteredProvider() {
        // Every receiver in this package that takes APPWIDGET_UPDATE, with its meta-data loaded so
        // the provider entry can be read.
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        val widgets = receivers.map {
            // A zero resource id would mean the receiver names no provider XML.
            assertTrue(it.activityInfo.metaData.getInt("android.appwidget.provider") != 0)
            (Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver).glanceAppWidget::class
        }
        // Compared as sets: each of the six widgets must have a receiver, no other widget may have
        // one, and a widget served twice would collapse into one entry.
        assertEquals(setOf(CalorieOrbWidget::class, WaterIntakeWidget::class, PresetLaunchpadWidget::class, QuickSnapWidget::class,
            ActionStripWidget::class, DescribeLogWidget::class), widgets.toSet())
    }

    /** The widgets that show today's totals or the hour's meal prompt are redrawn through the day (the launcher's update period; the shortest it allows). */
    @Test
    fun theDaysWidgetsAreRedrawnEveryHalfHour() {
        val periods = listOf(CalorieOrbWidgetReceiver::class, WaterIntakeWidgetReceiver::class, QuickSnapWidgetReceiver::class, DescribeLogWidgetReceiver::class).map {
            val info = app.packageManager.getReceiverInfo(ComponentName(app, it.java), PackageManager.GET_META_DATA)
            app.resources.getXml(info.metaData.getInt("android.appwidget.provider")).run {
                // Skips the prolog and whitespace events up to the first start tag, the provider
                // XML's root element, where the attribute is read.
                while (next() != START_TAG) Unit
                // Gives 0 when the attribute is missing, which fails the check below.
                getAttributeIntValue("http://schemas.android.com/apk/res/android", "updatePeriodMillis", 0)
            }
        }
        // 1_800_000 ms is 30 minutes, and each of the four receivers must declare it.
        assertEquals(List(4) { 1_800_000 }, periods)
    }

    @Test
    fun addWaterLogsTodaysDrinkOnlyWhileTrackingIsOn() = runBlocking {
        app.syncService.dataStore.edit { it[SyncService.waterTrackingEnabledKey] = false }
        // Tracking is off, so this tap must not write a row.
        addWater(300)
        assertEquals(emptyList<Int>(), app.repository.waterLogsForDate(today).first().map { it.amountMl })

        app.syncService.dataStore.edit { it[SyncService.waterTrackingEnabledKey] = true }
        addWater(300)
        // Only one 300 ml row: the first tap, made while tracking was off, left nothing behind.
        assertEquals(listOf(300), app.repository.waterLogsForDate(today).first().map { it.amountMl })
        // The in-memory water state also reads 300 after the same tap.
        assertEquals(300, WaterSessionHolder.stateFlow.value.consumedMl)
    }

    @Test
    fun aFoodLoggedInTheAppRedrawsThePlacedWidgets() = runBlocking {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val orb = AppWidgetProviderInfo().apply { provider = ComponentName(app, CalorieOrbWidgetReceiver::class.java) }
        // Placed as widget 9 (AppWidgetUpdater asks for the calling user's providers: profile null).
        shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvidersForProfile(null, orb); addBoundWidget(9, orb) }
        app.repository.saveMealDraft(MealDraft("Soup", 1, listOf(FoodEntryDraft("Soup", listOf(IngredientDraft.fromAbsolute("Soup", 300, 200, 5.0, 20.0, 8.0))))), today)
        // single fails on none or on several, so saving one meal must send exactly one update
        // broadcast.
        val update = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // The broadcast is addressed to the orb's receiver and names only the placed widget 9.
        assertEquals(orb.provider to listOf(9), update.component to update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
    }

    /** A widget tap whose trampoline has no usable target (FitBuddyApp's TrampolineLifecycleCallbacks) redraws the placed widgets instead. */
    @Test
    fun aWidgetTrampolineWithoutATargetRedrawsThePlacedWidgets() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val orb = AppWidgetProviderInfo().apply { provider = ComponentName(app, CalorieOrbWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvidersForProfile(null, orb); addBoundWidget(9, orb) }
        // The intent carries no target, so creating the trampoline activity is all the tap does.
        Robolectric.buildActivity(ActionTrampolineActivity::class.java, Intent(app, ActionTrampolineActivity::class.java)).create()
        // Runs the main-thread work that the activity's creation posted before the broadcasts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val update = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(orb.provider to listOf(9), update.component to update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
    }

    /** A food logged while the placed calorie widget is drawn (its Glance session stays on a while after drawing) shows on it. */
    @Test
    fun aFoodLoggedWhileAWidgetIsDrawnShowsOnIt() {
        // Glance draws in WorkManager's context: a WorkManager of this test's app (another test's draws into that test's).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        val orb = AppWidgetProviderInfo().apply { provider = ComponentName(app, CalorieOrbWidgetReceiver::class.java) }
        val widgets = shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvidersForProfile(null, orb); addBoundWidget(11, orb) }
        // Polls up to 20 s until widget 11's drawn view holds the text; on timeout the check
        // throws, quoting what the widget shows.
        fun shows(left: String) {
            val end = System.currentTimeMillis() + 20_000
            while (widgets.getViewFor(11)?.let { left in texts(it) } != true) {
                check(System.currentTimeMillis() < end) { "the widget shows ${widgets.getViewFor(11)?.let { texts(it) }}, not $left left" }
                // Moves the main looper's clock forward 50 ms so that delayed Glance work runs;
                // the sleep gives background threads time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
        // Starts the Glance session that draws widget 11.
        runBlocking { CalorieOrbWidget().update(app, GlanceAppWidgetManager(app).getGlanceIdBy(11)) }
        // With empty tables and no saved profile, the widget shows 2000.
        shows("2000")
        runBlocking { app.repository.saveMealDraft(MealDraft("Soup", 1, listOf(FoodEntryDraft("Soup", listOf(IngredientDraft.fromAbsolute("Soup", 300, 200, 5.0, 20.0, 8.0))))), today) }
        // The soup counts as 200 kcal: 2000 − 200 = 1800, shown without the test asking for
        // another update.
        shows("1800")
    }

    @Test
    fun calorieWidgetsShowTodaysTotalsAndPresets() = runBlocking {
        // Inserted through the DAO for today's key, 500 kcal eaten.
        app.database.foodLogDao().insertFoodLog(FoodLog(dishName = "Oats", timestamp = 1, dateString = today, calories = 500,
            proteinG = 20.0, carbsG = 60.0, fatsG = 10.0))
        // A target of 1800 gives 1800 − 500 = 1300 kcal left, the figure both calorie widgets must
        // show.
        app.repository.saveProfile(UserProfile(age = 30, weightKg = 70.0, heightCm = 175.0, dailyTargetCalories = 1800, targetProteinG = 120,
            targetCarbsG = 200, targetFatsG = 60, lastUpdatedTimestamp = 1), today, recordTargets = true)
        app.database.mealPresetDao().insert(MealPreset(name = "Usual lunch", calories = 650, proteinG = 30.0, carbsG = 70.0, fatsG = 20.0, createdAt = 1))
        // One summary, loaded after all three writes, feeds every content below.
        val summary = TodaySummaryLoader.loadSummary(app)
        // containsAll checks only that these texts are present; other texts and their order are
        // not checked.
        assertTrue(render { CalorieOrbContent(summary, app) }.containsAll(listOf("1300", "Today", "kcal left", "Ate 500", "Burned 0")))
        assertTrue(render { QuickSnapContent(summary, app) }.containsAll(listOf("Snap & log", "1300 kcal left")))
        // Kept as a view, not only its texts, so that the preset's tile can be clicked.
        val launchpad = applied { PresetLaunchpadContent(summary, app) }
        assertTrue(texts(launchpad).containsAll(listOf("Presets", "Usual lunch", "650 kcal")))
        // The preset's tile opens the app on that preset.
        clickables(launchpad).single().performClick()
        // nextStartedActivity takes the intent that the click started, so each read sees the
        // latest tap.
        val opened = shadowOf(app).nextStartedActivity
        // The id comes from the loaded summary, so the test does not depend on the database's row
        // numbering; -1 stands out if the extra is missing.
        assertEquals(listOf("presets", (summary.presets.single() as WidgetPreset).id, "meal"),
            listOf(opened.getStringExtra("open_log_action"), opened.getIntExtra("open_preset_id", -1), opened.getStringExtra("open_preset_kind")))
    }

    @Test
    fun waterWidgetShowsTodaysShareOfTheGoalAndItsQuickAddRows() = runBlocking {
        app.syncService.dataStore.edit { it[SyncService.waterTrackingEnabledKey] = true; it[SyncService.waterGoalMlKey] = 2000 }
        // 1500 of a 2000 ml goal: 1500 / 2000 = 75%, shown as 1.5 L / 2 L.
        app.repository.addWaterLog(1500, WaterDrinkKind.WATER, today, 1)
        val summary = TodaySummaryLoader.loadSummary(app)
        val texts = render { WaterWidgetUi.WaterProgressIcon(app, summary, currentComposer, 0) }
        // The message is the rendered list, so a failure shows what was drawn; the two step labels
        // come from the summary rather than fixed values.
        assertTrue(texts.toString(), texts.containsAll(listOf("75%", "1.5 L / 2 L", "+${summary.waterStep}", "+${summary.bottleStep}")))
    }

    @Test
    fun actionStripButtonsOpenTheAppOnTheirLogAction() = runBlocking {
        val strip = applied { StripContent(app, StripKind.LOG) }
        // Clicks run in the order clickables returns them, so the expected list follows the
        // strip's layout.
        val opened = clickables(strip).map { it.performClick(); shadowOf(app).nextStartedActivity.getStringExtra("open_log_action") }
        // Four buttons, each of which must carry its own log action.
        assertEquals(listOf("camera", "text", "presets", "barcode"), opened)
        // The describe strip opens typed logging, the quick snap the camera (each tapped once shown: outside a placed widget their intents share one id).
        val summary = TodaySummaryLoader.loadSummary(app)
        // Each content is composed, applied and clicked on its own, so each click reads its own
        // started activity, and each content must have exactly one clickable.
        val taps = listOf<@Composable () -> Unit>({ StripContent(app, StripKind.DESCRIBE) }, { QuickSnapContent(summary, app) })
            .map { content -> clickables(applied(content)).map { it.performClick(); shadowOf(app).nextStartedActivity.getStringExtra("open_log_action") } }
        assertEquals(listOf(listOf("text"), listOf("camera")), taps)
    }

    /** A widget content composed by Glance into RemoteViews and applied to a view. */
    @OptIn(ExperimentalGlanceRemoteViewsApi::class)
    private suspend fun applied(content: @Composable () -> Unit): View =
        GlanceRemoteViews().compose(app, DpSize(300.dp, 250.dp)) { content() }.remoteViews.apply(app, FrameLayout(app))

    /**
     * Walks depth-first, taking a view before its children; children of a clickable view are still
     * searched.
     */
    private fun clickables(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())

    /** The texts a widget content shows, composed by Glance into RemoteViews and applied. */
    private suspend fun render(content: @Composable () -> Unit): List<String> = texts(applied(content))

    /**
     * Collects in depth-first order; subclasses of TextView such as Button count, and other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
