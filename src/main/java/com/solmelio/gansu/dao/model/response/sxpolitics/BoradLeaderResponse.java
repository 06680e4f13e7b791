/*
 * Models a nested reply as static classes: the response holds DataBeanX, which holds one
 * LeaderSetBean with a title, content, a list of PersonsBean and a list of RedBlackListDataBean
 * groups. Each group has a name and a list of name and count pairs. PersonsBean alone is
 * Parcelable, so a person can be passed between Android components while the surrounding levels
 * cannot. All other members only store and return values.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradLeaderResponse extends CommonResponse {
    /**
     * Null until set; reading getData().getLeaderSet() on an empty reply throws unless callers
     * check each level.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * A single object, not a list; null until set, so callers must check it before reading
         * persons or redBlackListData.
         */
        private LeaderSetBean leaderSet;

        public LeaderSetBean getLeaderSet() {
            return leaderSet;
        }

        public void setLeaderSet(LeaderSetBean leaderSet) {
            this.leaderSet = leaderSet;
        }

        public static class LeaderSetBean {
            private String title;
            private String content;
            /**
             * Both lists are null until set and are returned as stored, not copied.
             */
            private List<PersonsBean> persons;
            private List<RedBlackListDataBean> redBlackListData;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<PersonsBean> getPersons() {
                return persons;
            }

            public void setPersons(List<PersonsBean> persons) {
                this.persons = persons;
            }

            public List<RedBlackListDataBean> getRedBlackListData() {
                return redBlackListData;
            }

            public void setRedBlackListData(List<RedBlackListDataBean> redBlackListData) {
                this.redBlackListData = redBlackListData;
            }

            /**
             * The only Parcelable level here; its parcel layout follows field declaration order:
             * three strings, two ints, then one string.
             */
            public static class PersonsBean implements Parcelable {
                private String leadername;
                private String leaderposition;
                private String fid;
                /**
                 * settotalmessage and setrespnsemessage are independent ints; nothing keeps one at
                 * or below the other, and each defaults to 0.
                 */
                private int settotalmessage;
                private int setrespnsemessage;
                private String leaderlogo;

                public String getLeadername() {
                    return leadername;
                }

                public void setLeadername(String leadername) {
                    this.leadername = leadername;
                }

                public String getLeaderposition() {
                    return leaderposition;
                }

                public void setLeaderposition(String leaderposition) {
                    this.leaderposition = leaderposition;
                }

                public String getFid() {
                    return fid;
                }

                public void setFid(String fid) {
                    this.fid = fid;
                }

                public int getSettotalmessage() {
                    return settotalmessage;
                }

                public void setSettotalmessage(int settotalmessage) {
                    this.settotalmessage = settotalmessage;
                }

                public int getSetrespnsemessage() {
                    return setrespnsemessage;
                }

                public void setSetrespnsemessage(int setrespnsemessage) {
                    this.setrespnsemessage = setrespnsemessage;
                }

                public String getLeaderlogo() {
                    return leaderlogo;
                }

                public void setLeaderlogo(String leaderlogo) {
                    this.leaderlogo = leaderlogo;
                }

            /**
             * An empty constructor for building instances field by field; the Parcel constructor
             * below serves CREATOR.
             */
            public PersonsBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes: leadername, leaderposition, fid,
             * settotalmessage, setrespnsemessage, leaderlogo. A new field has to be added at the
             * same position on both sides, or every later value is read from the wrong slot.
             */
            protected PersonsBean(Parcel in) {
                leadername = in.readString();
                leaderposition = in.readString();
                fid = in.readString();
                // readInt matches the writeInt calls in writeToParcel; reading a string at this
                // point would misread the rest of the parcel.
                settotalmessage = in.readInt();
                setrespnsemessage = in.readInt();
                leaderlogo = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(leadername);
                dest.writeString(leaderposition);
                dest.writeString(fid);
                dest.writeInt(settotalmessage);
                dest.writeInt(setrespnsemessage);
                dest.writeString(leaderlogo);
            }

            @Override
            public int describeContents() {
                // Zero: the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android finds this public static field by name when rebuilding PersonsBean from a
             * Parcel, for example when reading a typed list of them.
             */
            public static final Creator<PersonsBean> CREATOR = new Creator<PersonsBean>() {
                @Override
                public PersonsBean createFromParcel(Parcel in) {
                    return new PersonsBean(in);
                }

                @Override
                public PersonsBean[] newArray(int size) {
                    return new PersonsBean[size];
                }
            };
            }

            /**
             * Not Parcelable, unlike PersonsBean, so these groups cannot be written to a Parcel as
             * they stand.
             */
            public static class RedBlackListDataBean {
                private String listName;
                /**
                 * Holds the group's entries; the element type is the DataBean nested here, a name
                 * with a count, not the DataBean of other responses.
                 */
                private List<DataBean> data;

                public String getListName() {
                    return listName;
                }

                public void setListName(String listName) {
                    this.listName = listName;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {
                    private String name;
                    /**
                     * A plain int, 0 when never set; nothing stops negative values.
                     */
                    private int count;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }
                }
            }
        }
    }
}
