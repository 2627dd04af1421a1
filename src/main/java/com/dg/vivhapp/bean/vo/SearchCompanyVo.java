/*
 * Holds one organisation record as string properties on top of BaseVo, each set and read only
 * through its own setter and getter. No field is checked or converted here, so coded values such
 * as orgType or costCenter stay as the text they were given.
 */
package com.dg.vivhapp.bean.vo;

public class SearchCompanyVo extends BaseVo {


    private String appCode;	//		应用appCode
    private String costCenter;	//		成本中心
    /**
     * This key is kept apart from orgId, so a record can carry both its own primary key and the
     * organisation's unique code.
     */
    private String customizedOrgId;	//		对应主键
    private String orgFullName;	//		单位全称
    private String orgId;	//		组织Id 唯一编码
    /**
     * The short name sits beside the full name because senders of unit type are shown by short
     * name, while organisations and departments are shown by full name.
     */
    private String orgShortName;	//		单位简称
    private String orgType;	//		单位类别
    private String relatedParties;	//		关系方

    public String getAppCode() {
        return appCode;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getCustomizedOrgId() {
        return customizedOrgId;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgShortName() {
        return orgShortName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getRelatedParties() {
        return relatedParties;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setCustomizedOrgId(String customizedOrgId) {
        this.customizedOrgId = customizedOrgId;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgShortName(String orgShortName) {
        this.orgShortName = orgShortName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setRelatedParties(String relatedParties) {
        this.relatedParties = relatedParties;
    }
}
