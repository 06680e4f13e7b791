/*
 * Holds one challenge's header values, its task list and one page of entries with paging counters.
 * Every method only stores or returns a single field, with nothing computed or checked. The class
 * extends nothing, so it inherits no CommonResponse members.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import java.util.ArrayList;
import java.util.List;

/** A video challenge with one page of its entries. */
public class ChallengeListResponse {
    /**
     * Paging values are stored as given; nothing checks that pageNum lies within 1..pages or that
     * the size of list matches total.
     */
    private int pageNum;
    private int total;
    private int pages;
    /**
     * Null until set; getList returns the stored reference, so changes a caller makes to that list
     * show through this object.
     */
    private List<ChallengeItemBean> list;
    private String shareUrl;
    private String id;
    /**
     * Declared as ArrayList rather than List, so a setter call needs a concrete ArrayList; its
     * elements are Parcelable, which fits Bundle.putParcelableArrayList, whose parameter type is
     * ArrayList.
     */
    private ArrayList<ChallengeTaskBean> tasks;
    private String title;
    private String titles;
    private String endTimes;
    private String sponsorS;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean endTimeAfter;
    private String siteId;
    private String shareCoverImg;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ChallengeItemBean> getList() {
        return list;
    }

    public void setList(List<ChallengeItemBean> list) {
        this.list = list;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ChallengeTaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<ChallengeTaskBean> tasks) {
        this.tasks = tasks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(String endTimes) {
        this.endTimes = endTimes;
    }

    public String getSponsorS() {
        return sponsorS;
    }

    public void setSponsorS(String sponsorS) {
        this.sponsorS = sponsorS;
    }

    public boolean isEndTimeAfter() {
        return endTimeAfter;
    }

    public void setEndTimeAfter(boolean endTimeAfter) {
        this.endTimeAfter = endTimeAfter;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getShareCoverImg() {
        return shareCoverImg;
    }

    public void setShareCoverImg(String shareCoverImg) {
        this.shareCoverImg = shareCoverImg;
    }
}
