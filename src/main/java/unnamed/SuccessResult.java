/*
 * Successful request result carrying a JSON payload string, with equality and hashing based only
 * on that payload.
 */
package unnamed;

public final class SuccessResult implements RequestResult {

    public final String payloadJson;

    public SuccessResult(String payloadJson) {
        // Rejects a null payload with NullPointerException, so equals, hashCode and toString can
        // use it without checks.
        payloadJson.getClass();
        this.payloadJson = payloadJson;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult)object;
        return this.payloadJson.equals(successResult.payloadJson);
    }

    public final int hashCode() {
        return this.payloadJson.hashCode();
    }

    public final String toString() {
        return "Success(payloadJson=" + this.payloadJson + ")";
    }
}
