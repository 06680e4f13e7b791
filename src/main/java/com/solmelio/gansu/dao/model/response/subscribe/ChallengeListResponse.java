package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class ChallengeListResponse extends CommonResponse {
    private int pageNum;
    private int total;
    private String shareUrl;
    private int pages;
    private String id;
    private String endTimes;
    private String sponsorS;
    private String title;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
