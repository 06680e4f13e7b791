package com.solmelio.gansu.common.api.request.model;

/** One part of a multipart request: a File, a List of file paths, a String, or an UploadCallback. */
public class RequestPart {
    public final String name;
    public final Object value;

    public RequestPart(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
