/*
 * Holds the two collaborators for verifying a password reset, a repository and a token store, and
 * one result TrackedLiveData that result and mutableResult both name.
 */
package com.renlaro.app.ui.password.verifychangepassword;

import auth.FacebookLogin;
import auth.MobileLogin;

import app.renlaro.async.AuthState;

import app.gig.TrackedLiveData;

public final class VerifyResetPasswordViewModel extends AuthState {

    public final FacebookLogin repository;

    public final MobileLogin tokenStore;

    public final TrackedLiveData mutableResult;
    public final TrackedLiveData result;

    public VerifyResetPasswordViewModel(
            final FacebookLogin repository,
            final MobileLogin tokenStore) {
        this.repository = repository;
        this.tokenStore = tokenStore;

        mutableResult = new TrackedLiveData();
        result = mutableResult;
    }
}
