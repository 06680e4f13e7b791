package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class BoradLeaderResponse extends CommonResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private LeaderSetBean leaderSet;

        public LeaderSetBean getLeaderSet() {
            return leaderSet;
        }

        public void setLeaderSet(LeaderSetBean leaderSet) {
            this.leaderSet = leaderSet;
        }

        public static class LeaderSetBean {
            private String title;
            private List<PersonsBean> persons;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<PersonsBean> getPersons() {
                return persons;
            }

            public void setPersons(List<PersonsBean> persons) {
                this.persons = persons;
            }

            public static class PersonsBean {
            }
        }
    }
}
