/*
 * Holds the repository for reporting an issue and a Boolean status; status is mutableStatus under
 * a second name, so a value posted to one is seen through both.
 */
package com.renlaro.app.ui.helpcenter.reportissue;

import usecase.ItemUseCase;

import app.renlaro.async.AuthState;

import app.gig.TrackedLiveData;

public final class ReportIssueViewModel extends AuthState {

    public final ItemUseCase repository;

    public final TrackedLiveData<Boolean> mutableStatus;
    public final TrackedLiveData<Boolean> status;

    public ReportIssueViewModel(final ItemUseCase repository) {
        this.repository = repository;

        mutableStatus = new TrackedLiveData<>();
        status = mutableStatus;
    }
}
