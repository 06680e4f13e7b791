/*
 * Process-wide registry, reached through getInstance, that maps integer ids to ModuleInfo and
 * tracks a visible module and a group module. Callers register modules with addModule, then choose
 * ids with setVisibleModuleId and setGroupModuleId. getVisibleModule merges the two into a fresh
 * copy. An id of 0 means unset for both ids.
 */
package com.solmelio.gansu.common.base.module;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();

    private HashMap<Integer,ModuleInfo> modules = new HashMap<>();
    private int groupModuleId;  //分组模块
    private int visibleModuleId;//正在使用的小模块
    private String title;   //简写标题

    private ModuleManager(){}

    public static ModuleManager getInstance(){
        return INSTANCE;
    }

    public void addModule(int moduleId,ModuleInfo module){
        // Returns early when the id is already present, so the first module registered under an id
        // stays until removeModule frees it.
        if (!(modules != null && !modules.containsKey(moduleId))){
            return;
        }
        modules.put(moduleId,module);
    }

    public void clearGroupModuleId() {
        this.groupModuleId = 0;
    }

    public void clearModules(){
        modules.clear();
    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title)){
            return title;
        }
        return "列表";
    }

    //获取到当前上报的模块
    public ModuleInfo getVisibleModule(){
        ModuleInfo visibleModule = null;
        if (visibleModuleId != 0){
            visibleModule = this.modules.get(visibleModuleId);
            if (visibleModule != null){
                // Copying keeps the merge below from altering the registered module; the group's
                // getters yield empty strings, so a group with null fields blanks the copy's
                // fields instead of nulling them.
                visibleModule = visibleModule.clone();

                if (groupModuleId != 0){
                    ModuleInfo groupModule = this.modules.get(groupModuleId);
                    if (groupModule != null){
                        visibleModule.setChannelId(groupModule.getChannelId());
                        visibleModule.setGroupName(groupModule.getGroupName());
                    }
                }
            }
        }else {
            Log.d("statistic","getVisibleModule: visibleModule == null");
        }
        return visibleModule == null ? new ModuleInfo("") : visibleModule;
    }

    public void removeModule(int moduleId){
        this.modules.remove(moduleId);
    }

    public void setGroupModuleId(int groupModuleId) {
        if (modules.get(groupModuleId) != null){
            this.groupModuleId = groupModuleId;
        }
    }

    public void setTitle(String title) {
        // An empty title always replaces the current one; a non-empty title is dropped while the
        // current title is "搜索", so setTitle("新闻") after setTitle("搜索") keeps "搜索" until an empty
        // title clears it.
        if (TextUtils.isEmpty(title)){
            this.title = title;
        }else {
            if (!TextUtils.isEmpty(this.title) && this.title.equals("搜索")){
                return;
            }
        }
        this.title = title;
    }

    public void setVisibleModuleId(int visibleModuleId) {
        this.visibleModuleId = visibleModuleId;
    }


}
