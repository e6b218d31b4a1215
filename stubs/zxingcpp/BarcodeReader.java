/*
 * Stand-in for zxing-cpp's Android BarcodeReader (zxingcpp.BarcodeReader), which Maven Central does
 * not serve. It keeps the options and formats the app sets and hands the decoding of each camera
 * frame's luminance plane to ZXing's MultiFormatReader (com.google.zxing:core).
 */
package zxingcpp;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the chosen formats and a try-harder flag in Options, and read turns those formats into
 * ZXing hints before decoding the first plane of one camera frame.
 */
public final class BarcodeReader {
    public enum Format {
        NONE, AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_BAR, DATA_BAR_EXPANDED, DATA_MATRIX,
        EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE, UPC_A, UPC_E
    }

    public static final class Options {
        private Set<Format> formats = Collections.emptySet();
        private boolean tryHarder = true;

        public Set<Format> getFormats() {
            return formats;
        }

        public void setFormats(Set<Format> formats) {
            this.formats = formats;
        }

        public boolean getTryHarder() {
            return tryHarder;
        }
    }

    public static final class Result {
        private final String text;

        public Result(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private final Options options;

    /** The constructor with its default argument: a null options (bit 1 of defaults) means new Options. */
    public BarcodeReader(Options options, int defaults, Object marker) {
        this.options = options != null ? options : new Options();
    }

    public BarcodeReader() {
        this(null, 1, null);
    }

    public Options getOptions() {
        return options;
    }

    /** Decodes the frame's luminance (first) plane; an empty list when nothing is found. */
    public List<Result> read(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        int width = image.getWidth();
        int height = image.getHeight();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(), height, 0, 0, width, height, false);
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Set<BarcodeFormat> wanted = new LinkedHashSet<>();
        for (Format format : options.getFormats()) {
            BarcodeFormat zxing = toZxing(format);
            if (zxing != null) {
                wanted.add(zxing);
            }
        }
        if (!wanted.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        }
        if (options.getTryHarder()) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        List<Result> results = new ArrayList<>();
        try {
            // Only one decode runs here, so at most one Result comes back for each frame, unlike
            // zxing-cpp, whose read can report several barcodes found in the same image.
            com.google.zxing.Result found = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            results.add(new Result(found.getText()));
        } catch (NotFoundException e) {
            // no barcode in this frame
        }
        return results;
    }

    private static BarcodeFormat toZxing(Format format) {
        switch (format) {
            case AZTEC: return BarcodeFormat.AZTEC;
            case CODABAR: return BarcodeFormat.CODABAR;
            case CODE_39: return BarcodeFormat.CODE_39;
            case CODE_93: return BarcodeFormat.CODE_93;
            case CODE_128: return BarcodeFormat.CODE_128;
            case DATA_BAR: return BarcodeFormat.RSS_14;
            case DATA_BAR_EXPANDED: return BarcodeFormat.RSS_EXPANDED;
            case DATA_MATRIX: return BarcodeFormat.DATA_MATRIX;
            case EAN_8: return BarcodeFormat.EAN_8;
            case EAN_13: return BarcodeFormat.EAN_13;
            case ITF: return BarcodeFormat.ITF;
            case MAXICODE: return BarcodeFormat.MAXICODE;
            case PDF_417: return BarcodeFormat.PDF_417;
            case QR_CODE: return BarcodeFormat.QR_CODE;
            case UPC_A: return BarcodeFormat.UPC_A;
            case UPC_E: return BarcodeFormat.UPC_E;
            default: return null;
        }
    }
}
