package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.node.LayoutNode;

/**
 * BoundFunctionReference's kinds that call parts not in the build yet (content capture and focus
 * library pieces, the AI/backup coroutines, the update prompt, the progress insight, the
 * clarification), moved whole into their own class with the same kind numbers; default as before.
 */
public final class DeferredBoundFunctionReference extends ReflectionMemberBinding implements ChartSetup {
    public final int kind;

    public DeferredBoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.Y;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                // On API 30 and above, m2.h runs on the view before its content capture session is
                // read.
                if (Build.VERSION.SDK_INT >= 30) {
                    m2.h(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // A view with no content capture session yields null rather than a ChartSpec.
                return contentCaptureSession != null ? new ChartSpec(19, contentCaptureSession, view, false) : null;
            case 1:
                return ((fm4) obj).C0();
            case 2: {
                sc1 manager = (sc1) obj;
                vu2 focusTargets = manager.c;
                vu2 focusEvents = manager.d;
                yc1 owner = manager.a;
                ld1 activeTarget = owner.f();
                gd1 inactive = gd1.Inactive;
                // With no active target, every entry still in focusEvents is set Inactive.
                if (activeTarget == null) {
                    // Visit every occupied slot of the scatter set.
                    Object[] elements = focusEvents.b;
                    // Each metadata word packs eight one-byte slot states. elements holds the
                    // matching entries at index group * 8 + slot.
                    long[] metadata = focusEvents.a;
                    // A metadata array shorter than two words has no group to scan, so the loop is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The constant equals 0x8080808080808080L. Equality holds only when
                            // all eight bytes mark empty or deleted slots, so such a group is
                            // skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Earlier groups scan 8 slots and lastGroup scans 7. With
                                // lastGroup 3, groups 0 to 2 give 8, group 3 gives 7, and then the
                                // loop ends.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A byte below 0x80 marks an occupied slot.
                                    if ((word & 0xffL) < 128L) {
                                        ((hc1) elements[(group << 3) + slot]).b0(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.l0) {
                    // When the active target is in focusTargets, b1 runs before a1 is read, so
                    // targetState reflects it.
                    if (focusTargets.c(activeTarget)) {
                        activeTarget.b1();
                    }
                    gd1 targetState = activeTarget.a1();
                    // The ancestor walk below starts from activeTarget.X. If X is not attached,
                    // au1.b is called before the walk.
                    if (!activeTarget.X.l0) {
                        au1.b("visitAncestors called on an unattached node");
                    }
                    rr2 node = activeTarget.X;
                    LayoutNode layoutNode = o3.H(activeTarget);
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate kind bits lack 0x1400 are skipped without
                        // walking their node chain.
                        if ((((rr2) layoutNode.D0.g).b0 & 0x1400) != 0) {
                            for (; node != null; node = node.c0) {
                                int kindSet = node.Z;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // Counts the nodes carrying 0x400 met so far, starting
                                        // from the active target.
                                        focusTargetCount++;
                                    }
                                    if (node instanceof hc1 && focusEvents.c(node)) {
                                        // Only the first counted node gets targetState, and every
                                        // later one gets ActiveParent. Each updated node is
                                        // removed from focusEvents, so the reset pass below sets
                                        // only the rest Inactive.
                                        if (focusTargetCount <= 1) {
                                            ((hc1) node).b0(targetState);
                                        } else {
                                            ((hc1) node).b0(gd1.ActiveParent);
                                        }
                                        focusEvents.l(node);
                                    }
                                }
                            }
                        }
                        // A null D0 leaves node null, so that layout node adds nothing. A null
                        // from v() ends the walk.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            a00 nodes = layoutNode.D0;
                            if (nodes != null) {
                                node = (tk4) nodes.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Reset the remaining entries of the scatter set.
                    Object[] elements = focusEvents.b;
                    // This pass must follow the ancestor walk, which has already removed the nodes
                    // it updated.
                    long[] metadata = focusEvents.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((hc1) elements[(group << 3) + slot]).b0(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // owner.c runs when there is no active target or when owner.c_2 reads Inactive.
                if (owner.f() == null || owner.c_2.a1() == inactive) {
                    owner.c();
                }
                // Both sets are emptied and e is cleared on every path, so the next run starts
                // from empty sets.
                focusTargets.b();
                focusEvents.b();
                manager.e = false;
                return unit;
            }
            case 3:
                return ld1.d1(((sd1) obj).t0);
            case 7:
                HomeViewModel chartContext3 = (HomeViewModel) obj;
                chartContext3.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext3), null, null, new ViewModelActionCoroutine(3, null, chartContext3), 3);
                return unit;
            case 8:
                HomeViewModel chartContext4 = (HomeViewModel) obj;
                chartContext4.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext4), null, null, new ViewModelActionCoroutine(11, null, chartContext4), 3);
                return unit;
            case 9:
                HomeViewModel chartContext5 = (HomeViewModel) obj;
                chartContext5.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext5), null, null, new ViewModelActionCoroutine(6, null, chartContext5), 3);
                return unit;
            case 10:
                HomeViewModel chartContext6 = (HomeViewModel) obj;
                chartContext6.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext6), null, null, new ViewModelTaskCoroutine(1, null, chartContext6), 3);
                return unit;
            case 11:
                HomeViewModel chartContext7 = (HomeViewModel) obj;
                chartContext7.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext7), null, null, new ViewModelTaskCoroutine(0, null, chartContext7), 3);
                return unit;
            case 12:
                HomeViewModel chartContext8 = (HomeViewModel) obj;
                chartContext8.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext8), null, null, new ViewModelActionCoroutine(7, null, chartContext8), 3);
                return unit;
            case 13:
                HomeViewModel chartContext9 = (HomeViewModel) obj;
                chartContext9.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext9), null, null, new ViewModelActionCoroutine(3, null, chartContext9), 3);
                return unit;
            case 15:
                HomeViewModel chartContext11 = (HomeViewModel) obj;
                chartContext11.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext11), null, null, new ViewModelActionCoroutine(1, null, chartContext11), 3);
                return unit;
            case 16:
                HomeViewModel chartContext12 = (HomeViewModel) obj;
                chartContext12.getClass();
                CoroutineLauncher.V(ViewModelScopeKt.G(chartContext12), null, null, new ViewModelActionCoroutine(0, null, chartContext12), 3);
                return unit;
            case 17:
                ie4 mutableState = ((HomeViewModel) obj).updateUiState;
                Object value;
                UpdateDraft updateDraft;
                // Retries until k accepts the value just read, so a write landing between read and
                // update is not overwritten. getClass throws if the current value is null.
                do {
                    value = mutableState.getValue();
                    UpdateUiState updateUiState = (UpdateUiState) value;
                    updateDraft = new UpdateDraft();
                    updateUiState.getClass();
                } while (!mutableState.k(value, new UpdateUiState(updateDraft, null, false, false, false, false, null, null, false)));
                return unit;
            case 19:
                ie4 mutableState2 = ((HomeViewModel) obj).insightState;
                ProgressInsightUiState progressInsightUiState = new ProgressInsightUiState(null, null, null, null, null, 255);
                mutableState2.getClass();
                mutableState2.m(null, progressInsightUiState);
                return unit;
            case 21:
                HomeViewModel chartContext14 = (HomeViewModel) obj;
                ie4 mutableState4 = chartContext14.insightState;
                // While a load is running nothing happens, so repeated calls start at most one
                // load. The loading flag is set before the coroutine launches.
                if (!((ProgressInsightUiState) mutableState4.getValue()).isLoading) {
                    Object value3;
                    do {
                        value3 = mutableState4.getValue();
                    } while (!mutableState4.k(value3, ProgressInsightUiState.copy((ProgressInsightUiState) value3, true, false, null, null, 126)));
                    CoroutineLauncher.V(ViewModelScopeKt.G(chartContext14), null, null, new ProgressInsightLoadCoroutine(chartContext14, null), 3);
                }
                return unit;
            case 23:
                HomeViewModel chartContext16 = (HomeViewModel) obj;
                // The clarification fields are reset before uiState is updated.
                chartContext16.clarificationText = "";
                chartContext16.pendingClarification = null;
                ie4 mutableState6 = chartContext16.uiState;
                Object value5;
                do {
                    value5 = mutableState6.getValue();
                } while (!mutableState6.k(value5, UiState.copy((UiState) value5, false, null, null, null, null, false, null, null, null, null, null, null, 4090)));
                return unit;
            case 28:
                ie4 mutableState9 = ((HomeViewModel) obj).updateUiState;
                UpdateUiState currentState = (UpdateUiState) mutableState9.getValue();
                // Ignored while a backup file pick is awaited or a backup export is running.
                if (!currentState.isAwaitingBackupFilePick && !currentState.isExportingBackup) {
                    Object value8;
                    do {
                        value8 = mutableState9.getValue();
                    } while (!mutableState9.k(value8, UpdateUiState.copy((UpdateUiState) value8, null, false, false, false, null, null, false, 1)));
                }
                return unit;
            default:
                ((w03) obj).e();
                return unit;
        }
    }
}
