/*
 * Holds the answer, next and status live data for one question page, each exposed under a mutable
 * and a plain name over the same object, plus a list that starts empty.
 */
package com.renlaro.app.ui.gig.normal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class GigQuestionPageViewModel extends ViewModel {

    public final MutableLiveData mutableAnswer;
    public final MutableLiveData answer;

    public final MutableLiveData mutableNext;
    public final MutableLiveData next;

    public final MutableLiveData mutableStatus = new MutableLiveData();

    public final MutableLiveData status = mutableStatus;

    public final ArrayList items = new ArrayList();

    public GigQuestionPageViewModel() {
        mutableAnswer = new MutableLiveData();
        answer = mutableAnswer;

        mutableNext = new MutableLiveData();
        next = mutableNext;
    }
}
