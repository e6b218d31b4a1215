/*
 * Reports a single camera use case as unsupported, with equality and hashing based on that use
 * case.
 */
package unnamed;

/**
 * Result reporting a use case that is not supported.
 */
public final class UnsupportedUseCaseWrapper
implements UseCaseResult {
    public final CameraUseCase unsupportedUseCase;

    /**
     * unsupportedUseCase must be non-null, because equals and hashCode call methods on it
     * directly.
     */
    public UnsupportedUseCaseWrapper(final CameraUseCase unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be of this class
        // with an equal use case, which keeps equals consistent with hashCode.
        if (this != obj) {
            if (obj instanceof UnsupportedUseCaseWrapper) {
                UnsupportedUseCaseWrapper that = (UnsupportedUseCaseWrapper) obj;
                if (this.unsupportedUseCase.equals(that.unsupportedUseCase)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ')';
    }
}
