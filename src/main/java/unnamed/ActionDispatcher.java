/*
 * Turns one Function1 object into one of several one-argument actions, chosen by the integer kind
 * fixed at construction. The actions are saving workouts, clarifying, re-analysing or asking about
 * food on a HomeViewModel, reordering and pruning a list of prompt items, starting a chat session
 * job, registering a callback, or handling a key event in a text editor. The first constructor
 * gets the bound member name and descriptor from methodName and descriptor; the second takes them
 * from the caller. invoke casts both the argument and the stored receiver to the types its branch
 * expects, so kind and receiver must agree or a ClassCastException follows. The view-model
 * branches update a MutableStateFlow through a compare-and-set loop before launching a coroutine,
 * so the new state is published before the background work begins.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.KeyMapping_androidKt;

import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.FoodDraft;
import com.telritec.fitbuddy.data.model.WorkoutDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionDispatcher extends ReflectionMemberBinding implements Function1 {
    /**
     * Selects the branch taken by invoke, and with the first constructor also the bound member
     * name and descriptor. A kind without a case of its own runs the default branch, which expects
     * a key event as its argument.
     */
    public final int kind;

    /**
     * Binds a one-argument member of HomeViewModel. Name and descriptor come from kind. Kinds
     * outside 11..20 share the default name and descriptor.
     */
    public ActionDispatcher(int kind, Object receiver) {
        // Arity 1 and flags 0 are fixed here. methodName and descriptor run before the field is
        // assigned, which works because they are static and take kind as a parameter.
        super(1, 0, HomeViewModel.class, receiver, methodName(kind), descriptor(kind));
        this.kind = kind;
    }

    /**
     * Used for receivers other than HomeViewModel. Arity, flags, owner, name and descriptor are
     * given by the caller.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int kind) {
        // Arity, flags, owner and receiver go straight to the base binding; kind is stored only so
        // that invoke can choose its branch.
        super(arity, flags, owner, receiver, name, descriptor);
        this.kind = kind;
    }

    /**
     * Returns Unit from every view-model, list, chat and register branch, but a Boolean from the
     * default branch, telling the caller whether the key event was consumed.
     */
    @Override
    public final Object invoke(Object p1) {
        // Holds the key-event result for inserted text; it becomes true only when a typed
        // character is actually applied to the editor.
        boolean left = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Logs a workout only when the draft has at least one exercise; an empty draft returns
            // without touching any state.
            case 15: {
                WorkoutDraft p1WorkoutDraft = (WorkoutDraft) p1;
                // getClass() throws NullPointerException when the argument is null, so a null
                // draft fails here before any state is changed; the other branches use the same
                // check.
                p1WorkoutDraft.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.getClass();
                if (p1WorkoutDraft.getExercises().isEmpty()) {
                    return unit;
                } else {
                    MutableStateFlow savingState = viewModel.savingState;
                    Object value;
                    // Retries until compareAndSet succeeds, so a value written concurrently is
                    // never overwritten with a stale read. The previous value is discarded and
                    // replaced by SavingState(true, null) in every case.
                    do {
                        value = savingState.getValue();
                    } while (!savingState.compareAndSet(value, new SavingState(true, null)));
                    // Uses variant 1 of WorkoutLogLambda; case 16 passes the same kind of draft to
                    // variant 0 when the editor holds a new workout.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new WorkoutLogLambda(viewModel, p1WorkoutDraft, null, 1), 3);
                    return unit;
                }
            }
            // Saves from the workout editor. Nothing happens when no editor state is loaded or the
            // draft has no exercises. A new entry goes through WorkoutLogLambda; an existing one
            // goes through SuspendTask, which also receives the editor state being edited.
            case 16: {
                WorkoutDraft p1WorkoutDraft = (WorkoutDraft) p1;
                p1WorkoutDraft.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                MutableStateFlow savingState1 = viewModel.savingState;
                MutableStateFlow workoutState = viewModel.workoutEditor;
                WorkoutEditorState loaded = (WorkoutEditorState) workoutState.getValue();
                if (loaded == null) {
                    return unit;
                } else {
                    if (loaded.isNew()) {
                        if (p1WorkoutDraft.getExercises().isEmpty()) {
                            return unit;
                        } else {
                            Object value1;
                            do {
                                value1 = savingState1.getValue();
                            } while (!savingState1.compareAndSet(value1, new SavingState(true, null)));
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new WorkoutLogLambda(viewModel, p1WorkoutDraft, null, 0), 3);
                            return unit;
                        }
                    } else {
                        // The editor flow is read a second time, so if it was cleared after the
                        // first read the save is abandoned instead of passing null to SuspendTask.
                        WorkoutEditorState editing = (WorkoutEditorState) workoutState.getValue();
                        boolean hasEditing = editing != null;
                        if (!hasEditing) {
                            return unit;
                        } else if (p1WorkoutDraft.getExercises().isEmpty()) {
                            return unit;
                        } else {
                            Object value2;
                            do {
                                value2 = savingState1.getValue();
                            } while (!savingState1.compareAndSet(value2, new SavingState(true, null)));
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(viewModel, editing, p1WorkoutDraft, null, 14), 3);
                            return unit;
                        }
                    }
                }
            }
            // Builds the text for a fresh food analysis from the stored base notes and the answer,
            // dropping blank parts and joining the rest with ". ". For example, notes "two rotis"
            // and answer "with ghee" give "two rotis. with ghee", while blank notes give just
            // "with ghee".
            case 17: {
                String[] parts = new String[2];
                String p1answer = (String) p1;
                p1answer.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.getClass();
                // The base notes come first, so the answer always follows the earlier description
                // in the joined text.
                parts[0] = viewModel.baseNotes;
                parts[1] = p1answer;
                Iterable partList = ListUtils.asList(parts);
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : partList) {
                    if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String combined = CollectionUtils.join(nonBlankParts, ". ", null, null, null, 62);
                // Only the description text is new; lastFoodInput is taken unchanged from the view
                // model, and false is passed as the third argument.
                viewModel.analyzeFood(combined, viewModel.lastFoodInput, false);
                return unit;
            }
            // Re-analyses a dish name after trimming it. A name that is empty or only whitespace
            // returns without any state change. For "  paneer tikka " the coroutine receives
            // "paneer tikka".
            case 19: {
                String p1dish = (String) p1;
                p1dish.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.getClass();
                String clean = StringsKt.trim(p1dish).toString();
                if (StringsKt.isBlank(clean)) {
                    return unit;
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value4;
                    // Uses the same retrying compare-and-set pattern on the whole UiState. Each
                    // attempt copies the latest value with the arguments shown, so fields that
                    // other writers changed in between are carried over.
                    while (!uiState.compareAndSet(value4 = uiState.getValue(), UiState.copy((UiState) value4, false, null, null, null, null, true, null, null, null, null, null, null, 3551))) {
                    }
                    // Variant 1 of AnalyzeFoodActionArg receives the raw trimmed dish name; case
                    // 20 uses variant 0 with a rendered prompt instead.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnalyzeFoodActionArg(viewModel, clean, null, 1), 3);
                    return unit;
                }
            }
            // Asks for a portion size. A blank trimmed query is rejected; otherwise the query goes
            // into a shared prompt template together with region-specific notes, and the result is
            // sent for analysis.
            case 20: {
                String p1query = (String) p1;
                p1query.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.getClass();
                String clean1 = StringsKt.trim(p1query).toString();
                if (StringsKt.isBlank(clean1)) {
                    return unit;
                } else {
                    // The region is read from the settings value current at call time, so a later
                    // settings change affects only later calls.
                    String it1 = ((AppSettings) viewModel.getSettings().getValue()).region;
                    Region2.Companion.getClass();
                    // A region string that RegionParser cannot parse yields null and falls back to
                    // INDIA, so one of the four prompt sources is always chosen.
                    Region2 identity = RegionParser.parse(it1);
                    if (identity == null) {
                        identity = Region2.INDIA;
                    }
                    PromptSource promptSource;
                    // Ordinals 0 to 3 map to the four prompt sources. This depends on the
                    // declaration order of the Region2 entries, because ordinals shift if entries
                    // are reordered or inserted.
                    switch (identity.ordinal()) {
                        case 0: {
                            promptSource = IndiaPromptSource.INSTANCE;
                            break;
                        }
                        case 1: {
                            promptSource = UsPromptSource.INSTANCE;
                            break;
                        }
                        case 2: {
                            promptSource = UkPromptSource.INSTANCE;
                            break;
                        }
                        case 3: {
                            promptSource = OtherPromptSource.INSTANCE;
                            break;
                        }
                        default: {
                            NullCheckGuard.fail();
                            return null;
                        }
                    }
                    ConcurrentHashMap promptCache = PromptLoader.cache;
                    BackupPayload[] vars_1 = new BackupPayload[2];
                    String body = promptSource.promptNotes();
                    // The template is loaded by relative path through PromptLoader, and its
                    // placeholders are filled from the name and value pairs built below.
                    String content = PromptLoader.load("prompts/shared/ask_portion.txt");
                    vars_1[0] = new BackupPayload("DISH_NAME", clean1);
                    vars_1[1] = new BackupPayload("ASK_PORTION_PROMPT_NOTES", body);
                    // render replaces DISH_NAME with the trimmed query and
                    // ASK_PORTION_PROMPT_NOTES with the notes of the chosen region's prompt
                    // source.
                    String rendered = PromptLoader.render(content, PromptParamsBuilder.build(vars_1));
                    MutableStateFlow uiState1 = viewModel.uiState;
                    Object value5;
                    // As in case 19, the UI state changes before launch, so observers see the
                    // update before the coroutine runs.
                    while (!uiState1.compareAndSet(value5 = uiState1.getValue(), UiState.copy((UiState) value5, false, null, null, null, null, true, null, null, null, null, null, null, 3551))) {
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnalyzeFoodActionArg(viewModel, rendered, null, 0), 3);
                    return unit;
                }
            }
            // Normalises a list of prompt items in place. Thinking items move to the front,
            // everything before the last tool call is dropped, and items superseded by a later
            // item are removed. The list must be mutable, because it is edited through removeAll,
            // add and remove.
            case 21: {
                List p1list = (List) p1;
                p1list.getClass();
                ((ListHolder) this.receiver).getClass();
                // Move thinking items to the front, keeping their order
                ArrayList thinkingItems = new ArrayList<>();
                Iterator iterator = p1list.iterator();
                while (iterator.hasNext()) {
                    Object element0 = iterator.next();
                    if ((PromptItem) element0 instanceof ThinkingItem) {
                        thinkingItems.add(element0);
                    }
                }
                p1list.removeAll(thinkingItems);
                List reordered;
                // Inserting each item at index 0 reverses their order, so the list is reversed
                // first to cancel that out. With thinking items A then B, the reversed list is B,
                // A; inserting B and then A at the front leaves A, B at the head. A single item
                // needs no reversal.
                if (thinkingItems.size() <= 1) {
                    reordered = CollectionUtils.toList(thinkingItems);
                } else {
                    reordered = CollectionUtils.toMutableList(thinkingItems);
                    Collections.reverse(reordered);
                }
                for (PromptItem item : (List<PromptItem>) reordered) {
                    p1list.add(0, item);
                }
                // Walks backwards from the end to find the last ToolCallItem. Once previous() has
                // returned it, nextIndex() is that item's own index. headEnd stays -1 when the
                // list holds no tool call.
                ListIterator pi = p1list.listIterator(p1list.size());
                int headEnd;
                while (true) {
                    if (!pi.hasPrevious()) {
                        headEnd = -1;
                        break;
                    }
                    if ((PromptItem) pi.previous() instanceof ToolCallItem) {
                        headEnd = pi.nextIndex();
                        break;
                    }
                }
                // Drop everything before the last tool call and hand its sinks over
                if (headEnd > 0) {
                    // Always removing index 0 shifts the list left each time, so after headEnd
                    // removals the call sits at index 0; this includes any thinking items just
                    // moved to the front. For [T, R1, C1, M, C2, R2], the last call C2 is at index
                    // 4, so T, R1, C1 and M are removed and C2 becomes the head. A headEnd of 0
                    // means the call is already first and nothing is removed.
                    ToolCallItem call = (ToolCallItem) p1list.get(headEnd);
                    for (int child = 0; child < headEnd; child++) {
                        PromptItem childV = (PromptItem) p1list.remove(0);
                        ItemSink collector;
                        if (childV instanceof ToolResultItem) {
                            collector = ((ToolResultItem) childV).sink;
                        } else if (childV instanceof ToolCallItem) {
                            collector = ((ToolCallItem) childV).sink;
                        } else {
                            collector = null;
                        }
                        // Sinks from removed tool results and tool calls are forwarded to the
                        // surviving call's sink wrapped in ItemUpdate(4, ...). Other removed items
                        // forward nothing.
                        if (collector != null) {
                            call.sink.emit(new ItemUpdate(4, collector));
                        }
                        // Removed model outputs get callback.accept(null), the same treatment that
                        // pruned outputs receive at the end of this branch.
                        if (childV instanceof ModelOutputItem) {
                            ((ModelOutputItem) childV).callback.accept(null);
                        }
                    }
                }
                // Find items superseded by a later one
                Set pruneIndices = new LinkedHashSet<>();
                // Each item is compared only with items at later indices, so the final item of the
                // list is never pruned. The scan reads through get() and never modifies the list,
                // so the iterator stays valid.
                Iterator tail = p1list.iterator();
                int idx = 0;
                while (tail.hasNext()) {
                    int next = idx + 1;
                    PromptItem current = (PromptItem) tail.next();
                    Integer byIndex;
                    search:
                    {
                        // A model output is superseded by the first later tool result whose id is
                        // among its keys or its own callback id. It is also superseded by the
                        // first later model output that has the same callback id or a different
                        // key set. For example, an output with id q1 and keys {k2} has the set
                        // {q1, k2}, so a later tool result with id k2 supersedes it.
                        if (current instanceof ModelOutputItem) {
                            ModelOutputItem yield1 = (ModelOutputItem) current;
                            String id = yield1.callback.id;
                            Set innerQuestions = CollectionUtils.toSet(CollectionUtils.plus(yield1.keys, new StringKey(id)));
                            int size = p1list.size();
                            for (int j = next; j < size; j++) {
                                PromptItem other = (PromptItem) p1list.get(j);
                                boolean supersedes;
                                if (other instanceof ToolResultItem) {
                                    String otherId = ((ToolResultItem) other).id;
                                    supersedes = innerQuestions.contains(new StringKey(otherId));
                                } else if (other instanceof ModelOutputItem) {
                                    ModelOutputItem theirYield = (ModelOutputItem) other;
                                    String theirId = theirYield.callback.id;
                                    Set theirQuestions = CollectionUtils.toSet(CollectionUtils.plus(theirYield.keys, new StringKey(theirId)));
                                    if (ObjectsEquality.equal(id, theirId) || !innerQuestions.equals(theirQuestions)) {
                                        supersedes = true;
                                    } else {
                                        supersedes = false;
                                    }
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    byIndex = j;
                                    break search;
                                }
                            }
                        } else if (current instanceof ToolResultItem) {
                            int size = p1list.size();
                            for (int j = next; j < size; j++) {
                                PromptItem other1 = (PromptItem) p1list.get(j);
                                if (other1 instanceof ToolResultItem && ObjectsEquality.equal(((ToolResultItem) other1).id, ((ToolResultItem) current).id)) {
                                    byIndex = j;
                                    break search;
                                }
                            }
                        }
                        // Reached when no later item matched, which includes every item type other
                        // than model outputs and tool results; such items are never pruned here.
                        byIndex = null;
                    }
                    if (byIndex != null) {
                        PromptItem newer = (PromptItem) p1list.get(byIndex);
                        Log.d("CXCP", current + " is pruned by " + newer);
                        // Indices are collected first and removed after the scan, because removing
                        // during iteration would invalidate tail and shift the positions that the
                        // later get(j) calls rely on.
                        pruneIndices.add(idx);
                        // A pruned tool result is passed to the newer result with the same id
                        // through ItemUpdate(5, ...). A model output pruned by a later item passes
                        // nothing on.
                        if (current instanceof ToolResultItem && newer instanceof ToolResultItem) {
                            ((ToolResultItem) newer).sink.emit(new ItemUpdate(5, (ToolResultItem) current));
                        }
                    }
                    idx = next;
                }
                ArrayList deleted = new ArrayList<>();
                // Each earlier removal shifts later items one place left, so each sorted index is
                // reduced by the number already removed; this is correct only because the indices
                // are in ascending order. Pruning indices {1, 3} removes index 1, then index 3 - 1
                // = 2.
                for (Number nthDeleteBy : (List<Number>) CollectionUtils.sorted(pruneIndices)) {
                    deleted.add(p1list.remove(nthDeleteBy.intValue() - deleted.size()));
                }
                // Callbacks of deleted model outputs run only after all removals, so the list is
                // already in its final state when they run.
                for (PromptItem it6 : (ArrayList<PromptItem>) deleted) {
                    if (it6 instanceof ModelOutputItem) {
                        ((ModelOutputItem) it6).callback.accept(null);
                    }
                }
                return unit;
            }
            // Starts a chat session job from the given timestamp. When FlowUtils.firstOf finds no
            // value for ChatSessionSelector, nothing is launched.
            case 22: {
                long startTime = ((TimestampWrapper) p1).timestamp;
                ChatViewModel chat = (ChatViewModel) this.receiver;
                chat.getClass();
                SuspendBlock2 held = (SuspendBlock2) FlowUtils.firstOf(chat, ChatSessionSelector.INSTANCE);
                if (held == null) {
                    return unit;
                } else {
                    // The same timestamp goes to both the commit callback and the job, so the
                    // callback belongs to this particular launch.
                    ChatSessionCallback commitCallback = new ChatSessionCallback(chat, startTime);
                    CoroutineLauncher.launch(chat.scope(), null, null, new ChatSessionJob(chat, startTime, held, commitCallback, null), 3);
                    return unit;
                }
            }
            // Registers the given function on the receiver's secondary; this branch does not check
            // whether the same function is already registered.
            case 23: {
                Function1 p1action = (Function1) p1;
                ((StatePair) this.receiver).secondary.register(p1action);
                return unit;
            }
            // Handles a key event for a text editor and returns whether it was consumed. Printable
            // characters are inserted directly. Other keys are matched against several shortcut
            // tables in a fixed order, and the first table that yields a command wins, so a key
            // listed in two tables uses the earlier entry.
            default: {
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) p1).getNativeKeyEvent();
                EditorController editor = (EditorController) this.receiver;
                EditorSelectionState selection = editor.selection;
                boolean acceptsInput = editor.acceptsInput;
                CharacterInput input = null;
                // Only key-down events (action 0 is KeyEvent.ACTION_DOWN) with a non-control
                // Unicode character are treated as text; everything else goes on to the command
                // lookup.
                if (event2.getAction() == 0 && !Character.isISOControl(event2.getUnicodeChar())) {
                    DeadKeyState deadKeyState = editor.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = event2.getUnicodeChar();
                    Integer result;
                    // The high bit marks a dead key that combines with the next character
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        // Masking with Integer.MAX_VALUE clears the marker bit and keeps the
                        // accent code point. The dead key itself produces no text.
                        deadKeyState.pending = unicodeChar & Integer.MAX_VALUE;
                        result = null;
                    } else {
                        Integer dead = deadKeyState.pending;
                        if (dead != null) {
                            deadKeyState.pending = null;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine; the plain character is then typed and the accent is
                            // dropped. The pending accent is cleared in both cases, so it affects
                            // only the next character.
                            int combined = KeyCharacterMap.getDeadChar(dead, unicodeChar);
                            Integer into1A = combined != 0 ? combined : null;
                            result = into1A != null ? into1A : unicodeChar;
                        } else {
                            result = unicodeChar;
                        }
                    }
                    if (result != null) {
                        // appendCodePoint writes a character outside the Basic Multilingual Plane
                        // as a surrogate pair, so it is inserted as one character.
                        String text2 = new StringBuilder().appendCodePoint(result).toString();
                        input = new CharacterInput(text2, 1);
                    }
                }
                if (input != null) {
                    // When the editor does not accept input, the character is not applied and
                    // false is returned, so the event stays unconsumed. After an insert, composing
                    // is cleared.
                    if (acceptsInput) {
                        editor.apply(ComposeEffects.listOf(input));
                        selection.composing = null;
                        left = true;
                    }
                    return left;
                } else if (MathUtils.classify(event2) != 2) {
                    return left;
                } else {
                    KeyMapping keyMap = KeyMapping_androidKt.getPlatformDefaultKeyMapping();
                    KeyCommand mod;
                    // modifiers returns an integer code for the held modifier keys. Every table
                    // below compares that code with fixed values, and each value selects its own
                    // set of keys.
                    int modset = ComposeFlags.modifiers(event2);
                    if (modset == 9) {
                        long key = ClipboardHelper.toKey(event2.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            mod = KeyCommand.SELECT_LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            mod = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            mod = KeyCommand.SELECT_HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            mod = KeyCommand.SELECT_END;
                        } else {
                            mod = null;
                        }
                    } else if (modset == 1) {
                        long key = ClipboardHelper.toKey(event2.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            mod = KeyCommand.LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            mod = KeyCommand.LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            mod = KeyCommand.HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            mod = KeyCommand.END;
                        } else if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                            mod = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            mod = null;
                        }
                    } else {
                        mod = null;
                    }
                    // This table covers backspace and enter. For backspace, codes 0, 8 and 12
                    // delete one character and codes 2 and 10 delete a word. Enter and keypad
                    // enter give NEW_LINE for codes 0, 8, 2 and 10.
                    if (mod == null) {
                        CommandMap commandMap = EditorCommands.commandMap;
                        int modset3 = ComposeFlags.modifiers(event2);
                        long k = ClipboardHelper.toKey(event2.getKeyCode());
                        if (KeyBindings.matches(k, KeyBindings.BACKSPACE)) {
                            if (modset3 == 0 || modset3 == 8 || modset3 == 12) {
                                mod = KeyCommand.DELETE_PREV_CHAR;
                            } else if (modset3 == 2 || modset3 == 10) {
                                mod = KeyCommand.DELETE_PREV_WORD;
                            } else {
                                mod = null;
                            }
                        } else if (!KeyBindings.matches(k, KeyBindings.ENTER) && !KeyBindings.matches(k, KeyBindings.KEYPAD_ENTER)) {
                            mod = null;
                        } else if (modset3 == 0 || modset3 == 8 || modset3 == 2 || modset3 == 10) {
                            mod = KeyCommand.NEW_LINE;
                        } else {
                            mod = null;
                        }
                        // Third table, consulted only when both earlier ones found nothing. It
                        // gives word and paragraph movement for codes 10 and 2, line start and end
                        // selection for 8, and deletion to the line end for code 1 with DELETE.
                        if (mod == null) {
                            int modset6 = ComposeFlags.modifiers(event2);
                            if (modset6 == 10) {
                                long k2 = ClipboardHelper.toKey(event2.getKeyCode());
                                if (KeyBindings.matches(k2, KeyBindings.LEFT) || KeyBindings.matches(k2, KeyBindings.ALT_LEFT)) {
                                    mod = KeyCommand.SELECT_LEFT_WORD;
                                } else if (KeyBindings.matches(k2, KeyBindings.RIGHT) || KeyBindings.matches(k2, KeyBindings.ALT_RIGHT)) {
                                    mod = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (KeyBindings.matches(k2, KeyBindings.UP) || KeyBindings.matches(k2, KeyBindings.ALT_UP)) {
                                    mod = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(k2, KeyBindings.DOWN) || KeyBindings.matches(k2, KeyBindings.ALT_DOWN)) {
                                    mod = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    mod = null;
                                }
                            } else if (modset6 == 2) {
                                long k2 = ClipboardHelper.toKey(event2.getKeyCode());
                                if (KeyBindings.matches(k2, KeyBindings.LEFT) || KeyBindings.matches(k2, KeyBindings.ALT_LEFT)) {
                                    mod = KeyCommand.LEFT_WORD;
                                } else if (KeyBindings.matches(k2, KeyBindings.RIGHT) || KeyBindings.matches(k2, KeyBindings.ALT_RIGHT)) {
                                    mod = KeyCommand.RIGHT_WORD;
                                } else if (KeyBindings.matches(k2, KeyBindings.UP) || KeyBindings.matches(k2, KeyBindings.ALT_UP)) {
                                    mod = KeyCommand.PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(k2, KeyBindings.DOWN) || KeyBindings.matches(k2, KeyBindings.ALT_DOWN)) {
                                    mod = KeyCommand.NEXT_PARAGRAPH;
                                } else if (KeyBindings.matches(k2, KeyBindings.ALT_BACKSPACE)) {
                                    mod = KeyCommand.DELETE_PREV_CHAR;
                                } else if (KeyBindings.matches(k2, KeyBindings.DELETE)) {
                                    mod = KeyCommand.DELETE_NEXT_WORD;
                                } else if (KeyBindings.matches(k2, KeyBindings.BACKSLASH)) {
                                    mod = KeyCommand.DESELECT;
                                } else {
                                    mod = null;
                                }
                            } else if (modset6 == 8) {
                                long k3 = ClipboardHelper.toKey(event2.getKeyCode());
                                if (KeyBindings.matches(k3, KeyBindings.HOME) || KeyBindings.matches(k3, KeyBindings.MOD_HOME)) {
                                    mod = KeyCommand.SELECT_LINE_START;
                                } else if (KeyBindings.matches(k3, KeyBindings.END) || KeyBindings.matches(k3, KeyBindings.MOD_END)) {
                                    mod = KeyCommand.SELECT_LINE_END;
                                } else {
                                    mod = null;
                                }
                            } else if (modset6 == 1 && KeyBindings.matches(ClipboardHelper.toKey(event2.getKeyCode()), KeyBindings.DELETE)) {
                                mod = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                mod = null;
                            }
                            // Last table: clipboard, undo and select-all for code 2, character,
                            // page and line selection for code 8, and plain navigation and editing
                            // keys for code 0. For code 10 only UNDO_KEY is checked, and it yields
                            // REDO.
                            if (mod == null) {
                                Object commands2 = commandMap.commands;
                                int modset9 = ComposeFlags.modifiers(event2);
                                KeyCommand var359 = null;
                                if (modset9 != 10) {
                                    if (modset9 == 2) {
                                        long k4 = ClipboardHelper.toKey(event2.getKeyCode());
                                        if (KeyBindings.matches(k4, KeyBindings.COPY_KEY) || KeyBindings.matches(k4, KeyBindings.INSERT) || KeyBindings.matches(k4, KeyBindings.ALT_INSERT)) {
                                            var359 = KeyCommand.COPY;
                                        } else if (KeyBindings.matches(k4, KeyBindings.PASTE_KEY)) {
                                            var359 = KeyCommand.PASTE;
                                        } else if (KeyBindings.matches(k4, KeyBindings.CUT_KEY)) {
                                            var359 = KeyCommand.CUT;
                                        } else if (KeyBindings.matches(k4, KeyBindings.SELECT_ALL_KEY)) {
                                            var359 = KeyCommand.SELECT_ALL;
                                        } else if (KeyBindings.matches(k4, KeyBindings.REDO_KEY)) {
                                            var359 = KeyCommand.REDO;
                                        } else if (KeyBindings.matches(k4, KeyBindings.UNDO_KEY)) {
                                            var359 = KeyCommand.UNDO;
                                        }
                                    } else if (modset9 == 8) {
                                        long k4 = ClipboardHelper.toKey(event2.getKeyCode());
                                        if (KeyBindings.matches(k4, KeyBindings.LEFT) || KeyBindings.matches(k4, KeyBindings.ALT_LEFT)) {
                                            var359 = KeyCommand.SELECT_LEFT_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.RIGHT) || KeyBindings.matches(k4, KeyBindings.ALT_RIGHT)) {
                                            var359 = KeyCommand.SELECT_RIGHT_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.UP) || KeyBindings.matches(k4, KeyBindings.ALT_UP)) {
                                            var359 = KeyCommand.SELECT_UP;
                                        } else if (KeyBindings.matches(k4, KeyBindings.DOWN) || KeyBindings.matches(k4, KeyBindings.ALT_DOWN)) {
                                            var359 = KeyCommand.SELECT_DOWN;
                                        } else if (KeyBindings.matches(k4, KeyBindings.PAGE_UP) || KeyBindings.matches(k4, KeyBindings.MOD_PAGE_UP)) {
                                            var359 = KeyCommand.SELECT_PAGE_UP;
                                        } else if (KeyBindings.matches(k4, KeyBindings.PAGE_DOWN) || KeyBindings.matches(k4, KeyBindings.MOD_PAGE_DOWN)) {
                                            var359 = KeyCommand.SELECT_PAGE_DOWN;
                                        } else if (KeyBindings.matches(k4, KeyBindings.HOME) || KeyBindings.matches(k4, KeyBindings.MOD_HOME)) {
                                            var359 = KeyCommand.SELECT_LINE_START;
                                        } else if (KeyBindings.matches(k4, KeyBindings.END) || KeyBindings.matches(k4, KeyBindings.MOD_END)) {
                                            var359 = KeyCommand.SELECT_LINE_END;
                                        } else if (KeyBindings.matches(k4, KeyBindings.INSERT) || KeyBindings.matches(k4, KeyBindings.ALT_INSERT)) {
                                            var359 = KeyCommand.PASTE;
                                        }
                                    } else if (modset9 == 0) {
                                        long k4 = ClipboardHelper.toKey(event2.getKeyCode());
                                        if (KeyBindings.matches(k4, KeyBindings.LEFT) || KeyBindings.matches(k4, KeyBindings.ALT_LEFT)) {
                                            var359 = KeyCommand.LEFT_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.RIGHT) || KeyBindings.matches(k4, KeyBindings.ALT_RIGHT)) {
                                            var359 = KeyCommand.RIGHT_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.UP) || KeyBindings.matches(k4, KeyBindings.ALT_UP)) {
                                            var359 = KeyCommand.UP;
                                        } else if (KeyBindings.matches(k4, KeyBindings.DOWN) || KeyBindings.matches(k4, KeyBindings.ALT_DOWN)) {
                                            var359 = KeyCommand.DOWN;
                                        } else if (KeyBindings.matches(k4, KeyBindings.CENTER)) {
                                            var359 = KeyCommand.CENTER;
                                        } else if (KeyBindings.matches(k4, KeyBindings.PAGE_UP) || KeyBindings.matches(k4, KeyBindings.MOD_PAGE_UP)) {
                                            var359 = KeyCommand.PAGE_UP;
                                        } else if (KeyBindings.matches(k4, KeyBindings.PAGE_DOWN) || KeyBindings.matches(k4, KeyBindings.MOD_PAGE_DOWN)) {
                                            var359 = KeyCommand.PAGE_DOWN;
                                        } else if (KeyBindings.matches(k4, KeyBindings.HOME) || KeyBindings.matches(k4, KeyBindings.MOD_HOME)) {
                                            var359 = KeyCommand.LINE_START;
                                        } else if (KeyBindings.matches(k4, KeyBindings.END) || KeyBindings.matches(k4, KeyBindings.MOD_END)) {
                                            var359 = KeyCommand.LINE_END;
                                        } else if (KeyBindings.matches(k4, KeyBindings.ENTER) || KeyBindings.matches(k4, KeyBindings.KEYPAD_ENTER)) {
                                            var359 = KeyCommand.NEW_LINE;
                                        } else if (KeyBindings.matches(k4, KeyBindings.BACKSPACE)) {
                                            var359 = KeyCommand.DELETE_PREV_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.DELETE)) {
                                            var359 = KeyCommand.DELETE_NEXT_CHAR;
                                        } else if (KeyBindings.matches(k4, KeyBindings.ALT_PASTE)) {
                                            var359 = KeyCommand.PASTE;
                                        } else if (KeyBindings.matches(k4, KeyBindings.CUT_ALT)) {
                                            var359 = KeyCommand.CUT;
                                        } else if (KeyBindings.matches(k4, KeyBindings.COPY_ALT)) {
                                            var359 = KeyCommand.COPY;
                                        } else if (KeyBindings.matches(k4, KeyBindings.TAB)) {
                                            var359 = KeyCommand.TAB;
                                        }
                                    }
                                } else if (KeyBindings.matches(ClipboardHelper.toKey(event2.getKeyCode()), KeyBindings.UNDO_KEY)) {
                                    var359 = KeyCommand.REDO;
                                }
                                mod = var359;
                            }
                        }
                    }
                    // An unmatched key returns false, and so does a text-editing command while the
                    // editor does not accept input; in both cases the event stays unconsumed.
                    if (mod == null || (mod.getEditsText() && !acceptsInput)) {
                        return false;
                    } else {
                        // dispatchedBox starts as true and is handed to the invoker. Its value
                        // after the invoker runs becomes the return value of this branch.
                        BooleanBox dispatchedBox = new BooleanBox();
                        dispatchedBox.dispatched = true;
                        ActionInvoker buildNewState = new ActionInvoker(mod, editor, dispatchedBox, 24);
                        ChartSource snapshot = editor.snapshot;
                        // The command runs against a transaction built from the snapshot's scroll,
                        // the document text and the live selection, not against the editor
                        // directly.
                        EditorTransaction transaction = new EditorTransaction(snapshot, editor.scroll, editor.document.text(), selection);
                        buildNewState.invoke(transaction);
                        // onChange fires only when the selection or the scroll changed, so a
                        // command with no visible effect produces no new snapshot copy.
                        if (!ClipContentUtils.equalSelection(transaction.selection, snapshot.selection) || !ObjectsEquality.equal(transaction.scroll, snapshot.scroll)) {
                            editor.onChange.invoke(ChartSource.copy(snapshot, transaction.scroll, transaction.selection, 4));
                        }
                        // The undo state is marked dirty after every dispatched command, including
                        // commands that changed neither the selection nor the scroll.
                        editor.undoState.dirty = true;
                        return dispatchedBox.dispatched;
                    }
                }
            }
        }
    }

    /**
     * Maps kinds 11 to 20 to HomeViewModel member names. Kinds 11 and 13 both give
     * deleteSavedFood, 12 and 14 both give updateSavedFood, and every other kind gives
     * deleteMealPreset.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 11: return "deleteSavedFood";
            case 12: return "updateSavedFood";
            case 13: return "deleteSavedFood";
            case 14: return "updateSavedFood";
            case 15: return "logWorkoutSession";
            case 16: return "saveEditingWorkout";
            case 17: return "submitClarification";
            case 18: return "saveDraftAsSavedFood";
            case 19: return "reanalyzeFood";
            case 20: return "askForPortion";
            default: return "deleteMealPreset";
        }
    }

    /**
     * Returns the JVM descriptor that matches methodName for the same kind: the name, the single
     * parameter type in L...; form, and V for a void return. Both switches must be kept in step,
     * because the base binding receives the name and the descriptor separately.
     */
    private static String descriptor(int kind) {
        switch (kind) {
            case 11: return "deleteSavedFood(Lcom/telritec/fitbuddy/data/database/SavedFood;)V";
            case 12: return "updateSavedFood(Lcom/telritec/fitbuddy/data/database/SavedFood;)V";
            case 13: return "deleteSavedFood(Lcom/telritec/fitbuddy/data/database/SavedFood;)V";
            case 14: return "updateSavedFood(Lcom/telritec/fitbuddy/data/database/SavedFood;)V";
            case 15: return "logWorkoutSession(Lcom/telritec/fitbuddy/data/model/WorkoutDraft;)V";
            case 16: return "saveEditingWorkout(Lcom/telritec/fitbuddy/data/model/WorkoutDraft;)V";
            case 17: return "submitClarification(Ljava/lang/String;)V";
            case 18: return "saveDraftAsSavedFood(Lcom/telritec/fitbuddy/data/model/FoodDraft;)V";
            case 19: return "reanalyzeFood(Ljava/lang/String;)V";
            case 20: return "askForPortion(Ljava/lang/String;)V";
            default: return "deleteMealPreset(Lcom/telritec/fitbuddy/data/database/MealPreset;)V";
        }
    }
}
