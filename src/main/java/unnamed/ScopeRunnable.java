package unnamed;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

/**
 * Sentry's transaction callbacks (KindCallback hands them to IScope.withTransaction); kind 10 is
 * ActivityLifecycleIntegration's own: the scope's transaction is cleared when it is the one given.
 */
public final class ScopeRunnable implements Scope.IWithTransaction {
    public final int kind;
    public final ITransaction transaction;
    public final IScope scope;

    public ScopeRunnable(int kind, ITransaction transaction, IScope scope) {
        this.kind = kind;
        this.transaction = transaction;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction scopeTransaction) {
        PrivateMembersKt.callDeclared("io.sentry.android.core.ActivityLifecycleIntegration", null, "lambda$clearScope$4", transaction, scope, scopeTransaction);
    }
}
