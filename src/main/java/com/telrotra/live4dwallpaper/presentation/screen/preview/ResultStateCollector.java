package com.telrotra.live4dwallpaper.presentation.screen.preview;

import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse;
import com.telrotra.live4dwallpaper.domain.model.ErrorResult;
import com.telrotra.live4dwallpaper.domain.model.SuccessResult;

import kotlin.jvm.functions.Function1;

/**
 * Pushes a result into viewModel.state. With kind 0 the argument must be an ApiPagingResponse
 * and is wrapped in SuccessResult. Any other arity treats it as a Throwable and wraps it in
 * ErrorResult.
 */
public final class ResultStateCollector implements Function1 {
    public final int kind;
    public final PreviewViewModel viewModel;

    public ResultStateCollector(PreviewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                ApiPagingResponse response = (ApiPagingResponse) p1;
                this.viewModel.state.postValue(new SuccessResult(response));
                break;
            }
            default: {
                // An argument of the wrong type for this arity throws ClassCastException.
                Throwable error = (Throwable) p1;
                this.viewModel.state.postValue(new ErrorResult(error));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
