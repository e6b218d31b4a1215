package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The single-argument view-model references whose work is another part's task: 4 the progress-coach
 * chat message, 25-27 the photo draft and queue. (ProgressViewModelAction's cases 4 and 25-27, moved
 * whole: the rest of that class, which the home's tab host and the settings screen bind, builds without them.)
 */
public final class ViewModelTaskAction extends ReflectionMemberBinding implements Function1 {
    public final int variant;

    public ViewModelTaskAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (variant) {
            case 4: {
                String message = (String) p0;
                message.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                MutableStateFlow chatState = viewModel.progressInsightState;
                // The text is passed through z26.l0, and that result is what gets checked and
                // stored. A text for which z26.P holds, or any message while isChatLoading is set,
                // is dropped with no state change.
                String trimmed = z26.l0(message).toString();
                if (!z26.P(trimmed) && !((ProgressInsightUiState) chatState.getValue()).isChatLoading) {
                    String fullContext = ((ProgressInsightUiState) chatState.getValue()).metricsContextFull;
                    // With no metricsContextFull the message is dropped silently and the chat
                    // state stays as it was.
                    if (fullContext != null) {
                        // The time is taken once before the loop, so every retry writes the same
                        // time.
                        final long now = System.currentTimeMillis();
                        ChatMessage userMsg = new ChatMessage(ChatRole.USER, trimmed);
                        Object current;
                        ProgressInsightUiState state;
                        // Compare-and-set retry: the state is read again and the copy rebuilt
                        // until k accepts it, so a concurrent change to the chat state is never
                        // overwritten. The copy appends the user message to chatMessages through
                        // so0.q0.
                        do {
                            current = chatState.getValue();
                            state = (ProgressInsightUiState) current;
                        } while (!chatState.compareAndSet(current,
                                ProgressInsightUiState.copy(state, false, true, CollectionsKt.plus(state.chatMessages, userMsg), null, false, now, 829)));
                        // The task is built only after the message is in the state, and it
                        // receives the context that was read before that update.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PhotoUploadTask(viewModel, fullContext, null, 1), 3);
                    }
                }
                return unit;
            }
            case 25: {
                int removeIndex = ((Number) p0).intValue();
                MutableStateFlow photoDraftFlow = ((HomeViewModel) receiver).photoDraftState;
                Object current;
                MealPresetState state;
                ArrayList remaining;
                // Rebuilds the photo list without the entry at removeIndex and retries whenever k
                // rejects the write, as in the chat update. For example, photos [a, b, c] with
                // removeIndex 1 become [a, c]. An index outside the list keeps every photo but
                // still writes a copied state.
                do {
                    current = photoDraftFlow.getValue();
                    state = (MealPresetState) current;
                    Iterable photos = state.photos;
                    remaining = new ArrayList<>();
                    int index = 0;
                    for (Object item : photos) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        byte[] photo = (byte[]) item;
                        if (index != removeIndex) {
                            remaining.add(photo);
                        }
                        index = nextIndex;
                    }
                } while (!photoDraftFlow.compareAndSet(current, MealPresetState.copy(state, remaining, null, 13)));
                return unit;
            }
            case 26: {
                String value = (String) p0;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow photoDraftFlow = viewModel.photoDraftState;
                Object current;
                do {
                } while (!photoDraftFlow.compareAndSet(current = photoDraftFlow.getValue(), MealPresetState.copy((MealPresetState) current, null, value, 11)));
                return unit;
            }
            case 27: {
                String path = (String) p0;
                path.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                // Variant 27 only builds the delete task for the path and hands it to t74.A; no
                // deletion happens inside invoke itself.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new QueuedPhotoDeleteTask(viewModel, path, null, 0), 3);
                return unit;
            }
        }
        return unit;
    }
}
