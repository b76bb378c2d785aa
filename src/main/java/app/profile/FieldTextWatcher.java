/*
 * Re-checks one name field of AddPersonalDetailFragment after each edit, the field being picked by
 * the index given at construction. Only afterTextChanged does any work; the before and on-change
 * callbacks do nothing.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
   public final int index;
   public final AddPersonalDetailFragment owner;

   public FieldTextWatcher(AddPersonalDetailFragment owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   private final void notifyFirst(int start, int before, int count, CharSequence text){}
   private final void notifySecond(int start, int before, int count, CharSequence text){}
   private final void notifyThird(int start, int before, int count, CharSequence text){}
   private final void notifyFourth(int start, int before, int count, CharSequence text){}

   @Override
   public final void afterTextChanged(Editable editable) {
      AddPersonalDetailFragment owner = this.owner;
      int index = this.index;
      // Index 0 runs the first-name check; any other value, for example 1 or 5, falls to the
      // last-name check, so one watcher class serves both fields.
      switch(index) {
      case 0:
         String firstText = String.valueOf(editable);
         owner.isFirstNameValid();
         break;
        default:
           String secondText = String.valueOf(editable);
           owner.isLastNameValid();
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      int index = this.index;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      int index = this.index;
   }
}
