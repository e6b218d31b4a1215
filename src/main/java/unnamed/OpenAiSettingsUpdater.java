/*
 * One Function1 whose behaviour is chosen by caseIndex; it updates three Compose MutableState
 * holders from a callback value. Cases 0, 3, 5 and 6 store a List in firstState, and cases 1 and 2
 * store a String. Each of these then calls ApiKeyUtils.onSettingChanged with the other two states.
 * Cases 4 and 7 store an AiProvider. Any other index treats the value as an Activity2 and fills
 * all three states from it. Every path returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.ai.AiProvider;
import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class OpenAiSettingsUpdater implements Function1 {
    public final int caseIndex;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public OpenAiSettingsUpdater(MutableState actionCallback, MutableState actionCallback2, MutableState actionCallback3, int n) {
        this.caseIndex = n;
        this.firstState = actionCallback;
        this.secondState = actionCallback2;
        this.thirdState = actionCallback3;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState thirdState = this.thirdState;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        // Each numbered case dereferences its argument first, so a null value throws
        // NullPointerException before any state changes.
        switch (caseIndex) {
            case 0: {
                List sortedModels = (List) object;
                sortedModels.getClass();
                firstState.setValue(sortedModels);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 1: {
                object.getClass();
                firstState.setValue((String) object);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 2: {
                object.getClass();
                firstState.setValue((String) object);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 3: {
                List refreshedModels = (List) object;
                refreshedModels.getClass();
                firstState.setValue(refreshedModels);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 4: {
                AiProvider nextProvider = (AiProvider) object;
                nextProvider.getClass();
                // Unlike case 7, the setting-changed hook runs only when the provider differs from
                // the current one, so picking the same provider again changes nothing.
                if (firstState.getValue() != nextProvider) {
                    firstState.setValue(nextProvider);
                    ApiKeyUtils.onSettingChanged(secondState, thirdState);
                }
                return unit;
            }
            case 5: {
                List refreshedModels = (List) object;
                refreshedModels.getClass();
                firstState.setValue(refreshedModels);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 6: {
                List refreshedModels = (List) object;
                refreshedModels.getClass();
                firstState.setValue(refreshedModels);
                ApiKeyUtils.onSettingChanged(secondState, thirdState);
                return unit;
            }
            case 7: {
                AiProvider nextProvider = (AiProvider) object;
                nextProvider.getClass();
                firstState.setValue(nextProvider);
                // Fixed defaults go in only for CUSTOM and only into blank fields, so values
                // already entered are kept. This case never calls onSettingChanged.
                if (nextProvider == AiProvider.CUSTOM && kotlin.text.StringsKt.isBlank((String) secondState.getValue())) {
                    secondState.setValue("https://api.openai.com");
                }
                if (nextProvider == AiProvider.CUSTOM && kotlin.text.StringsKt.isBlank((String) thirdState.getValue())) {
                    thirdState.setValue("gpt-4o");
                    return unit;
                }
                return unit;
            }
        }
        Activity2 project = (Activity2) object;
        Activity2 conversation = project.getParent();
        // A project with no parent maps to id 0.
        long selectedConversationId = conversation != null ? Theme.toId(conversation.getKey()) : 0L;
        firstState.setValue(new qv1(selectedConversationId));
        Metadata metadata = MetadataReader.read(project);
        secondState.setValue(metadata);
        // The id is read back from secondState right after it was set, so thirdState reflects the
        // metadata stored in this call.
        long id = ((Metadata) secondState.getValue()).getId();
        thirdState.setValue(new TimestampWrapper(id));
        return unit;
    }
}
