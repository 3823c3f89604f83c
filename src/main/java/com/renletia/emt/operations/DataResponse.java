package com.renletia.emt.operations;

/**
 * What a successful service operation hands its listener: the raw text of the reply.
 */
public class DataResponse {

    private final String data;

    public DataResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
