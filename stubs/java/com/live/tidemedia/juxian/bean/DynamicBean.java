package com.live.tidemedia.juxian.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

// Stand-in for the Juxian SDK's live room news feed reply: pinned and regular entries, and where the next page starts.
public class DynamicBean {
    private ListBean list;
    private int min_id;

    public static DynamicBean objectFromData(String json) {
        return JSON.parseObject(json, DynamicBean.class);
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public static class ListBean {
        private List<ResultBean> top;
        private List<ResultBean> result;

        public List<ResultBean> getTop() {
            return top;
        }

        public void setTop(List<ResultBean> top) {
            this.top = top;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String content;
            private String pic;
            private boolean top;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }
        }
    }
}
