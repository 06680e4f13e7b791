/*
 * Holds a module's code, group name and channel id for ModuleManager, which stores instances by
 * integer id and hands out copies. The group and channel getters turn null into an empty string,
 * while toString prints the raw fields, so an unset field shows there as null.
 */
package com.solmelio.gansu.common.base.module;

public class ModuleInfo {
    String moduleCode;  //模块编号
    String groupName;
    String channelId;


    public ModuleInfo(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public ModuleInfo(String moduleCode, String groupName, String channelId) {
        this.moduleCode = moduleCode;
        this.groupName = groupName;
        this.channelId = channelId;
    }

    @Override
    protected ModuleInfo clone() {
        return new ModuleInfo(moduleCode,groupName,channelId);
    }

    public String getChannelId() {
        if (channelId == null){
            return "";
        }
        return channelId;
    }

    public String getGroupName() {
        if (groupName == null){
            return "";
        }
        return groupName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    @Override
    public String toString() {
        return "Module{" +
                "moduleCode='" + moduleCode + '\'' +
                ", groupName='" + groupName + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
