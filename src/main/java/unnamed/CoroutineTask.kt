/*
 * Runs one suspendable unit of work per function, covering settings-store writes, camera feature
 * checks, bounds animation, task removal, widget refresh, view-model persistence, backup alarms,
 * and gesture or scroll loops. Most functions hand their arguments straight to a single
 * collaborator. Three carry real logic: the settings-store update picks its path from the cached
 * state, chat-history restore rebuilds UI state from a saved session, and the weekly schedule
 * computes the next alarm time. The backup functions build the same PendingIntent (same request
 * code, receiver and action), so cancelling and scheduling act on one alarm.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.datastore.core.Data as LoadedState
import androidx.datastore.core.DataStoreImpl as FileBackedStore
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final as FinalState
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.Message.Update as UpdateMessage
import androidx.datastore.core.ReadException as FailedReadState
import androidx.datastore.core.UnInitialized as UninitializedState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic as ScrollEventProcessor
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ProgressChatSession
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Applies a queued update depending on the state currently held by the store's cache.
suspend fun <T> runSettingsWatcher(store: FileBackedStore<T>, update: UpdateMessage<T>): Any? {
    // The cached state picks the path. Loaded data goes straight to a locked write. Failed or
    // uninitialized data is first reread, then written. A final state rethrows its exception.
    when (val state = store.privateField<DataStoreInMemoryCache<T>>("inMemoryCache").currentState) {
        is LoadedState<*> -> {
            return store.callPrivate<InterProcessCoordinator>("getCoordinator").lock {
                suspendCoroutineUninterceptedOrReturn { store.callPrivate<Any?>("transformAndWrite", update.transform, update.callerContext, it) }
            }
        }
        is FailedReadState<*>, is UninitializedState -> {
            // Identity comparison: if the state changed since this update was queued, its read
            // error is rethrown. A fresh read is attempted only when the state is the very one the
            // update saw.
            if (state !== update.lastState) {
                throw (state as FailedReadState<*>).readException
            }
            // Once readAndInit completes, control falls through to the locked write after the when
            // block.
            suspendCoroutineUninterceptedOrReturn<Unit> { store.callPrivate("readAndInitOrPropagateAndThrowFailure", it) }
        }
        is FinalState<*> -> throw state.finalException
    }
    // Writes run under the coordinator lock, so concurrent transforms apply one at a time against
    // the latest data.
    return store.callPrivate<InterProcessCoordinator>("getCoordinator").lock {
        suspendCoroutineUninterceptedOrReturn { store.callPrivate<Any?>("transformAndWrite", update.transform, update.callerContext, it) }
    }
}

suspend fun <T> runSettingsSave(store: FileBackedStore<T>, message: UpdateMessage<T>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { store.callPrivate("handleUpdate", message, it) }
}

suspend fun runQueuedBatch(owner: BatchOwner, items: List<Any?>): Any? {
    // Suspends until the submitted batch produces its result.
    return owner.queue().submit(items).await()
}

suspend fun runSettingsTimestampUpdate(settingsRepository: SyncService, settings: AppSettings) {
    val currentTimeMillis = System.currentTimeMillis()
    // Only the last-opened time changes; it has its own key in the store.
    settingsRepository.setLastOpenedAt(currentTimeMillis)
}

suspend fun runCameraSupportCheck(component: CameraComponent, query: FeatureQuery): Boolean {
    val holder = component.graphHolder as GraphHolder
    val sessionConfig = query.sessionConfig
    // The checker is taken from the current graph state while holding the holder's lock.
    val checker = synchronized(holder.lock) {
        // Throws IllegalStateException once the holder is closed, so no query reaches a closed
        // graph.
        check(!holder.closed)
        (holder.graph.currentState.get() as GraphSnapshot).featureChecker
    }
    // As the log mapping shows, value 1 means supported, 2 unsupported and anything else unknown.
    // Only 1 makes this function return true.
    val result = checkNotNull(checker).isSupported(sessionConfig)
    val value = result.value
    // Stream descriptions are built only when debug-level logging (level 3) is enabled for the
    // tag, so the mapping costs nothing otherwise.
    if (LogUtils.isEnabled(3, "CXCP")) {
        val streams = query.sessionConfig.outputs.map { output ->
            output.streams.map { stream ->
                "size=" + stream.size + ", format=" + StreamFormats.describe(stream.format) +
                    ", dynamicRangeProfile" + stream.dynamicRange
            }
        }
        Log.d(
            "CXCP",
            "FeatureCombinationQueryImpl#isSupported: result = " +
                (if (value == 1) "SUPPORTED" else if (value == 2) "UNSUPPORTED" else "UNKNOWN") +
                " for sessionParameters = " + query.sessionConfig.sessionParameters + " and streams = " + streams
        )
    }
    return result.value == 1
}

suspend fun runBoundsUpdate(target: BoundsTarget, bounds: Rect) {
    val left = bounds.left
    val top = bounds.top
    val bottom = bounds.bottom
    val right = bounds.right
    // All four edges are assigned before the animation starts, so it targets the complete new
    // rectangle.
    target.left = left
    target.top = top
    target.bottom = bottom
    target.right = right
    target.animateToBounds()
}

suspend fun runStateApply(target: BoundsTarget, state: TargetState) {
    target.applyState(state)
}

suspend fun runEntryRemoval(registry: TaskRegistry, request: TaskRequest) {
    val key = TaskKeys.keyOf(request.id)
    // Removing the entry first means a repeat call for the same id finds nothing and does nothing.
    val task = registry.tasks.remove(key) as RunningTask?
    if (task != null) {
        // Releases the handle, marks the task inactive, then cancels its job, in that order.
        Handles.release(task.handle)
        task.active.set(false)
        task.job.cancel(null)
    }
}

suspend fun runGlanceUpdate(context: Context, widget: GlanceAppWidgetReceiver) {
    try {
        val updater = GlanceAppWidgetManager(context)
        updater.updateReceiver(widget, widget.glanceAppWidget)
    } catch (e: CancellationException) {
        // A cancelled update ends quietly.
    } catch (throwable: Throwable) {
        // Other failures are logged and not rethrown, so a failing widget update does not
        // propagate to the caller.
        Log.e("GlanceAppWidget", "Error in Glance App Widget", throwable)
    }
}

suspend fun runFlowForwarding(source: Flow<Any?>, sink: FlowCollector<Any?>) {
    source.collectLatest { value -> sink.emit(value) }
}

suspend fun runListener(source: EventSource, handler: EventHandler): Nothing {
    awaitEvents(source, handler)
}

suspend fun runWaterIntakeLog(viewModel: HomeViewModel, kind: WaterDrinkKind) {
    // The amount is read from the current settings snapshot for this drink kind. The log is filed
    // under the selected date, which need not be today.
    val amount = viewModel.settings.value.getWaterAmountMl(kind)
    val repository = viewModel.repository
    val date = viewModel.selectedDateKey.value
    repository.addWaterLog(amount, kind, date, viewModel.selectedTimestamp())
}

suspend fun runChatHistory(viewModel: HomeViewModel, onResult: (Boolean) -> Unit) {
    val chatSessionStore = viewModel.chatSessionStore
    val state = viewModel.progressInsightState
    // Null means no session is available for the current time, so the restored flag is cleared and
    // the callback receives false.
    val session: ProgressChatSession? = chatSessionStore.loadSession(System.currentTimeMillis())
    if (session == null) {
        state.update { ProgressInsightUiState.copy(it, false, false, null, null, false, 0L, 0x6C2) }
        onResult(false)
        return
    }

    // Roles are matched case-insensitively using Locale.ROOT; any other role is dropped. Example:
    // roles "user", "system", "Assistant" restore two messages.
    val restoredMessages = session.messages.mapNotNull { message ->
        val role = when (message.role.lowercase(Locale.ROOT)) {
            "user" -> ChatRole.USER
            "assistant" -> ChatRole.ASSISTANT
            else -> null
        } ?: return@mapNotNull null
        ChatMessage(role, message.content)
    }
    // A session is usable only with at least one recognised message and a non-blank metrics
    // context. Otherwise it is deleted so later restores skip it.
    if (restoredMessages.isEmpty() || session.metricsContextFull.isBlank()) {
        // A session that cannot be restored is discarded.
        chatSessionStore.clearSession()
        state.update { ProgressInsightUiState.copy(it, false, false, null, null, false, 0L, 0x6C2) }
        onResult(false)
        return
    }

    // The whole state is replaced rather than merged, so any field not listed takes the
    // constructor default.
    state.value = ProgressInsightUiState(
        false, false,
        session.summary,
        session.recommendations,
        session.bodyScore,
        session.metricsContextFull,
        restoredMessages,
        null, true, false,
        session.lastMessageAtEpochMs
    )
    onResult(true)
}

suspend fun runWaterLogSave(viewModel: HomeViewModel, log: WaterLog) {
    viewModel.repository.saveWaterLog(log)
}

suspend fun runFoodDraftSave(viewModel: HomeViewModel, draft: FoodDraft) {
    viewModel.repository.saveMealDraft(draft.toSingleFoodMeal(), viewModel.selectedDateKey.value)
}

suspend fun runMealDraftSave(viewModel: HomeViewModel, draft: MealDraft) {
    viewModel.repository.saveMealDraft(draft, viewModel.selectedDateKey.value)
}

suspend fun runTextDiagnostics(viewModel: HomeViewModel) {
    val settings = viewModel.settings.value
    // The flag is persisted first. The logger then receives the snapshot taken before the copy,
    // with logging enabled passed separately.
    viewModel.settingsRepository.updateSettings(settings.copy(diagnosticLoggingEnabled = true))
    DiagnosticsLog.configure(true, settings, true)
    viewModel.uiState.update {
        it.copy(statusMessage = viewModel.getString(R.string.vm_diagnostic_logging_reproduce_issue_then_stop_exp))
    }
}

suspend fun runChoiceSelection(viewModel: HomeViewModel, choice: UnitSystem) {
    val settings = viewModel.settings.value
    // The save is skipped when the choice is unchanged, avoiding a redundant write.
    if (settings.unitSystem != choice.name) {
        viewModel.settingsRepository.updateSettings(settings.copy(unitSystem = choice.name))
    }
}

suspend fun runSettingsTransform(viewModel: HomeViewModel, patch: HealthConnectMetricPrefs) {
    // update transforms whatever is currently stored, unlike the save calls here that write a
    // copied snapshot.
    viewModel.settingsRepository.update { settings -> settings.copy(healthConnectMetrics = patch) }
}

suspend fun runBodyMeasurementSave(app: FitBuddyApp, measurement: BodyMeasurement): Any? {
    return app.repository.addMeasurement(measurement)
}

suspend fun runMongoBackupScheduling(app: FitBuddyApp) {
    // first() reads only the current settings value and then stops collecting.
    val settings = app.syncService.settings.first()
    if (!settings.cloudBackupEnabled || settings.supportId.isBlank() ||
        "https://cloud-backup.example".trim().trimEnd('/').isBlank()
    ) {
        // When backup is disabled or no account is set, any pending alarm is cancelled instead of
        // scheduled.
        runRecentBackupTimerCancel(app)
        return
    }
    // A failed upload does not prevent scheduling the next one.
    runCatching { app.repository.uploadCloudBackup() }
    // Scheduling rereads the settings, so the next alarm is based on the stored last-backup time.
    runWeeklyBackupSchedule(app)
}

suspend fun runRecentBackupTimerCancel(app: FitBuddyApp) {
    val context = app.applicationContext
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The request code, receiver class and action must match those used when scheduling. Only then
    // does the PendingIntent match the scheduled one, so cancel removes that alarm.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        7201,
        IntentFactory.actionIntent(
            context,
            MongoBackupReceiver::class.java,
            "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP"
        ),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    alarmManager.cancel(pendingIntent)
}

suspend fun runWeeklyBackupSchedule(app: FitBuddyApp) {
    val settings = app.syncService.settings.first()
    var next = settings.mongoLastUploadAt
    val now = System.currentTimeMillis()
    val context = app.applicationContext
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (next > 0L) {
        // Steps forward in whole weeks of 604,800,000 ms until the time is strictly after now.
        // Example: a last backup 10 days ago gives 3 days ago, then 4 days ahead.
        do { next += 604_800_000L } while (next <= now)
    } else {
        // With no recorded backup (zero or negative), the alarm is set one week from now.
        next = now + 604_800_000L
    }
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        7201,
        IntentFactory.actionIntent(
            context,
            MongoBackupReceiver::class.java,
            "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP"
        ),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm is allowed to fire while the
    // device is idle.
    alarmManager.setAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP,
        next,
        pendingIntent
    )
}

suspend fun runStateCollection(source: SharedFlow<Any?>, observer: androidx.lifecycle.Observer<Any?>): Nothing {
    // Never returns normally: collecting a SharedFlow ends only through cancellation.
    source.collect { value -> observer.onChanged(value) }
}

suspend fun runEventLoop(scope: CoroutineScope, processor: ScrollEventProcessor) {
    try {
        while (scope.isActive) {
            // Suspends until an event arrives. Cancellation or a closed channel throws, which
            // still reaches the finally block.
            val event = processor.privateField<ReceiveChannel<Any>>("channel").receive()
            // Both thresholds are converted from dp on every event, so each event uses the density
            // current at that moment.
            val firstThreshold = with(processor.privateField<Density>("density")) { 6.0f.dp.toPx() }
            val secondThreshold = with(processor.privateField<Density>("density")) { 1.0f.dp.toPx() }
            suspendCoroutineUninterceptedOrReturn<Unit> { processor.callPrivate("dispatchMouseWheelScroll", processor.privateField<ScrollingLogic>("scrollingLogic"), event, firstThreshold, secondThreshold, it) }
        }
    } finally {
        // Runs on every exit path, including cancellation, so the processor's job reference is
        // cleared.
        processor.setPrivateField("receivingMouseWheelEventsJob", null)
    }
}

suspend fun runUserScroll(node: ScrollableNode, block: suspend NestedScrollScope.() -> Unit) {
    node.privateField<ScrollingLogic>("scrollingLogic").scroll(MutatePriority.UserInput, block)
}

// Keeps a helper job running only while waiting for the next element.
suspend fun <T> runReceiveWithBackgroundJob(scope: CoroutineScope, channel: ReceiveChannel<T>): T {
    // The helper job lives only until receive returns or throws, because finally cancels it either
    // way.
    val job = scope.launch { awaitCancellation() }
    try {
        return channel.receive()
    } finally {
        job.cancel(null)
    }
}

suspend fun runCoroutineScopeBlock(block: suspend (CoroutineScope) -> Any?, input: CoroutineScope): Any? {
    return block(input)
}

suspend fun runTextClassifierBlock(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? {
    if (classifier != null) {
        return block(classifier)
    }
    // With a null classifier the block never runs and the result is null.
    return null
}

suspend fun runScrollToLatestMessage(uiState: ProgressInsightUiState, listState: LazyListState) {
    // While a reply is awaited, the index points one past the last message, to the pending item.
    // Example: 3 messages awaiting a reply gives 3. An empty list not awaiting gives -1, which is
    // skipped.
    val index = uiState.chatMessages.lastIndex + (if (uiState.isChatLoading) 1 else 0)
    if (index >= 0) {
        listState.animateScrollToItem(index)
    }
}

suspend fun runSingleRequest(runner: RequestRunner, request: RunRequest): Any? {
    return runner.run(request, 1)
}

suspend fun runStateMachineDefault(handler: PointerHandler, config: PointerConfig): Nothing {
    while (true) {
        // Each pass handles one gesture scope and then starts another. The loop ends only through
        // cancellation or an exception.
        awaitGestureScope { handler.handle(config) }
    }
}
