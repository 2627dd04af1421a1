/*
 * Describes one released package of an app as string properties on top of BaseVo, linked to its
 * app by appSid. Flags, counts, sizes and times are all stored as text, so any parsing or
 * comparison is left to the code that reads them. The bean property names follow the getters and
 * setters, including the spellings invalidReasion and releasePersion, so renaming either side
 * changes the property name.
 */
package com.dg.vivhapp.bean.vo;

public class VersionVo extends BaseVo {

    private String appSid;	//	app主键
    /**
     * "1" marks the version currently offered and "0" any other; the value is not checked here.
     */
    private String currentFlag;	//	是否当前版本（0不是 1是）
    /**
     * Kept as a string, so adding to it means parsing it first.
     */
    private String downloadCount;	//		下载次数
    private String invalidReasion;	//		失效原因
    private String osType;	//		操作系统
    private String packagePath;	//		安装包
    /**
     * A size in megabytes written as text, for example "12.5" for twelve and a half megabytes.
     */
    private String packageSize;	//		安装包大小（M）
    private String releaseMarket;	//	市场
    private String releasePersion;	// 		制单人
    /**
     * The sense is the reverse of currentFlag: here "0" means enabled and "1" means invalid, and
     * invalidReasion then explains why.
     */
    private String releaseStatus;	//	状态（0启用 1失效）
    /**
     * Eight digits, year then month then day, so plain string comparison orders two such values by
     * date.
     */
    private String releaseTime;	//			发布时间yyyyMMdd
    private String releaseType;	//	发布类型
    private String releaseVersion;	//	发布版本
    private String remark;	//	备注

    public String getAppSid() {
        return appSid;
    }

    public String getCurrentFlag() {
        return currentFlag;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public String getInvalidReasion() {
        return invalidReasion;
    }

    public String getOsType() {
        return osType;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getReleaseMarket() {
        return releaseMarket;
    }

    public String getReleasePersion() {
        return releasePersion;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setCurrentFlag(String currentFlag) {
        this.currentFlag = currentFlag;
    }

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setInvalidReasion(String invalidReasion) {
        this.invalidReasion = invalidReasion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setReleaseMarket(String releaseMarket) {
        this.releaseMarket = releaseMarket;
    }

    public void setReleasePersion(String releasePersion) {
        this.releasePersion = releasePersion;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
