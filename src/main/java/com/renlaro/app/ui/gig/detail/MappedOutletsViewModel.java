/*
 * Keeps the repository and the observable outlet and error state for the outlets screen; nothing
 * in this class posts a value or assigns job, so they start empty and null.
 */
package com.renlaro.app.ui.gig.detail;

import kotlinx.coroutines.Job;

import sessions.GetTransactionsUseCase;

import androidx.lifecycle.ViewModel;

import app.data.result.UiResult;
import app.gig.TrackedLiveData;

@SuppressWarnings("rawtypes")
public final class MappedOutletsViewModel extends ViewModel {

    public final GetTransactionsUseCase repository;

    public final TrackedLiveData mutableOutlets;
    /**
     * Same instance as mutableOutlets.
     */
    public final TrackedLiveData outlets;

    // A failed outlets request, for the screen to tell the user.
    public final TrackedLiveData<UiResult<Object>> errorEvent = new TrackedLiveData<>();

    public Job job;

    public MappedOutletsViewModel(final GetTransactionsUseCase repository) {
        this.repository = repository;

        mutableOutlets = new TrackedLiveData();
        outlets = mutableOutlets;
    }
}
