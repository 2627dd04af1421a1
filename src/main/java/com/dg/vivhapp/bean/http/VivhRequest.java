package com.dg.vivhapp.bean.http;

import java.util.List;
import java.util.Map;

/**
 * One gateway request. It is routed by apiId when set, else by url. apiHeader carries the
 * headerKey/value list for apiId requests, headers the name-to-value map for url requests.
 */
public class VivhRequest {

    private String apiId;
    private String url;
    private Object body;
    private List<Map<String, Object>> apiHeader;
    private Map<String, Object> headers;

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public List<Map<String, Object>> getApiHeader() {
        return apiHeader;
    }

    public void setApiHeader(List<Map<String, Object>> apiHeader) {
        this.apiHeader = apiHeader;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }
}
