/*
 * Static helpers that each make one Android API call: they construct camera2 extension session,
 * input and multi-resolution stream configuration objects, or read the text value of a view
 * translation response.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession$StateCallback;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;

public abstract class ViewApiFactories {
    /**
     * Does nothing when called.
     */
    public static void empty() {
    }

    public static ExtensionSessionConfiguration newExtensionSessionConfiguration(int i, ArrayList arrayList, by1 by1Var, CameraExtensionSession$StateCallback cameraExtensionSession$StateCallback) {
        return new ExtensionSessionConfiguration(i, arrayList, by1Var, cameraExtensionSession$StateCallback);
    }

    public static InputConfiguration newInputConfiguration(int i, ArrayList arrayList) {
        // The int comes first here but goes after the list in the constructor call.
        return new InputConfiguration(arrayList, i);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int i, int i2, String str) {
        return new MultiResolutionStreamInfo(i, i2, str);
    }
    public static TranslationResponseValue getTextTranslation(ViewTranslationResponse viewTranslationResponse) {
        // Reads the value stored under the "android:text" key of the response.
        return viewTranslationResponse.getValue("android:text");
    }
}
