/*
 * Dispatches a no-argument call on a HomeViewModel by a numeric kind. The constructor passes the
 * reference's description on to ReflectionMemberBinding and keeps the kind. invoke casts the
 * receiver, switches on the kind to exactly one view-model method and returns Unit. One class
 * therefore serves many bound references that differ only in their kind and description.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SettingsScreenContent's argument-free HomeViewModel references (the developer and donation
 * buttons), by kind: 16 showTestUpdatePrompt, 17 showTestDonationReminderDialog, 18 refreshLastSeenDonorDonationDate,
 * 19 clearLastSeenDonorDonationDate, 20 setLastSeenDonorDonationDateToLatest, 21 resetDonationReminderTimers,
 * 22 restartOnboardingForTesting, 23 prepareCloudBackupEnable, 24 uploadMongoBackup, 25 forceNewCloudBackupChunk, 28 peekAttestToken,
 * 29 applyAttestToken, 15 applyBuiltInModelDefaults, 26 and 27 the cloud attestation's ensure and retry; 1 regenerateSupportId,
 * 2 disconnectOpenRouterOAuth, 3 sendHeartbeatFromLoveTap, 4 clearModelCooldowns (the screen built these four as
 * ViewModelActionFunction, whose kinds 1-4 run the photo queue's and other jobs, not the members they name).
 */
public final class ViewModelNoArgAction extends ReflectionMemberBinding implements Function0 {
    /**
     * Fixed at construction. invoke picks the method by this value alone and never reads the name
     * or signature passed to the superclass.
     */
    public final int kind;

    /**
     * The parameter order differs from the superclass constructor's: receiver comes second and
     * flags sixth here, and the super call reorders them.
     */
    public ViewModelNoArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast runs before the switch, so a receiver of another type throws ClassCastException
        // even when the kind has no case.
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        switch (this.kind) {
            case 1:
                viewModel.regenerateSupportId();
                break;
            case 2:
                viewModel.disconnectOpenRouterOAuth();
                break;
            case 3:
                viewModel.sendHeartbeatFromLoveTap();
                break;
            case 4:
                viewModel.clearModelCooldowns();
                break;
            case 16:
                viewModel.showTestUpdatePrompt();
                break;
            case 17:
                viewModel.showTestDonationReminderDialog();
                break;
            case 18:
                viewModel.refreshLastSeenDonorDonationDate();
                break;
            case 19:
                viewModel.clearLastSeenDonorDonationDate();
                break;
            case 20:
                viewModel.setLastSeenDonorDonationDateToLatest();
                break;
            case 21:
                viewModel.resetDonationReminderTimers();
                break;
            case 22:
                viewModel.restartOnboardingForTesting();
                break;
            case 23:
                viewModel.prepareCloudBackupEnable();
                break;
            case 24:
                viewModel.uploadMongoBackup();
                break;
            case 25:
                viewModel.forceNewCloudBackupChunk();
                break;
            case 15:
                viewModel.applyBuiltInModelDefaults();
                break;
            case 26:
                viewModel.ensureCloudAttestation();
                break;
            case 27:
                viewModel.retryCloudAttestation();
                break;
            case 28:
                viewModel.peekAttestToken();
                break;
            case 29:
                viewModel.applyAttestToken();
                break;
            // Any kind without a case, such as 0, 5 through 14, or 30, throws here rather than
            // returning Unit.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Unit is the result for every matched kind, whatever the view-model method itself
        // returns.
        return Unit.INSTANCE;
    }
}
