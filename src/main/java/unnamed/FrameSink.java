/*
 * Contract for a sink that acts on FrameTarget objects, can derive another sink from a spec and a
 * target, and can be released.
 */
package unnamed;

public interface FrameSink {

    FrameSink derive(FrameSpec spec, FrameTarget view);

    void dispatch(FrameTarget target, Object event);

    FrameRequest createRequest(FrameTarget target);

    void attach(FrameTarget target, FrameBinding connection);

    void configure(FrameTarget target, FrameSpec config, FrameTarget speed);

    void release();
}
