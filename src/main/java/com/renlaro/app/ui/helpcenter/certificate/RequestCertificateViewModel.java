/*
 * Keeps the repository used to request a certificate and a status TrackedLiveData; status and
 * mutableStatus point to the same object, which starts with no value.
 */
package com.renlaro.app.ui.helpcenter.certificate;

import auth.GoogleLogin;

import app.renlaro.async.AuthState;

import app.gig.TrackedLiveData;

@SuppressWarnings("rawtypes")
public final class RequestCertificateViewModel extends AuthState {

    public final GoogleLogin repository;

    public final TrackedLiveData mutableStatus;
    public final TrackedLiveData status;

    public RequestCertificateViewModel(final GoogleLogin repository) {
        this.repository = repository;

        mutableStatus = new TrackedLiveData();
        status = mutableStatus;
    }
}
