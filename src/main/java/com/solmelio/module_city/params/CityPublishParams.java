/*
 * Holds every field of a new or edited city post and adds all twelve to the base param map. The
 * route and start time belong to carpool posts, and pictures and video are sent as plain strings.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A new city post, or the edit of one's own (id): its class, label, text, contact, pictures or video, and a carpool's route and time. */
public class CityPublishParams extends BaseParam {
    private String id;
    private String userId;
    private String classId;
    private String tagId;
    private String title;
    private String tel;
    private String content;
    private String images;
    private String video;
    private String origin;
    private String destination;
    private String startTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Every key is put whatever the post's class, so fields that were never set, such as
        // origin on a post that is not a carpool, go in as null.
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        map.put("classId", classId);
        map.put("tagId", tagId);
        map.put("title", title);
        map.put("tel", tel);
        map.put("content", content);
        map.put("images", images);
        map.put("video", video);
        map.put("origin", origin);
        map.put("destination", destination);
        map.put("startTime", startTime);
        return map;
    }
}
