/*
 * Applies a subtracted delta to a SliderState and reports the result. invoke unboxes the argument,
 * subtracts it from state.value and stores the new value. Only then does it call callback with
 * that value, so the callback already sees the updated state.
 */
package unnamed;

import androidx.compose.material3.SliderState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 滑块状态增量变化处理器：从滑块状态的当前值中减去传入的增量，并把新值传给回调。
 */
public final class SliderDeltaLambda implements Function1 {
    /**
     * Chooses the switch branch in invoke; kind 0 and every other value run identical steps.
     */
    public final int kind;

    /**
     * 目标滑块状态对象，用于应用值变化
     */
    public final SliderState state;

    /**
     * 滑块值变化后的外部回调函数
     */
    public final Function1 callback;

    /**
     * 构造函数
     *
     * @param sliderState 滑块状态对象，用于存储和更新滑块值
     * @param callback    值变化回调函数，接收更新后的滑块值
     * @param kind        变体编号
     */
    public SliderDeltaLambda(SliderState sliderState, Function1 callback, int kind) {
        this.kind = kind;
        this.state = sliderState;
        this.callback = callback;
    }

    /**
     * 处理滑块值的增量变化
     *
     * @param rawValue 增量值（Float）
     * @return Unit
     */
    @Override
    public Object invoke(Object rawValue) {
        int i = kind;
        SliderState sliderState = state; // 获取目标滑块状态对象
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null, and both happen before any state changes.
        float delta = (Float) rawValue; // 解析传入的增量变化值
        switch (i) {
            case 0: {
                // 新值：当前值减去增量
                Float newValue = sliderState.getValue() - delta;
                sliderState.setValue(newValue);
                callback.invoke(newValue);
                return Unit.INSTANCE;
            }
            default: {
                // For example, a value of 5.0 and a delta of 2.0 store 3.0 and pass 3.0 to the
                // callback.
                Float newValue = sliderState.getValue() - delta;
                sliderState.setValue(newValue);
                callback.invoke(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
