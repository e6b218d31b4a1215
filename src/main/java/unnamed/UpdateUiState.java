/*
 * Immutable state for the update and backup screens. It holds ten stored fields plus values the
 * constructor derives from them: updateAvailable and downloadUrl follow from updateInfo, while
 * showProgress and busy combine the checking, exporting and file-pick flags. Changes go through
 * copy$default, which builds a new instance from a mask of fields to keep. equals, hashCode and
 * toString cover only the ten stored fields; the derived ones follow from those, so equal states
 * agree on them too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUiState {
    /** True while an update check runs (checkForUpdatesCoroutine). */
    public final boolean isChecking;
    /**
     * Null when no update is known; it decides updateAvailable and downloadUrl.
     */
    public final UpdateAvailable updateInfo;
    /** What the food log screen's banner keys on: an update found, and its download address. */
    public final Boolean updateAvailable;
    /**
     * Null whenever updateInfo is null.
     */
    public final String downloadUrl;
    /** What the update dialog (UpdateSettingsContent) reads: a progress bar while a check or backup runs, its buttons off meanwhile. */
    public final boolean showProgress;
    /**
     * Like showProgress, but it also counts a pending file pick: a pick alone gives busy true and
     * showProgress false.
     */
    public final boolean busy;
    public final String statusMessage;
    public final boolean statusIsError;
    public final boolean backupCompleted;
    public final boolean isExportingBackup;
    public final boolean isAwaitingBackupFilePick;
    public final String pendingDownloadUrlAfterBackup;
    public final String backupStatusMessage;
    public final boolean backupStatusIsError;

    public UpdateUiState(UpdateAvailable updateInfo, String statusMessage, boolean statusIsError, boolean backupCompleted, boolean isExportingBackup, boolean isAwaitingBackupFilePick, String pendingDownloadUrlAfterBackup, String backupStatusMessage, boolean backupStatusIsError) {
        // Delegates with isChecking false, so showProgress and busy come only from the backup
        // flags.
        this(false, updateInfo, statusMessage, statusIsError, backupCompleted, isExportingBackup, isAwaitingBackupFilePick, pendingDownloadUrlAfterBackup, backupStatusMessage, backupStatusIsError);
    }

    public UpdateUiState(boolean isChecking, UpdateAvailable updateInfo, String statusMessage, boolean statusIsError, boolean backupCompleted, boolean isExportingBackup, boolean isAwaitingBackupFilePick, String pendingDownloadUrlAfterBackup, String backupStatusMessage, boolean backupStatusIsError) {
        this.isChecking = isChecking;
        this.updateInfo = updateInfo;
        // Boxed true or false from whether updateInfo is present.
        this.updateAvailable = updateInfo != null;
        this.downloadUrl = updateInfo == null ? null : updateInfo.getDownloadUrl();
        // Example: not checking, not exporting, but awaiting a file pick gives showProgress false
        // and busy true.
        this.showProgress = isChecking || isExportingBackup;
        this.busy = isChecking || isExportingBackup || isAwaitingBackupFilePick;
        this.statusMessage = statusMessage;
        this.statusIsError = statusIsError;
        this.backupCompleted = backupCompleted;
        this.isExportingBackup = isExportingBackup;
        this.isAwaitingBackupFilePick = isAwaitingBackupFilePick;
        this.pendingDownloadUrlAfterBackup = pendingDownloadUrlAfterBackup;
        this.backupStatusMessage = backupStatusMessage;
        this.backupStatusIsError = backupStatusIsError;
    }

    /**
     * A set mask bit keeps the field from update; a clear bit takes the argument. Bits run 1 to
     * 512 in constructor order, starting at isChecking, and the derived fields are recomputed by
     * the constructor. Example: mask 1019, all bits but 4, keeps every field except statusMessage,
     * which comes from the argument.
     */
    public static final UpdateUiState copy$default(UpdateUiState update, String statusMessage, boolean statusIsError, boolean backupCompleted, boolean isExportingBackup, String pendingDownloadUrlAfterBackup, String backupStatusMessage, boolean backupStatusIsError, int mask) {
        // isChecking, updateInfo and isAwaitingBackupFilePick have no argument, so a clear bit gives
        // false and null.
        return new UpdateUiState((mask & 1) != 0 && update.isChecking, (mask & 2) != 0 ? update.updateInfo : null, (mask & 4) != 0 ? update.statusMessage : statusMessage, (mask & 8) != 0 ? update.statusIsError : statusIsError, (mask & 16) != 0 ? update.backupCompleted : backupCompleted, (mask & 32) != 0 ? update.isExportingBackup : isExportingBackup, (mask & 64) != 0 ? update.isAwaitingBackupFilePick : false, (mask & 128) != 0 ? update.pendingDownloadUrlAfterBackup : pendingDownloadUrlAfterBackup, (mask & 256) != 0 ? update.backupStatusMessage : backupStatusMessage, (mask & 512) != 0 ? update.backupStatusIsError : backupStatusIsError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState update = (UpdateUiState) obj;
        // Nullable fields are compared with Intrinsics.areEqual, which counts two nulls as equal.
        if (this.isChecking != update.isChecking || !Intrinsics.areEqual(this.updateInfo, update.updateInfo) || !Intrinsics.areEqual(this.statusMessage, update.statusMessage) || this.statusIsError != update.statusIsError || this.backupCompleted != update.backupCompleted || this.isExportingBackup != update.isExportingBackup || this.isAwaitingBackupFilePick != update.isAwaitingBackupFilePick || !Intrinsics.areEqual(this.pendingDownloadUrlAfterBackup, update.pendingDownloadUrlAfterBackup) || !Intrinsics.areEqual(this.backupStatusMessage, update.backupStatusMessage) || this.backupStatusIsError != update.backupStatusIsError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals uses, multiplying the running total by 31, with
        // null references adding 0, so equal states hash alike.
        int hashCode = Boolean.hashCode(this.isChecking) * 31;
        int withInfo = (hashCode + (this.updateInfo == null ? 0 : this.updateInfo.hashCode())) * 31;
        int flagsHash = HashSupport.addBoolean(HashSupport.addBoolean(HashSupport.addBoolean(HashSupport.addBoolean((withInfo + (this.statusMessage == null ? 0 : this.statusMessage.hashCode())) * 31, 31, this.statusIsError), 31, this.backupCompleted), 31, this.isExportingBackup), 31, this.isAwaitingBackupFilePick);
        String str = this.pendingDownloadUrlAfterBackup;
        int hashCode2 = (flagsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backupStatusMessage;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.backupStatusIsError) + hashCode3;
    }

    @Override
    public final String toString() {
        // Lists the ten stored fields in constructor order, matching what equals compares.
        StringBuilder builder = new StringBuilder("UpdateUiState(isChecking=");
        builder.append(this.isChecking);
        builder.append(", updateInfo=");
        builder.append(this.updateInfo);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(", statusIsError=");
        builder.append(this.statusIsError);
        builder.append(", backupCompleted=");
        builder.append(this.backupCompleted);
        builder.append(", isExportingBackup=");
        builder.append(this.isExportingBackup);
        builder.append(", isAwaitingBackupFilePick=");
        builder.append(this.isAwaitingBackupFilePick);
        builder.append(", pendingDownloadUrlAfterBackup=");
        CanvasUtils.appendAll(builder, this.pendingDownloadUrlAfterBackup, ", backupStatusMessage=", this.backupStatusMessage, ", backupStatusIsError=");
        builder.append(this.backupStatusIsError);
        builder.append(")");
        return builder.toString();
    }
}
