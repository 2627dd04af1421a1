package com.dg.vivhapp.bean.vo;

import java.util.List;

/**
 * One page of a group's message history.
 */
public class MsgPageInfoVo extends BaseVo {

    private int total;	// 总数
    private int page;	// 页码
    private int limit;	// 每页条数
    private List<MsgDetailVo> list;	// 消息

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<MsgDetailVo> getList() {
        return list;
    }

    public void setList(List<MsgDetailVo> list) {
        this.list = list;
    }
}
