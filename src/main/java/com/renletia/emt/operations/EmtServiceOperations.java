package com.renletia.emt.operations;

/**
 * Service operations whose outcome is reported to one listener: a DataResponse on success.
 */
public class EmtServiceOperations {

    public interface IOperation {
        void onSuccess(Object data);

        void onError(Object data);
    }

    private IOperation listener;

    public void setListener(IOperation listener) {
        this.listener = listener;
    }
}
