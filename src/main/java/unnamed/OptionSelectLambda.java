package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A segment's click (ComposeBlocks 11, kind 6: a region segment): hands the segment's option to the row's callback. */
public final class OptionSelectLambda implements Function0 {
    private final Function1 onSelect;
    private final Object option;

    public OptionSelectLambda(int kind, Function1 onSelect, Object option) {
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }
}
