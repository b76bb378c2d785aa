/*
 * Holds the EmailLogin repository and the activation status LiveData. activationStatusLiveData is
 * the same object as activationStatus, so a value set on one is seen through the other.
 */
package com.renlaro.app.ui.activation;

import androidx.lifecycle.MutableLiveData;

import app.renlaro.async.AuthState;

import auth.EmailLogin;

public final class ActivationViewModel extends AuthState {

    public final EmailLogin repository;
    public final MutableLiveData
            activationStatus;
    public final MutableLiveData
            activationStatusLiveData;

    public ActivationViewModel(EmailLogin repository) {
        this.repository = repository;
        activationStatus = new MutableLiveData();
        activationStatusLiveData = activationStatus;
    }

}
