package com.dg.vivhapp.bean.vo;

/**
 * Device binding state of the logged-in user.
 */
public class MineVo extends BaseVo {

    private String bindState;	// 绑定状态（0未绑定 1已绑定）
    private String deviceId;	// 设备id
    private String equipmentName;	// 设备名称
    private String equipmentSysVersion;	// 系统版本

    public String getBindState() {
        return bindState;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentSysVersion() {
        return equipmentSysVersion;
    }

    public void setEquipmentSysVersion(String equipmentSysVersion) {
        this.equipmentSysVersion = equipmentSysVersion;
    }
}
