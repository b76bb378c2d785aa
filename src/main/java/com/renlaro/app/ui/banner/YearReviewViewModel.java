/*
 * Gives the year review banner a repository and a state live data, exposed as both mutableState
 * and state over one object. launchYearReview passes a new ErrorCoroutine, built with this view
 * model, to CoroutineLauncher.launch with the view model scope, but only within a fixed date
 * window.
 */
package com.renlaro.app.ui.banner;

import clicks.ErrorCoroutine;

import app.kotlin.coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Calendar;

import auth.EmailLogin;

import app.renlaro.async.AuthState;

public final class YearReviewViewModel extends AuthState {

    public final EmailLogin repository;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public YearReviewViewModel(final EmailLogin repository) {
        this.repository = repository;
        mutableState = new MutableLiveData();
        state = mutableState;
    }

    public final void launchYearReview() {
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.getInstance uses the default time zone, so on 3 January 2025 the day is 3 and
        // the coroutine starts, while on 4 January the day is 4 and nothing happens.
        final int day = calendar.get(Calendar.DAY_OF_YEAR);

        // Only during 2024 and the first three days of 2025
        if (year == 2024 ||
                (year == 2025 && (day >= 1 && day < 4))) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ErrorCoroutine(this, null), 3);
        }
    }
}
