package com.renlaro.app.ui.helpcenter.reportissue;

import compression.CompressionTarget;

import app.renlaro.async.AuthState;

import app.gig.TrackedLiveData;

public final class ReportIssueViewModel extends AuthState {

    public final CompressionTarget repository;

    public final TrackedLiveData mutableStatus;
    public final TrackedLiveData status;

    public ReportIssueViewModel(final CompressionTarget repository) {
        this.repository = repository;

        mutableStatus = new TrackedLiveData();
        status = mutableStatus;
    }
}
