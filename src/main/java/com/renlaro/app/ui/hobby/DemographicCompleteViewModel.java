/*
 * Exposes one completion TrackedLiveData, reachable as both mutableComplete and complete.
 */
package com.renlaro.app.ui.hobby;

import androidx.lifecycle.ViewModel;

import app.gig.TrackedLiveData;

@SuppressWarnings("rawtypes")
public final class DemographicCompleteViewModel extends ViewModel {

    public final TrackedLiveData mutableComplete = new TrackedLiveData();

    public final TrackedLiveData complete = mutableComplete;
}
