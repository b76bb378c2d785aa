package app.profile;

import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.ui.personal.DemographicSurveyViewModel;

import tg.c_2;

public final class DemographicSaveContinuation extends c_2 {
   public DemographicSurveyViewModel savedOwner;
   public Gig gig;
   public boolean flag;
   public Object result;
   public int label;
   public final DemographicSurveyViewModel owner;

   public DemographicSaveContinuation(DemographicSurveyViewModel owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DemographicSurveyViewModel.fetchQuestions(this.owner, null, false, this);
   }
}
