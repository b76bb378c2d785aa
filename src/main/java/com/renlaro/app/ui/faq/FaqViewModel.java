/*
 * Builds, once per view model, a paged flow exposed as faqs. A SourceFactory given this view model
 * is wrapped by SuspendFactory and handed to PageLoader with a PageConfig. The resulting pager's
 * flow is then passed with the view model scope to PagingSupport.cache.
 */
package com.renlaro.app.ui.faq;

import factories.SourceFactory;

import kotlinx.coroutines.flow.Flow;

import sessions.GetTransactionsUseCase;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import app.renlaro.async.AuthState;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import paging.PageConfigKt;
import paging.PageLoaderKt;
import paging.PagingSupport;
import paging.SuspendFactoryKt;

@SuppressWarnings("rawtypes")
public final class FaqViewModel extends AuthState {

    public final GetTransactionsUseCase repository;

    public final Flow<PagingData<Object>> faqs;

    public FaqViewModel(GetTransactionsUseCase repository) {
        this.repository = repository;

        // repository is assigned first, before this view model is handed to SourceFactory inside
        // initFaqs.
        faqs = initFaqs();
    }

    @SuppressWarnings("unchecked")
    private Flow initFaqs() {
        PagingConfig config = PageConfigKt.PageConfig(0, 58);
        SourceFactory factory = new SourceFactory(this, 10);
        Pager source = PageLoaderKt.PageLoader(SuspendFactoryKt.SuspendFactory(factory, null), null, config);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        return PagingSupport.INSTANCE.cache(source.getFlow(), scope);
    }
}
