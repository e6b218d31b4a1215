/*
 * Immutable UI state for a progress insight: loading flags, a summary with recommendations and a
 * body score, a chat message list, an error, and chat and dialog flags. Two mask-driven factories
 * build instances through the full eleven-argument constructor. The short constructor fills
 * defaults for a first load, and copy keeps selected fields from an existing state while replacing
 * others from its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProgressInsightUiState {
    public final String error;
    public final boolean hasKeptChat;
    public final boolean isChatLoading;
    public final boolean isLoading;
    public final long lastMessageAtEpochMs;
    public final String metricsContextFull;
    public final boolean showInsightDialog;
    public final String summary;
    public final List recommendations;
    public final List chatMessages;
    public final Integer bodyScore;

    // Each set bit in mask replaces the matching argument with its default value
    public ProgressInsightUiState(String summary, List recommendations, Integer bodyScore, String metricsContextFull, List chatMessages, boolean hasKeptChat, boolean showInsightDialog, long lastMessageAtEpochMs, int mask) {
        // isLoading and isChatLoading always start false, and error always starts null. For
        // example, mask 0x14 gives a null summary and a null bodyScore and keeps the other
        // arguments, while the list fields default to CollectionsKt.emptyList() when their bits are set. Bit 0x80 is
        // not read here.
        this(false, false, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? CollectionsKt.emptyList() : recommendations,
                (mask & 0x10) != 0 ? null : bodyScore, (mask & 0x20) != 0 ? null : metricsContextFull,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : chatMessages, null, (mask & 0x100) != 0 ? false : hasKeptChat,
                (mask & 0x200) != 0 ? false : showInsightDialog, (mask & 0x400) != 0 ? 0L : lastMessageAtEpochMs);
    }

    // Each set bit in mask keeps the current value of the matching field
    public static ProgressInsightUiState copy(ProgressInsightUiState state, boolean isLoading, boolean isChatLoading, List chatMessages, String error, boolean hasKeptChat, long lastMessageAtEpochMs, int mask) {
        // Bits 1 and 2 keep the existing loading flags. For example, with mask 0x603, isLoading,
        // isChatLoading, showInsightDialog and lastMessageAtEpochMs come from state, while
        // chatMessages, error and hasKeptChat come from the arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newIsChatLoading = (mask & 2) != 0 ? state.isChatLoading : isChatLoading;
        // summary, recommendations, bodyScore and metricsContextFull have no parameters, so they
        // are always carried over from state.
        String summary = state.summary;
        List recommendations = state.recommendations;
        Integer bodyScore = state.bodyScore;
        String metricsContextFull = state.metricsContextFull;
        List newChatMessages;
        if ((mask & 0x40) != 0) {
            newChatMessages = state.chatMessages;
        } else {
            newChatMessages = chatMessages;
        }
        String newError = (mask & 0x80) != 0 ? state.error : error;
        boolean newHasKeptChat = (mask & 0x100) != 0 ? state.hasKeptChat : hasKeptChat;
        // No parameter exists for this flag, so a clear 0x200 bit always resets it to false.
        boolean newShowInsightDialog = (mask & 0x200) != 0 ? state.showInsightDialog : false;
        long newLastMessageAtEpochMs = (mask & 0x400) != 0 ? state.lastMessageAtEpochMs : lastMessageAtEpochMs;
        return new ProgressInsightUiState(newIsLoading, newIsChatLoading, summary, recommendations, bodyScore, metricsContextFull, newChatMessages, newError, newHasKeptChat, newShowInsightDialog, newLastMessageAtEpochMs);
    }

    // The same copy without the kept-chat flag and the last-message time, which are always kept.
    public static ProgressInsightUiState copy(ProgressInsightUiState state, boolean isLoading, boolean isChatLoading, List chatMessages, String error, int mask) {
        return copy(state, isLoading, isChatLoading, chatMessages, error, state.hasKeptChat, state.lastMessageAtEpochMs, mask | 0x700);
    }

    /**
     * Stores every argument as given; the list fields keep the caller's references.
     */
    public ProgressInsightUiState(boolean isLoading, boolean isChatLoading, String summary, List recommendations, Integer bodyScore, String metricsContextFull, List chatMessages, String error, boolean hasKeptChat, boolean showInsightDialog, long lastMessageAtEpochMs) {
        this.isLoading = isLoading;
        this.isChatLoading = isChatLoading;
        this.summary = summary;
        this.recommendations = recommendations;
        this.bodyScore = bodyScore;
        this.metricsContextFull = metricsContextFull;
        this.chatMessages = chatMessages;
        this.error = error;
        this.hasKeptChat = hasKeptChat;
        this.showInsightDialog = showInsightDialog;
        this.lastMessageAtEpochMs = lastMessageAtEpochMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressInsightUiState)) {
            return false;
        }
        ProgressInsightUiState progressInsightUiState = (ProgressInsightUiState) obj;
        // Two states are equal only when all eleven fields match. Object fields are compared
        // through CharSequences.h and primitives with ==.
        if (this.isLoading != progressInsightUiState.isLoading || this.isChatLoading != progressInsightUiState.isChatLoading || !ObjectChecks.areEqual(this.summary, progressInsightUiState.summary) || !ObjectChecks.areEqual(this.recommendations, progressInsightUiState.recommendations) || !ObjectChecks.areEqual(this.bodyScore, progressInsightUiState.bodyScore) || !ObjectChecks.areEqual(this.metricsContextFull, progressInsightUiState.metricsContextFull) || !ObjectChecks.areEqual(this.chatMessages, progressInsightUiState.chatMessages) || !ObjectChecks.areEqual(this.error, progressInsightUiState.error) || this.hasKeptChat != progressInsightUiState.hasKeptChat || this.showInsightDialog != progressInsightUiState.showInsightDialog || this.lastMessageAtEpochMs != progressInsightUiState.lastMessageAtEpochMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31. A null summary,
        // bodyScore, metricsContextFull or error contributes 0.
        int b = HashSupport.addBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isChatLoading);
        int i = 0;
        String str = this.summary;
        int d = HashSupport.addObject(this.recommendations, (b + (str == null ? 0 : str.hashCode())) * 31, 31);
        Integer num = this.bodyScore;
        int hashCode = (d + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.metricsContextFull;
        int d2 = HashSupport.addObject(this.chatMessages, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.error;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return Long.hashCode(this.lastMessageAtEpochMs) + HashSupport.addBoolean(HashSupport.addBoolean((d2 + i) * 31, 31, this.hasKeptChat), 31, this.showInsightDialog);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressInsightUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isChatLoading=");
        sb.append(this.isChatLoading);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", recommendations=");
        sb.append(this.recommendations);
        sb.append(", bodyScore=");
        sb.append(this.bodyScore);
        sb.append(", metricsContextFull=");
        sb.append(this.metricsContextFull);
        sb.append(", chatMessages=");
        sb.append(this.chatMessages);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", hasKeptChat=");
        sb.append(this.hasKeptChat).append(", showInsightDialog=").append(this.showInsightDialog).append(", lastMessageAtEpochMs=");
        return sb.append(this.lastMessageAtEpochMs).append(")").toString();
    }
}
