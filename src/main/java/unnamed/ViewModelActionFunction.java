/*
 * Turns an integer selector into one of many argument-free actions and runs it when a() is called,
 * mostly on a HomeViewModel. The constructor fixes the selector and, in the short form, derives
 * the reported method name and "()V" signature from it; a() then casts the receiver to the type that selector
 * expects. Some branches change HomeViewModel state directly, often re-reading a state holder and
 * retrying compareAndSet until it accepts a replacement, while others call the view model's own member.
 * The selectors that call parts not in the build yet are in DeferredViewModelActionFunction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import com.telritec.fitbuddy.data.donors.DonorEntry;
import com.telritec.fitbuddy.data.model.GifSuggestion;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

final public class ViewModelActionFunction extends ReflectionMemberBinding implements Function0 {

	/**
	 * Chooses both the reported method name and the branch a() runs; it is final, so one instance
	 * always performs the same action.
	 */
	final public int selector;

	public ViewModelActionFunction(int selector, Object receiver) {
		// Builds a zero-arity reference owned by HomeViewModel; selector 16 gives the name
		// "acceptGifSuggestion" and the signature "acceptGifSuggestion()V". Selectors below 9 or
		// above 21 all report "queuePhotoDraft".
		super(0, 0, HomeViewModel.class, receiver, functionName(selector), functionName(selector) + "()V");
		this.selector = selector;
	}

	/**
	 * Takes arity, owner, name, signature and flags as given instead of deriving them, while the
	 * selector still decides what a() does.
	 */
	public ViewModelActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
		super(arity, flags, owner, receiver, name, signature);
		this.selector = selector;
	}
	
	// Name of the HomeViewModel method this reference stands for
	static private String functionName(int selector) {
		return (switch (selector) {
			case 9 -> "dismissPhotoDraft";
			case 10 -> "dismissDonationReminderSoft";
			case 11 -> "onDonationReminderAlreadyPaid";
			case 12 -> "onDonationReminderPay";
			case 13 -> "dismissAlreadyPaidPrompt";
			case 14 -> "dismissNewDonorsThankYou";
			case 15 -> "dismissDonorGallery";
			case 16 -> "acceptGifSuggestion";
			case 17 -> "dismissGifSuggestion";
			case 18 -> "dismissWorkoutDetails";
			case 19 -> "dismissClarification";
			case 20, 21 -> "consumeReviewMessage";
			default -> "queuePhotoDraft";
		});
	}

	@Override
	public final Object invoke() {
		// Every branch ends by yielding the same Unit.INSTANCE value, so the switch is used only for its
		// side effects.
		return (switch (selector) {
			case 5 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              MutableStateFlow mutableStateFlow = homeViewModel.progressInsightState;
              ProgressInsightUiState progressInsightUiState = (ProgressInsightUiState) mutableStateFlow.getValue();
              // A load already in progress returns early, so repeated calls never start a second
              // InsightCoroutine.
              if (progressInsightUiState.isLoading) {
                      yield Unit.INSTANCE;
              }
              // Read from the snapshot before the loop, so the coroutine gets the flag as it was
              // when the request began.
              boolean keptChat = progressInsightUiState.hasKeptChat;
              Object value;
              // Retry until the loading state is stored atomically
              do {
                      value = mutableStateFlow.getValue();
                      progressInsightUiState = (ProgressInsightUiState) value;
              } while (!mutableStateFlow.compareAndSet(value, ProgressInsightUiState.copy(progressInsightUiState, true, false, null, null, false, 0L, 1406)));
              CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new InsightCoroutine(null, homeViewModel, keptChat), 3);
              yield Unit.INSTANCE;
      }}
			case 6 -> {
			{
      HomeViewModel homeViewModel = (HomeViewModel) receiver;
      MutableStateFlow mutableStateFlow2 = homeViewModel.progressInsightState;
      // Read before the state is replaced, because the new state carries this flag and it also
      // decides whether restoreChat runs.
      boolean keptChat = ((ProgressInsightUiState)mutableStateFlow2.getValue()).hasKeptChat;
      mutableStateFlow2.setValue(new ProgressInsightUiState(null, null, null, null, null, keptChat, false, 0L, 1791));
      if (keptChat) {
        homeViewModel.restoreProgressChat();
      }
              yield Unit.INSTANCE;
      }}
			case 0 -> {
			{
      HomeViewModel homeViewModel = (HomeViewModel) receiver;
      // getClass() throws NullPointerException when receiver is null, so a missing view model fails here
      // before the task is launched.
      homeViewModel.getClass();
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelActionSuspend(16, null, homeViewModel), 3);
              yield Unit.INSTANCE;
      }}
			case 1 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              homeViewModel.getClass();
              CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new QueuedPhotoDeleteTask(homeViewModel, null), 3);
              yield Unit.INSTANCE;
      }}
			case 2 -> {
			{
				HomeViewModel homeViewModel = (HomeViewModel) receiver;
				homeViewModel.queuePhotoDraft();
                      yield Unit.INSTANCE;
      }}
			case 7 -> {
			{
                      HomeViewModel homeViewModel = (HomeViewModel) receiver;
                      MutableStateFlow mutableStateFlow = homeViewModel.activityVersion;
                      Object value;
                      ActivityVersion current;
                      do {
                              value = mutableStateFlow.getValue();
                              current = (ActivityVersion) value;
                      } while (!mutableStateFlow.compareAndSet(value, new ActivityVersion(false, null, null, current.version)));
                      yield Unit.INSTANCE;
      }}
			case 8 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              MutableStateFlow mutableStateFlow = homeViewModel.photoDraftState;
              MealPresetState mealPresetState = (MealPresetState) mutableStateFlow.getValue();
              // With no presets there is nothing to act on, so the photo draft stays and no task
              // starts.
              if (mealPresetState.photos.isEmpty()) {
                      yield Unit.INSTANCE;
              }
              // The draft is dismissed before the task starts, and the task gets the snapshot read
              // above rather than a later value.
              homeViewModel.dismissPhotoDraft();
              CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelTaskSuspend(mealPresetState, homeViewModel, null, 10), 3);
              yield Unit.INSTANCE;
      }}
			case 9 -> {
			{
                      HomeViewModel homeViewModel = (HomeViewModel) receiver;
                      homeViewModel.dismissPhotoDraft();
                      yield Unit.INSTANCE;
      }}
			case 10 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              homeViewModel.getClass();
              homeViewModel.dismissDonationReminderSoft();
              yield Unit.INSTANCE;
      }}
			case 11 -> {
			{
      HomeViewModel homeViewModel = (HomeViewModel) receiver;
      homeViewModel.getClass();
      homeViewModel.onDonationReminderAlreadyPaid();
              yield Unit.INSTANCE;
      }}
			case 12 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              homeViewModel.getClass();
              homeViewModel.onDonationReminderPay();
              yield Unit.INSTANCE;
      }}
			case 13 -> {
			{
				HomeViewModel homeViewModel = (HomeViewModel) receiver;
				MutableStateFlow mutableStateFlow = homeViewModel.alreadyPaidPromptVisible;
                      Boolean valueOf = Boolean.FALSE;
                      mutableStateFlow.getClass();
                      // Only hides the prompt; unlike selectors 11 and 12, no task is started.
                      mutableStateFlow.setValue(valueOf);
                      yield Unit.INSTANCE;
      }}
			case 14 -> {
			{
                      HomeViewModel homeViewModel = (HomeViewModel) receiver;
              MutableStateFlow mutableStateFlow = homeViewModel.newDonors;
              List list = (List) mutableStateFlow.getValue();
              List listOf = kotlin.collections.CollectionsKt.emptyList();
              // The list is reset to an empty list before any check, so the thank-you state clears even
              // when the follow-up is skipped.
              mutableStateFlow.setValue(listOf);
              // An empty list means no new donors, so ViewModelActionSuspend(9) is not started.
              if (!list.isEmpty()) {
            {
              // No follow-up when a demo donor entry is among the new donors
              boolean hasDemoEntry = false;
              if (!list.isEmpty()) {
                      for (Object item : list) {
                      // One match is enough: for a list holding an entry with hash "demo-hash" and
                      // one other donor, hasDemoEntry becomes true, the loop stops, and the branch
                      // yields without the follow-up.
                      if (StringsKt.equals(((DonorEntry) item).getHash(), "demo-hash", false)) {
                              hasDemoEntry = true;
                              break;
                      }
              }
              }
              if (hasDemoEntry) {
                      yield Unit.INSTANCE;
              }
      }
              CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelActionSuspend(9, null, homeViewModel), 3);
              }
              yield Unit.INSTANCE;
      }}
			case 15 -> {
			{
                              HomeViewModel homeViewModel = (HomeViewModel) receiver;
                              homeViewModel.donorGallery.setValue(null);
                              yield Unit.INSTANCE;
      }}
			case 16 -> {
			{
              HomeViewModel homeViewModel = (HomeViewModel) receiver;
              MutableStateFlow mutableStateFlow = homeViewModel.gifSuggestion;
              GifSuggestion gifSuggestion = (GifSuggestion) mutableStateFlow.getValue();
              // A null suggestion means nothing to accept, so nothing happens.
              if (gifSuggestion != null) {
                      // Cleared first, but the task still receives the suggestion captured above,
                      // so it is not lost.
                      mutableStateFlow.setValue(null);
                      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ViewModelTaskSuspend(homeViewModel, gifSuggestion, null, 6), 3);
              }
              yield Unit.INSTANCE;
      }}
			case 17 -> {
			{
                              ((HomeViewModel) receiver).gifSuggestion.setValue(null);
                              yield Unit.INSTANCE;
      }}
			case 18 -> {
			{
                              HomeViewModel homeViewModel = (HomeViewModel) receiver;
                              // Details are cleared before the saving state is replaced by a new
                              // SavingState(); the loop stores it regardless of the current value.
                              homeViewModel.workoutEditor.setValue(null);
                              MutableStateFlow mutableStateFlow = homeViewModel.savingState;
                              Object current;
                              do {
                                      current = mutableStateFlow.getValue();
                              } while (!mutableStateFlow.compareAndSet(current, new SavingState()));
                              yield Unit.INSTANCE;
      }}
			case 20 -> {
			{
                              ((HomeViewModel) receiver).consumeReviewMessage();
                              yield Unit.INSTANCE;
                              }}
			default -> {
			                      ((HomeViewModel) receiver).consumeReviewMessage();
                              yield Unit.INSTANCE;
              }
    });
	}
}
