/*
 * Holds one comment's fields and adds them to the base param map under the server's key names.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A comment on a city post, or a reply to one (parentid). */
public class CityCommentAddParams extends BaseParam {
    private String comment;
    private String userid;
    private String username;
    private String contentid;
    private String parentid;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() first fills the inherited map with the base fields, and the puts below
        // add to that same map. Fields never set go in as null values.
        super.getMap();
        map.put("comment", comment);
        map.put("userid", userid);
        map.put("username", username);
        map.put("contentid", contentid);
        // For a top-level comment parentid stays unset and is sent as null.
        map.put("parentid", parentid);
        return map;
    }
}
