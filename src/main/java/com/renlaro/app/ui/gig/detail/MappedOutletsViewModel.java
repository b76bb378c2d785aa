package com.renlaro.app.ui.gig.detail;

import kotlinx.coroutines.Job;

import sessions.GetTransactionsUseCase;

import androidx.lifecycle.ViewModel;

import app.gig.TrackedLiveData;

@SuppressWarnings("rawtypes")
public final class MappedOutletsViewModel extends ViewModel {

    public final GetTransactionsUseCase repository;

    public final TrackedLiveData mutableOutlets;
    public final TrackedLiveData outlets;

    public Job job;

    public MappedOutletsViewModel(final GetTransactionsUseCase repository) {
        this.repository = repository;

        mutableOutlets = new TrackedLiveData();
        outlets = mutableOutlets;
    }
}
