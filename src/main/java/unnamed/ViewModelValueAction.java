/*
 * Runs one single-argument HomeViewModel method chosen by kind, casting the untyped argument to
 * that method's parameter type. The constructor hands the reference's description to
 * ReflectionMemberBinding and keeps only the kind for dispatch.
 */
package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SettingsScreenContent's one-argument HomeViewModel references, by kind: 24
 * setLastSeenDonorDonationDate(String), 26 setRegion(Region), 29 startOpenRouterOAuth(Context),
 * 25 setCloudBackupEnabled, 27 enableCloudBackup(char[]), 28 setCloudAutoUploadEnabled.
 */
public final class ViewModelValueAction extends ReflectionMemberBinding implements Function1 {
    public final int kind;

    public ViewModelValueAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        // Kinds 24 through 29 each have a case, and any other kind throws. A value of the wrong
        // type for its kind fails at that case's cast.
        switch (this.kind) {
            case 24:
                viewModel.setLastSeenDonorDonationDate((String) value);
                break;
            case 25:
                viewModel.setCloudBackupEnabled((Boolean) value);
                break;
            case 27:
                // The array reference is handed on as it is; this method makes no copy of it.
                viewModel.enableCloudBackup((char[]) value);
                break;
            case 28:
                viewModel.setCloudAutoUploadEnabled((Boolean) value);
                break;
            case 26:
                viewModel.setRegion((Region) value);
                break;
            case 29:
                viewModel.startOpenRouterOAuth((Context) value);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
