package com.renlaro.app.modern.log;

import flow.EventHolder;
import flow.ReadOnlyStateFlow;

import model.EmptyState;

import viewmodel.BaseStateViewModel;

public final class LogDetailViewModel extends BaseStateViewModel {

    public final ReadOnlyStateFlow state;

    public LogDetailViewModel() {
        super(EmptyState.INSTANCE);
        this.state = new ReadOnlyStateFlow(EventHolder.create(null));
    }
}
