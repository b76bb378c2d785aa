package com.renlaro.app.modern.log;

import flow.EventHolder;
import flow.ReadOnlyStateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import model.EmptyState;

import viewmodel.BaseStateViewModel;

public final class LogDetailViewModel extends BaseStateViewModel {

    private final MutableStateFlow detail = EventHolder.create(null);

    public final ReadOnlyStateFlow state;

    public LogDetailViewModel() {
        super(EmptyState.INSTANCE);
        // state wraps the same flow that show writes to.
        this.state = new ReadOnlyStateFlow(detail);
    }

    /** The log (a survey response of the history list) the detail route shows. */
    public void show(Object log) {
        // StateFlow drops a value equal to the current one, so showing the same log twice emits
        // once.
        detail.setValue(log);
    }
}
