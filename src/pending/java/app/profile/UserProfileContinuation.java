package app.profile;

import com.renlaro.app.ui.personal.UserProfileViewModel;

import tg.c_2;

public final class UserProfileContinuation extends c_2 {
   public UserProfileViewModel savedOwner;
   public Object result;
   public int label;
   public final UserProfileViewModel owner;

   public UserProfileContinuation(UserProfileViewModel owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return UserProfileViewModel.updateProfile(this.owner, null, this);
   }
}
