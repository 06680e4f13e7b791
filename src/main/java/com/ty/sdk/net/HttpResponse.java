/*
 * Wraps the UTF-8 body text of an HTTP 200 response for ResponseCallback.onSuccess.
 */
package com.ty.sdk.net;

import java.util.List;
import java.util.Map;

public class HttpResponse {

	public String body;

	public HttpResponse(int responseCode, Map<String, List<String>> headers, String body) {
		this.body = body;
	}

	public String getBody() {
		return body;
	}

}
