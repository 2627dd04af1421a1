package com.dg.vivhapp.bean.http;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

/**
 * A gateway request whose body is a JSON array.
 */
public class VivhArrRequest {

    private String apiId;
    private String url;
    private JSONArray body;
    private List<Map<String, Object>> apiHeader;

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

    public JSONArray getBody() {
        return body;
    }

    public void setBody(JSONArray body) {
        this.body = body;
    }

    public List<Map<String, Object>> getApiHeader() {
        return apiHeader;
    }

    public void setApiHeader(List<Map<String, Object>> apiHeader) {
        this.apiHeader = apiHeader;
    }
}
