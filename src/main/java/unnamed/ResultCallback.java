/*
 * A callback with one method for a failure and one for a successful result.
 */
package unnamed;

public interface ResultCallback {
    void onError(Throwable throwable);

    void onSuccess(Object result);
}
