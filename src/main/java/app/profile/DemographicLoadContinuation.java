/*
 * Holds the suspended state of DemographicSurveyViewModel.postSurvey, keeping the owner, a Gig and
 * the latest result.
 */
package app.profile;

import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.ui.personal.DemographicSurveyViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DemographicLoadContinuation extends ContinuationImpl {
   public DemographicSurveyViewModel savedOwner;
   public Gig gig;
   public Object result;
   public int label;
   public final DemographicSurveyViewModel owner;

   public DemographicLoadContinuation(DemographicSurveyViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this object as a resumed continuation when it is passed back into
      // postSurvey.
      this.label |= Integer.MIN_VALUE;
      return this.owner.postSurvey(null, null, this);
   }
}
