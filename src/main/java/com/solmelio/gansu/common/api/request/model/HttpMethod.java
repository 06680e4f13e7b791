/*
 * How ApiRequest sends the form: as a query string, as a url-encoded body, or as multipart.
 */
package com.solmelio.gansu.common.api.request.model;

public enum HttpMethod {
    GET, POST, POSTFILE
}
