/*
 * Holds the suspended state of DemographicSurveyViewModel.fetchQuestions, keeping the owner, a
 * Gig, a boolean and the latest result.
 */
package app.profile;

import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.ui.personal.DemographicSurveyViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DemographicSaveContinuation extends ContinuationImpl {
   public DemographicSurveyViewModel savedOwner;
   public Gig gig;
   public boolean flag;
   public Object result;
   public int label;
   public final DemographicSurveyViewModel owner;

   public DemographicSaveContinuation(DemographicSurveyViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this object as a resumed continuation when it is passed back into
      // fetchQuestions.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchQuestions(null, false, this);
   }
}
