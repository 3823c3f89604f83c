package com.renletia.emt.operations;

import android.os.Handler;
import android.os.Looper;

import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;
import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.renletia.emt.tasks.emtmedia.GetStreetRouteTask;

/**
 * The route look-up of a route ("pro-active") alarm. The outcome reaches the listener on the main
 * thread, after the caller's current work, so the listener may be set right after the request.
 */
public class EmtProActiveOperations {

    public interface IOperation {
        void onSuccess(Object object);

        void onError(Object object);
    }

    private IOperation listener;

    public void setListener(IOperation listener) {
        this.listener = listener;
    }

    /**
     * Fetches the travel plan in the background: onSuccess gets the GetStreetRouteResponseDTO,
     * onError the exception.
     */
    public void getInfoStreetRoute(GetStreetRouteRequestDTO request) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new GetStreetRouteTask().execute(request, new TaskListener<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO>() {
            @Override
            public void onServiceResponse(GetStreetRouteRequestDTO request, final GetStreetRouteResponseDTO response, ResponseInfo responseInfo) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onSuccess(response);
                    }
                });
            }

            @Override
            public void onServiceError(GetStreetRouteRequestDTO request, final Exception exception) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onError(exception);
                    }
                });
            }
        });
    }
}
