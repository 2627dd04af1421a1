/*
 * Groups a titled list of WorkItemVo entries. The list is stored as given and is null until
 * setItems is called.
 */
package com.dg.vivhapp.bean.vo;

import java.util.List;

public class WorkGroupVo {

    private List<WorkItemVo> items;
    private String title;

    public List<WorkItemVo> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(List<WorkItemVo> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
