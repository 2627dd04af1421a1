/*
 * Holds an array-bodied request as public apiId, url, body and apiHeader fields, each with a
 * setter and none with a getter, so readers use the fields directly.
 */
package com.dg.vivhapp.bean.http;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

/**
 * A gateway request whose body is a JSON array.
 */
public class VivhArrRequest {

    public String apiId;
    public String url;
    public JSONArray body;
    public List<Map<String, Object>> apiHeader;

    public void setApiId(String apiId) { this.apiId = apiId; }
    public void setUrl(String url) { this.url = url; }
    public void setBody(JSONArray body) { this.body = body; }
    public void setApiHeader(List<Map<String, Object>> apiHeader) { this.apiHeader = apiHeader; }
}
