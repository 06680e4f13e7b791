/*
 * Plain bean for a named group of ServiceBean entries. A group is made either empty, for the
 * setters to fill, or through the three-argument constructor.
 */
package com.solmelio.gansu.dao.model.response.user;

import java.util.List;

public class ServiceGroupBean {
    private String groupname;
    /**
     * id has a setter but no getter in this class.
     */
    private String id;
    private String coverImg;
    private List<ServiceBean> serviceList;

    /**
     * Leaves every field null.
     */
    public ServiceGroupBean() {
    }

    /** A group the app adds itself (id "root"), beside those of the server. */
    public ServiceGroupBean(String groupname, String id, String coverImg) {
        // serviceList is not set by this constructor and stays null until setServiceList is
        // called.
        this.groupname = groupname;
        this.id = id;
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
}
