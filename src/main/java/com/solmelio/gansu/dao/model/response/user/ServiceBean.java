/*
 * Plain bean for one service entry: a name, an icon, an int type, a url and a builtinCode, all
 * held as given with no checks.
 */
package com.solmelio.gansu.dao.model.response.user;

public class ServiceBean {
    private String servicename;
    private String icon;
    /**
     * type is a raw int, and this class does not decide whether url or builtinCode applies for a
     * given type.
     */
    private int type;
    private String url;
    private String builtinCode;

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
