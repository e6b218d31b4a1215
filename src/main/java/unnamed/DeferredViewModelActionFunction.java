/*
 * ViewModelActionFunction's cases that call parts not in the build yet (the heartbeat,
 * the model cooldowns, clarification, the action handlers and the session close), moved whole
 * into their own class with the same case numbers; the last (default) is the session close.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import com.telritec.fitbuddy.data.donors.DonorEntry;
import com.telritec.fitbuddy.data.model.GifSuggestion;

import java.util.List;
import kotlin.jvm.functions.Function0;

final public class DeferredViewModelActionFunction extends ReflectionMemberBinding implements Function0 {

	final public int selector;

	public DeferredViewModelActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
		super(arity, flags, owner, receiver, name, signature);
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		return (switch (selector) {
			case 3 -> {
			{
      HomeViewModel homeViewModel = (HomeViewModel) receiver;
      homeViewModel.getClass();
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelActionSuspend(20, null, homeViewModel), 3);
              yield Unit.INSTANCE;
      }}
			case 4 -> {
			{
      HomeViewModel homeViewModel = (HomeViewModel) receiver;
      homeViewModel.getClass();
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelActionSuspend(5, null, homeViewModel), 3);
              yield Unit.INSTANCE;
      }}
			case 19 -> {
			{
                              HomeViewModel homeViewModel = (HomeViewModel) receiver;
                              // The clarification is cancelled first, then connectionState is
                              // rewritten as a copy of the current value with false as its first
                              // field argument.
                              homeViewModel.cancelClarification();
                              MutableStateFlow mutableStateFlow = homeViewModel.connectionState;
                              Object value;
                              do {
                                      value = mutableStateFlow.getValue();
                              } while (!mutableStateFlow.compareAndSet(value, ConnectionUiState.copy((ConnectionUiState) value, false, null, null, null, null, false, null, null, null, null, null, null, null, 8186)));
                              yield Unit.INSTANCE;
                              }}
			case 22 -> {
				{
					// Selectors 22 and 23 cast receiver to ActionHandler, so the value passed as receiver
					// must match the selector or the cast throws ClassCastException.
					ActionHandler handler = (ActionHandler) receiver;
					handler.handle();
					yield Unit.INSTANCE;
				}}
			case 23 -> {
				{
					ActionHandler handler = (ActionHandler) receiver;
					handler.handle();
					yield Unit.INSTANCE;
				}}
			default -> {
						// Every selector above 23 lands here and treats receiver as a Session.
						Session._access$onClosed((Session) receiver);
                              yield Unit.INSTANCE;
              }
    });
	}
}
