/*
 * Carries a top-level integral together with the paging numbers pageNum and pages and a list of
 * IntegralBean records, each holding a title, its own integral amount and a createTime string.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

/** The user's points and one page of the records that make them, newest first. */
public class IntegralDetailBaseResponse extends CommonResponse {
    /**
     * Each IntegralBean also has its own integral; nothing here checks that the records add up to
     * this figure.
     */
    private int integral;
    /**
     * pageNum and pages are held as given, and nothing here checks that pageNum is at most pages.
     */
    private int pageNum;
    private int pages;
    /**
     * Null until set, so an empty page may arrive as null rather than as an empty list.
     */
    private List<IntegralBean> list;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<IntegralBean> getList() {
        return list;
    }

    public void setList(List<IntegralBean> list) {
        this.list = list;
    }

    public static class IntegralBean {
        private String title;
        private int integral;
        /**
         * createTime stays a string, with no parsing here.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
