package org.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for xUtils3's RequestParams: the address, its parameters and where a download is saved.
public class RequestParams {
    private final String uri;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String saveFilePath;
    private boolean autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void addParameter(String name, Object value) {
        // A File is kept as its path text here; xUtils3 uploads the file itself.
        params.put(name, String.valueOf(value));
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public boolean isAutoRename() {
        return autoRename;
    }
}
