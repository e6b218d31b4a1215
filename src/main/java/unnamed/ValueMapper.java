/*
 * Maps one input value to one output, with the mapping chosen by kind at construction. The cases
 * range from constants and null checks to building text lines, filtering text-processing
 * activities and filling a keyframe spec, and most cases that only have effects return Unit.INSTANCE. The
 * ec1 constructor ignores its argument and fixes kind 7, whose case always throws.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentKt;

import kotlin.Unit;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.tokens.MotionTokens;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.data.model.QueuedPhotoLog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(ec1 ignored) {
        this.kind = 7;
    }

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Node node = (Node) obj;
                // True only for the three listed node types; any other Node, or null, gives false.
                return Boolean.valueOf((node instanceof PlainNode) || (node instanceof ContainerNode) || (node instanceof LeafNode));
            case 1:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4: {
                CompositionLocalAccessorScope consumer = (CompositionLocalAccessorScope) obj;
                // foundation's default overscroll factory (the platform edge effects from the local context,
                // density and overscroll configuration; null without a configuration).
                return AndroidOverscroll_androidKt.defaultOverscrollFactory(consumer);
            }
            case 5:
                return Unit.INSTANCE;
            case 6:
                QueuedPhotoLog log = (QueuedPhotoLog) obj;
                log.getClass();
                return log.getId();
            case 7:
                // Every call throws, with the exception built from the input by
                // StringTemplates.illegalState.
                throw StringTemplates.illegalState(obj);
            case 8:
                ((Context) obj).getClass();
                return CollectionsKt.emptyList();
            case 9:
                Resource resource = (Resource) obj;
                resource.getClass();
                resource.release();
                return Unit.INSTANCE;
            case 10:
                return vv4.b;
            case 11:
                Context context = (Context) obj;

                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    // Activities from this app's own package are always kept. Others are kept only
                    // when exported and, if they declare a permission, only when
                    // checkSelfPermission returns 0; an exported handler that needs an ungranted
                    // permission is dropped.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String str = activityInfo.permission;
                            if (str != null && context.checkSelfPermission(str) != 0) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 12:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ChatMessage chatMessage = (ChatMessage) obj;
                chatMessage.getClass();
                ChatRole chatRole = chatMessage.role;
                int hashCode = chatMessage.content.hashCode();
                // The key is the role's string form, a colon and the content's hash code, so the
                // same content under the same role always gives the same key.
                return chatRole + ":" + hashCode;
            case 18: {
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                // The total length is 6000, and each quarter turn is reached 300 after the
                // previous hold ends and then held for 1200: 90 from 300 to 1500, then 180 from
                // 1800 to 3000, and so on. Only the first keyframe gets an easing (material3's emphasized
                // decelerate; this is ProgressIndicatorKt's circular indeterminate rotation spec).
                keyframes.setDurationMillis(6000);
                Float quarter = 90.0f;
                keyframes.using(keyframes.at(quarter, 300), MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier());
                keyframes.at(quarter, 1500);
                Float half = 180.0f;
                keyframes.at(half, 1800);
                keyframes.at(half, 3000);
                Float threeQuarters = 270.0f;
                keyframes.at(threeQuarters, 3300);
                keyframes.at(threeQuarters, 4500);
                Float full = 360.0f;
                keyframes.at(full, 4800);
                keyframes.at(full, 6000);
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                ProgressBarRangeInfo rangeInfo = ProgressBarRangeInfo.Companion.getIndeterminate();
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                // Writes the indeterminate range under the progress key (foundation's progressSemantics()).
                receiver.set(key, rangeInfo);
                return Unit.INSTANCE;
            }
            case 20:
                // Cases 20 to 22 behave the same: each prefixes "- ", and a null input throws.
                return "- ".concat((String) obj);
            case 21:
                return "- ".concat((String) obj);
            case 22:
                return "- ".concat((String) obj);
            case 23:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                return Boolean.FALSE;
            case 25:
                ((AnimatedContentTransitionScope) obj).getClass();
                return AnimatedContentKt.togetherWith(Animations.fadeIn(null, 3), Animations.fadeOut(null, 3));
            case 26:
                Ingredient ingredient = (Ingredient) obj;
                ingredient.getClass();
                String name = ingredient.name;
                int grams = ingredient.grams;
                int kcal = ingredient.kcal;
                int protein = ingredient.protein;
                int carbs = ingredient.carbs;
                int fat = ingredient.fat;
                // The line holds the indent and dash, the name, the approximate grams, an arrow,
                // the kcal, then the P, C and F values in that order; for Rice with 150 g, 200
                // kcal, 4, 44 and 1, the pieces read "- Rice ~150 g → ~200 kcal / P4 C44 F1" after
                // the indent.
                StringBuilder startLine = Builders.startLine("        - ", name, " ~", grams, " g \u2192 ~");
                Builders.appendMacros(startLine, kcal, " kcal / P", protein, " C");
                startLine.append(carbs);
                startLine.append(" F");
                startLine.append(fat);
                return startLine.toString();
            case 27:
                return StringsKt.trim((String) obj).toString();
            case 28:
                String str3 = (String) obj;
                str3.getClass();
                // The dash marker is tried before the bullet marker, and input with neither gives
                // null rather than the original string.
                if (StringsKt.startsWith(str3, "- ", false)) {
                    return StringsKt.removePrefix(str3, "- ");
                }
                if (StringsKt.startsWith(str3, "\u2022 ", false)) {
                    return StringsKt.removePrefix(str3, "\u2022 ");
                }
                return null;
            default:
                // Removes every Regexes.BULLET match anywhere in the string, not only a leading
                // one, then passes the rest through StringsKt.trim.
                String replace = Regexes.BULLET.pattern.matcher((String) obj).replaceAll("");
                replace.getClass();
                return StringsKt.trim(replace).toString();
        }
    }
}
