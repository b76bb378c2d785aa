package com.renlaro.app.ui.faq;

import app.actions.ActionLambda;

import streams.StateFlow;

import sessions.GetTransactionsUseCase;

import androidx.lifecycle.ViewModelKt;

import lifecycle.LifecycleScope;

import app.renlaro.async.AuthState;

import app.flow.EmptyMarker;
import flow.FlowBlock;
import flow.FlowConfig;
import flow.FlowSource;

@SuppressWarnings("rawtypes")
public final class FaqViewModel extends AuthState {

    public final GetTransactionsUseCase repository;

    public final StateFlow faqs;

    public FaqViewModel(GetTransactionsUseCase repository) {
        this.repository = repository;

        faqs = initFaqs();
    }

    private StateFlow initFaqs() {
        FlowConfig config = new FlowConfig(0, 58);
        ActionLambda factory = new ActionLambda(this, 10);
        FlowSource source = new FlowSource(new FlowBlock(factory, null), null, config);
        LifecycleScope scope = ViewModelKt.getViewModelScope(this);
        return EmptyMarker.stateIn(source.flow, scope);
    }
}
