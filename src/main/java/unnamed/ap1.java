/*
 * Task that calls u0.U on a connection with a stored stream id and error code; if that throws
 * IOException, the connection's i gets PROTOCOL_ERROR for both codes plus the exception.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class ap1 implements Function0 {
    public final gp1 X;
    public final int Y;
    public final long Z;

    public ap1(gp1 connection, int streamId, long errorCode) {
        this.X = connection;
        this.Y = streamId;
        this.Z = errorCode;
    }

    @Override
    public final Object a() {
        gp1 connection = this.X;
        int streamId = this.Y;
        long errorCode = this.Z;
        try {
            connection.u0.U(streamId, errorCode);
        } catch (IOException e) {
            b31 error = b31.PROTOCOL_ERROR;
            connection.i(error, error, e);
        }
        return Unit.INSTANCE;
    }
}
