/*
 * Models the gateway's reply: Resp holds status and msg, EasyResp adds EasyData, whose data_0
 * holds the typed payload, so callers check success() and then read getData().getData_0().
 */
package com.dg.vivhapp.bean.http;

import java.io.Serializable;

/**
 * Gateway answers: {"status":..,"msg":..,"data":{"data_0":..}}; status "0" is success.
 */
public class EasyInfo {

    public static class Resp implements Serializable {
        public String status;
        public String msg;

        /**
         * The literal is on the left, so a null status gives false instead of throwing.
         */
        public boolean success() { return "0".equals(status); }
        public String getStatus() { return status; }
        public String getMsg() { return msg; }
    }

    public static class EasyResp<T> extends Resp {
        public EasyData<T> data;

        public EasyData<T> getData() { return data; }
    }

    public static class EasyData<T> implements Serializable {
        public T data_0;

        public T getData_0() { return data_0; }
    }
}
