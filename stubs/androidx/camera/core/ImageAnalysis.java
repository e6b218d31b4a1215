/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the analysis use case:
 * frames from the stand-in frame source go to the analyzer on its executor.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer; a frame with no analyzer set is closed at once. */
    public void deliver(ImageProxy image) {
        Executor target;
        Analyzer receiver;
        synchronized (this) {
            target = executor;
            receiver = analyzer;
        }
        if (target == null || receiver == null) {
            image.close();
            return;
        }
        target.execute(() -> receiver.analyze(image));
    }
}
