package com.dg.vivhapp.bean.http;

import java.io.Serializable;

/**
 * Response envelopes of the gateway. Every answer is {"status":..,"msg":..,"data":{"data_0":..}};
 * status "0" is success.
 */
public class EasyInfo {

    /**
     * Status and message only.
     */
    public static class Resp implements Serializable {
        private String status;
        private String msg;

        public boolean success() {
            return "0".equals(status);
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Status, message and the data holder whose data_0 carries the value.
     */
    public static class EasyResp<T> extends Resp {
        private EasyData<T> data;

        public EasyData<T> getData() {
            return data;
        }

        public void setData(EasyData<T> data) {
            this.data = data;
        }
    }

    public static class EasyData<T> implements Serializable {
        private T data_0;

        public T getData_0() {
            return data_0;
        }

        public void setData_0(T data_0) {
            this.data_0 = data_0;
        }
    }
}
