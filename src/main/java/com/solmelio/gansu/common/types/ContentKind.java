/*
 * Enumerates content kinds, each pairing a numeric code kept as a string with a display name. A
 * code is mapped to its name by scanning every constant in declaration order. Codes 18 and 19
 * share one name, and codes absent from the list, such as 12, map to an empty string.
 */
package com.solmelio.gansu.common.types;

import android.text.TextUtils;

public enum ContentKind {
    TYPE_TO_NAME_1("1", "普通文章"),
    TYPE_TO_NAME_2("2", "图文"),
    TYPE_TO_NAME_3("3", "音频"),
    TYPE_TO_NAME_4("4", "视频文章"),
    TYPE_TO_NAME_5("5", "音频文章"),
    TYPE_TO_NAME_6("6", "专题"),
    TYPE_TO_NAME_7("7", "现场直播"),
    TYPE_TO_NAME_8("8", "投票"),
    TYPE_TO_NAME_9("9", "报名"),
    TYPE_TO_NAME_10("10", "问卷"),
    TYPE_TO_NAME_11("11", "媒体号文章"),
    TYPE_TO_NAME_13("13", "媒体号竖视频"),
    TYPE_TO_NAME_14("14", "媒体号视频"),
    TYPE_TO_NAME_15("15", "媒体号音频"),
    TYPE_TO_NAME_17("17", "媒体号直播"),
    TYPE_TO_NAME_18("18", "媒体号达人直播"),
    TYPE_TO_NAME_19("19", "媒体号达人直播"),
    TYPE_TO_NAME_20("20", "样式卡"),
    TYPE_TO_NAME_21("21", "服务"),
    TYPE_TO_NAME_22("22", "电视频道"),
    TYPE_TO_NAME_23("23", "广播频道"),
    TYPE_TO_NAME_24("24", "电视节目"),
    TYPE_TO_NAME_25("25", "广播节目"),
    TYPE_TO_NAME_26("26", "电视资源"),
    TYPE_TO_NAME_27("27", "广播资源"),
    TYPE_TO_NAME_28("28", "媒体号申请"),
    TYPE_TO_NAME_40("40", "社区"),
    TYPE_TO_NAME_41("41", "论坛帖子"),
    TYPE_TO_NAME_42("42", "媒体号问答"),
    TYPE_TO_NAME_43("43", "媒体号留言"),
    TYPE_TO_NAME_44("44", "社区回复留言"),
    TYPE_TO_NAME_46("46", "媒体号"),
    TYPE_TO_NAME_47("47","曝光台(随手拍)"),
    TYPE_TO_NAME_49("49","问政文章"),
    TYPE_TO_NAME_50("50","新版论坛贴子"),
    TYPE_TO_NAME_99("99", "同城信息");

    private String cType;
    private String cName;

    private ContentKind(String cType, String cName) {
        this.cType = cType;
        this.cName = cName;
    }

    public static String getNameByType(String type) {
        ContentKind[] contentKinds = values();
        for(ContentKind nk : contentKinds){
            // A null or empty type returns "" on the first pass, before any comparison is made.
            if(TextUtils.isEmpty(type)){
                return "";
            }
            if(type.equals(nk.getType())){
                return nk.getName();
            }
        }
        return "";
    }

    public String getName() {
        return cName;
    }

    public String getType() {
        return cType;
    }

    /**
     * Setters change the single shared constant, so a new code or name is seen by every later
     * getNameByType call in the process.
     */
    public void setType(String cType) {
        this.cType = cType;
    }

    public void setName(String cName) {
        this.cName = cName;
    }
}
