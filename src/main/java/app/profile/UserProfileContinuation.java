/*
 * Holds the suspended state of UserProfileViewModel.updateProfile, keeping the owner and the
 * latest result.
 */
package app.profile;

import com.renlaro.app.ui.personal.UserProfileViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
   public UserProfileViewModel savedOwner;
   public Object result;
   public int label;
   public final UserProfileViewModel owner;

   public UserProfileContinuation(UserProfileViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this object as a resumed continuation when it is passed back into
      // updateProfile.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateProfile(null, this);
   }
}
