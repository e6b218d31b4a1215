/*
 * Describes a text input node to accessibility and autofill. applySemantics publishes the raw
 * text, the transformed display text, the selection, the data type and the autofill value. It then
 * registers actions whose availability depends on enabled, readOnly and secureInput. applyText is
 * a static helper for setting a field's text: it does nothing when the field is read-only or
 * disabled. Otherwise it commits the text through the active input session, or, when there is
 * none, reports a new value with the caret at the end. shouldMergeDescendants always returns true.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class SettingsScreenFragment extends UiNode implements SemanticsProvider {
   public StateHolder contentHolder;
   public FieldState displaySettings;
   public Presenter presenter;
   public FieldValue scrollController;
   public ParamsHolder settingsParams;
   public TransformedValue shownValue;
   public KeyboardSettings keyboardSettings;
   public boolean readOnly;
   public boolean secureInput;
   public boolean enabled;

   /**
    * With a session, a finish-composing command followed by a commit command runs through the
    * field's processor. The result goes to both the session and the listener. Without a session
    * only the listener hears of the new value.
    */
   public static final void applyText(FieldState state, String text, boolean readOnly, boolean enabled) {
      if (!readOnly && enabled) {
         InputSession session = state.session;
         ValueCallback listener = state.onValueChange;
         if (session != null) {
            EditCommand[] commands = new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(text, 1)};
            FieldValue updated = state.processor.apply(Lists.listOf(commands));
            session.update(null, updated);
            listener.invoke(updated);
         } else {
            // A collapsed range at text.length() puts the caret after the last character; for
            // example, "abc" gives the range (3, 3).
            FieldValue updated = new FieldValue(text, Ranges.rangeOf(text.length(), text.length()), 4);
            listener.invoke(updated);
         }
      }

   }

   @Override
   public final void applySemantics(PropertyReceiver receiver) {
      boolean secure = this.secureInput;
      StyledText text = this.scrollController.text;
      SemanticPropertyKey key = SemanticKeys.INPUT_TEXT;
      PropertyRef[] properties = Accessibility.properties;
      PropertyRef property = properties[18];
      receiver.set(key, text);
      // Display text comes from the transformed value, which can differ from the raw text
      // published just above.
      text = this.shownValue.text;
      key = SemanticKeys.DISPLAY_TEXT;
      property = properties[19];
      receiver.set(key, text);
      long selection = this.scrollController.selection;
      key = SemanticKeys.SELECTION;
      property = properties[20];
      receiver.set(key, new SelectionRange(selection));
      key = SemanticKeys.DATA_TYPE;
      property = properties[9];
      receiver.set(key, DataKinds.TEXT);
      text = this.scrollController.text;
      // The autofill value is built from the raw text, not from the shown text.
      AutofillData autofill = new AutofillData(AutofillValue.forText(text));
      key = SemanticKeys.AUTOFILL_VALUE;
      property = properties[10];
      receiver.set(key, autofill);
      ActionEntry entry = new ActionEntry(null, new FieldLambda(this, 0));
      receiver.set(SemanticActions.ON_AUTOFILL, entry);
      // The keyboard type picks the content hint: 6 gives EMAIL, 7 or 8 gives PASSWORD, 4 gives
      // PHONE, and any other value sets no hint.
      int keyboardType = this.keyboardSettings.keyboardType;
      if (keyboardType == 6) {
         ContentHintType.COMPANION.getClass();
         ContentHint hint = ContentHints.EMAIL;
         key = SemanticKeys.CONTENT_HINT;
         property = properties[8];
         receiver.set(key, hint);
      } else if (keyboardType != 7 && keyboardType != 8) {
         if (keyboardType == 4) {
            ContentHintType.COMPANION.getClass();
            ContentHint hint = ContentHints.PHONE;
            key = SemanticKeys.CONTENT_HINT;
            property = properties[8];
            receiver.set(key, hint);
         }
      } else {
         ContentHintType.COMPANION.getClass();
         ContentHint hint = ContentHints.PASSWORD;
         key = SemanticKeys.CONTENT_HINT;
         property = properties[8];
         receiver.set(key, hint);
      }

      UnitValue unit = UnitValue.INSTANCE;
      // DISABLED and PASSWORD are flag properties, set to Unit only when they apply.
      if (!this.enabled) {
         receiver.set(SemanticKeys.DISABLED, unit);
      }

      if (secure) {
         receiver.set(SemanticKeys.PASSWORD, unit);
      }

      // Editable means enabled and not read-only; the same condition gates set-text, insert-text,
      // cut and paste below.
      boolean editable = false;
      if (this.enabled && !this.readOnly) {
         editable = true;
      }

      key = SemanticKeys.EDITABLE;
      property = properties[28];
      receiver.set(key, editable);
      Accessibility.addAction(receiver, new FieldLambda(this, 1));
      if (editable) {
         entry = new ActionEntry(null, new FieldLambda(this, 2));
         receiver.set(SemanticActions.SET_TEXT, entry);
         entry = new ActionEntry(null, new FieldLambda(this, receiver));
         receiver.set(SemanticActions.INSERT_TEXT, entry);
      }

      // Selection, IME action, click and long-click actions are registered whatever the field's
      // state.
      entry = new ActionEntry(null, new ComposeActionLambda(3, this));
      receiver.set(SemanticActions.SET_SELECTION, entry);
      int imeAction = this.keyboardSettings.imeAction;
      entry = new ActionEntry(null, new FieldCallback(this, 6));
      receiver.set(SemanticKeys.IME_ACTION, new ImeActionValue(imeAction));
      receiver.set(SemanticActions.ON_IME_ACTION, entry);
      entry = new ActionEntry(null, new FieldCallback(this, 7));
      receiver.set(SemanticActions.ON_CLICK, entry);
      entry = new ActionEntry(null, new FieldCallback(this, 1));
      receiver.set(SemanticActions.ON_LONG_CLICK, entry);
      // Copy needs a non-empty selection and a non-secure field, so secure text is never offered
      // for copying here; cut also needs editability.
      if (!SelectionRange.isCollapsed(this.scrollController.selection) && !secure) {
         entry = new ActionEntry(null, new FieldCallback(this, 2));
         receiver.set(SemanticActions.COPY_TEXT, entry);
         if (this.enabled && !this.readOnly) {
            entry = new ActionEntry(null, new FieldCallback(this, 3));
            receiver.set(SemanticActions.CUT_TEXT, entry);
         }
      }

      // Paste needs only editability; unlike copy, it ignores the selection and secureInput.
      if (this.enabled && !this.readOnly) {
         entry = new ActionEntry(null, new FieldCallback(this, 5));
         receiver.set(SemanticActions.PASTE_TEXT, entry);
      }

   }

   @Override
   public final boolean shouldMergeDescendants() {
      return true;
   }
}
