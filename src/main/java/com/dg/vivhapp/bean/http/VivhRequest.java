package com.dg.vivhapp.bean.http;

import java.util.List;
import java.util.Map;

/**
 * One gateway request, routed by apiId when set, else by url. apiHeader is the headerKey/value
 * list of apiId requests, headers the name-to-value map of url requests.
 */
public class VivhRequest {

    public String apiId;
    public String url;
    public Object body;
    public List<Map<String, Object>> apiHeader;
    public Map<String, Object> headers;

    public void setApiId(String apiId) { this.apiId = apiId; }
    public void setUrl(String url) { this.url = url; }
    public void setBody(Object body) { this.body = body; }
    public void setApiHeader(List<Map<String, Object>> apiHeader) { this.apiHeader = apiHeader; }
    public void setHeaders(Map<String, Object> headers) { this.headers = headers; }
}
