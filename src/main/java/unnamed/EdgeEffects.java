/*
 * Static helpers over Android platform APIs. The edge effect helpers try the newer EdgeEffect
 * calls first. If those throw, they fall back to the older constructor or to onPull, or report a
 * distance of zero. Two translation helpers map virtual view ids to semantics nodes through
 * host.c(): one builds a text request for each supported node, the other feeds translated text
 * back into a node's action. The rest read camcorder encoder profiles, copy them into ql and sl
 * lists, and expose a display cutout's path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class EdgeEffects {
    /**
     * If the two-argument constructor, called with a null attribute set, throws anything, the
     * constructor that takes only a context is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable ignored) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns 0 when getDistance throws, so callers treat the effect as not stretched.
     */
    public static float getPullDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignored) {
            return 0f;
        }
    }

    /**
     * Returns the distance that onPullDistance consumed. If that call throws, the pull is still
     * applied through onPull and 0 is returned as the amount consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
        }

        edgeEffect.onPull(deltaDistance, displacement);
        return 0f;
    }

    /**
     * For each response that carries translated text, finds the child node by virtual id. The
     * text, wrapped in wg, goes to the action stored under ChartSemantics.l. Missing responses,
     * children, nodes or actions are skipped.
     */
    public static void applyTranslationResponses(w9 host, LongSparseArray responses) {
        for (int N = responses.size(), i = 0; i < N; i++) {
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(virtualId);
            if (response == null) continue;
            TranslationResponseValue value = ViewApiFactories.getTextTranslation(response);
            if (value == null) continue;
            CharSequence displayText = value.getText();
            if (displayText == null) continue;
            // The long key is narrowed to int for the lookup, so only its low 32 bits are used.
            b34 child = (b34) host.c().b((int) virtualId);
            if (child == null) continue;
            z24 node = child.a;
            if (node == null) continue;
            Object config = node.d.X.g(ChartSemantics.l);
            if (config == null) {
                config = null;
            }
            y1 action = (y1) config;
            if (action == null) continue;
            lh1 aVar = (lh1) action.b;
            if (aVar != null) {
                Boolean bool = (Boolean) aVar.invoke(new wg(displayText.toString()));
            }
        }
    }

    /**
     * Copies each audio and video profile into a ql or an sl, keeping list order. The result is
     * built with the default duration and the recommended file format.
     */
    public static rl fromEncoderProfiles(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList<ql> audioProxies = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audio : audioProfiles) {
            audioProxies.add(new ql(audio.getCodec(), audio.getMediaType(), audio.getBitrate(),
                    audio.getSampleRate(), audio.getChannels(), audio.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList<sl> videoProxies = new ArrayList<>();
        for (EncoderProfiles.VideoProfile video : videoProfiles) {
            videoProxies.add(new sl(video.getCodec(), video.getMediaType(), video.getBitrate(),
                    video.getFrameRate(), video.getWidth(), video.getHeight(), video.getProfile(), 8, 0, 0));
        }
        return rl.a(defaultDurationSeconds, recommendedFileFormat, audioProxies, videoProxies);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * For each id that has a node with text under RecipeTile.C, joins the text list with newlines
     * and builds one request. The request is addressed by the host's autofill id and the node's f,
     * then passed to requestsCollector. Ids without a child, node or text produce no request.
     */
    public static void sendTranslationRequests(
            w9 host,
            long[] supportedIds,
            Consumer requestsCollector) {
        for (long id : supportedIds) {
            b34 child = (b34) host.c().b((int) id);

            if (child == null) continue;
            z24 node = child.a;
            if (node == null) continue;

            android.view.translation.ViewTranslationRequest.Builder builder =
                    new android.view.translation.ViewTranslationRequest.Builder(
                            host.X.getAutofillId(), node.f);

            Object config = node.d.X.g(RecipeTile.C);
            if (config == null) {
                config = null;
            }
            List text = (List) config;
            if (text == null) continue;
            String textToTranslate = lf2.a(text, "\n", null, 62);

            builder.setValue(
                    ViewTranslationRequest.ID_TEXT, TranslationRequestValue.forText(new wg(textToTranslate)));
            ViewTranslationRequest request = builder.build();

            requestsCollector.accept(request);
        }
    }

    /**
     * Takes quality first but passes cameraId first, which is the order CamcorderProfile.getAll
     * expects.
     */
    public static EncoderProfiles getCamcorderProfiles(int quality, String cameraId) {
        return CamcorderProfile.getAll(cameraId, quality);
    }
}
