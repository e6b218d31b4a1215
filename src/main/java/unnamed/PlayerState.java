/*
 * Bundles observable values, mostly Compose MutableState, so that reads during composition are
 * tracked and writes can trigger recomposition. It also holds a chart spec, a gesture handler and
 * three ChartDataSource objects, each built with this instance. The constructor seeds every value,
 * and the accessors unwrap and cast what the states hold.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class PlayerState {
    public PlayerAnimation clock;
    public unnamed.Activity2 session;
    public ChartJob chartJob;
    public ViewModelContext dispatcher;
    public final RestartScope config;
    public final HostWindowInfo store;
    public final ChartSpec scrollState;
    public final MutableState isLoading;
    public final MutableState volume;
    public final MutableState location;
    public final MutableState mode;
    public final MutableState isMuted;
    public final MutableState isPlaying;
    public final MutableState isBuffering;
    public final MutableState isSeeking;
    public boolean isReady;
    public final MutableState isVisible;
    public final GestureHandler gestureDetector;
    public final MutableState isFullscreen;
    public final MutableState isLooping;
    public Function1 listener;
    public final ChartDataSource onPlay;
    public final ChartDataSource onPause;
    public final ChartDataSource onSeek;
    public final PaintHandle animator;
    public long lastUpdate;
    public final MutableState position;
    public final MutableState offset;

    public PlayerState(ViewModelContext context, RestartScope recomposeScope, HostWindowInfo coroutineScope) {
        this.dispatcher = context;
        // The names do not line up: context is kept in dispatcher, recomposeScope in config and
        // coroutineScope in store.
        this.config = recomposeScope;
        this.store = coroutineScope;
        // Builds the scroll spec from a ChartSource made of Zero.EMPTY and
        // ClipContentUtils.DEFAULT, plus a bounds snapshot that shares the same empty job and the
        // source's span.
        ChartSpec scratchSpec = new ChartSpec(26);
        ChartJob emptyJob;
        long proportionalRadius;
        // The assignments inside the argument list also leave ClipContentUtils.DEFAULT in
        // proportionalRadius. That value becomes the starting position and offset at the end.
        ChartSource scratchOffsetAnim = new ChartSource(emptyJob = Zero.EMPTY, proportionalRadius = ClipContentUtils.DEFAULT, null);
        scratchSpec.source = scratchOffsetAnim;
        ChartBoundsSnapshot scratchAnimBounds = new ChartBoundsSnapshot(emptyJob, scratchOffsetAnim.span);
        scratchSpec.bounds = scratchAnimBounds;
        this.scrollState = scratchSpec;
        this.isLoading = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.volume = ComposeStates.mutableStateOf(new DimensionValue(0.0f));
        this.location = ComposeStates.mutableStateOf(null);
        this.mode = ComposeStates.mutableStateOf(SelectionMode.None);
        this.isMuted = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.isPlaying = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.isBuffering = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.isSeeking = ComposeStates.mutableStateOf(Boolean.FALSE);
        // isReady is a plain field rather than state, so changing it alone does not cause
        // recomposition.
        this.isReady = true;
        this.isVisible = ComposeStates.mutableStateOf(Boolean.TRUE);
        this.gestureDetector = new GestureHandler(coroutineScope);
        this.isFullscreen = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.isLooping = ComposeStates.mutableStateOf(Boolean.FALSE);
        this.listener = new MappingLambda(11);
        // The three handlers share this instance and differ only by the int 1, 2 or 3.
        this.onPlay = new ChartDataSource(this, 1);
        this.onPause = new ChartDataSource(this, 2);
        this.onSeek = new ChartDataSource(this, 3);
        this.animator = AppUtils.newPaint();
        this.lastUpdate = ColorConstants.unspecified;
        this.position = ComposeStates.mutableStateOf(new ClipContentUtils(proportionalRadius));
        this.offset = ComposeStates.mutableStateOf(new ClipContentUtils(proportionalRadius));
    }

    public final SelectionMode getMode() {
        return (SelectionMode) mode.getValue();
    }

    public final boolean isLoadingValue() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }

    public final unnamed.Activity2 getActiveSession() {
        unnamed.Activity2 codecSession = session;
        // Returns the session only when it exists and reports isActive. An inactive session yields
        // null just as a missing one does, and the field itself is left unchanged.
        return codecSession != null && codecSession.isActive() ? codecSession : null;
    }

    public final LocationInfo getLocation() {
        return (LocationInfo) this.location.getValue();
    }

    /**
     * Wraps the raw long in a new ClipContentUtils before storing it; setPosition does the same
     * for position.
     */
    public final void setOffset(long j) {
        this.offset.setValue(new ClipContentUtils(j));
    }

    public final void setPosition(long j) {
        this.position.setValue(new ClipContentUtils(j));
    }
}
