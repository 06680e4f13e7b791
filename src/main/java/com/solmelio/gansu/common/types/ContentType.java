/*
 * Maps content codes, stored as strings, to a category name and a detail-page label by a linear
 * scan over the constants. Several codes share a name; for example, codes 1 to 5 all give "新闻", so
 * a name cannot be mapped back to one code. The code set differs from ContentKind: codes 19 and 99
 * exist there but not here.
 */
package com.solmelio.gansu.common.types;

import android.text.TextUtils;

public enum ContentType {

    TYPE_TO_NAME_1("1", "新闻", "新闻详情页"),
    TYPE_TO_NAME_2("2", "新闻", "新闻详情页"),
    TYPE_TO_NAME_3("3", "新闻", "新闻详情页"),
    TYPE_TO_NAME_4("4", "新闻", "新闻详情页"),
    TYPE_TO_NAME_5("5", "新闻", "新闻详情页"),
    TYPE_TO_NAME_6("6", "专题", "专题详情页"),
    TYPE_TO_NAME_7("7", "直播列表页", "直播详情页"),
    TYPE_TO_NAME_8("8", "新闻", "投票详情页"),
    TYPE_TO_NAME_9("9", "新闻", "报名详情页"),
    TYPE_TO_NAME_10("10", "新闻", "问卷详情页"),
    TYPE_TO_NAME_11("11", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_13("13", "媒体号", "拍客详情页"),
    TYPE_TO_NAME_14("14", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_15("15", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_17("17", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_18("18", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_20("20", "样式卡", "样式卡"),
    TYPE_TO_NAME_21("21", "服务", "服务"),
    TYPE_TO_NAME_22("22", "电视频道", "电视频道详情"),
    TYPE_TO_NAME_23("23", "广播频道", "广播频道详情"),
    TYPE_TO_NAME_24("24", "电视节目", "电视节目详情"),
    TYPE_TO_NAME_25("25", "广播节目", "广播节目详情"),
    TYPE_TO_NAME_26("26", "电视资源", "电视资源详情"),
    TYPE_TO_NAME_27("27", "广播资源", "广播资源详情"),
    TYPE_TO_NAME_28("28", "媒体号申请", "媒体号申请详情"),
    TYPE_TO_NAME_40("40", "社区", "社区"),
    TYPE_TO_NAME_41("41", "论坛帖子", "论坛帖子"),
    TYPE_TO_NAME_42("42", "媒体号问答", "媒体号问答"),
    TYPE_TO_NAME_43("43", "媒体号留言", "媒体号留言"),
    TYPE_TO_NAME_44("44", "社区回复留言", "社区回复留言"),
    TYPE_TO_NAME_46("46", "媒体号", "媒体号稿件详情页"),
    TYPE_TO_NAME_47("47", "曝光台(随手拍)", "曝光台(随手拍)"),
    TYPE_TO_NAME_49("49", "问政文章", "问政文章"),
    TYPE_TO_NAME_50("50", "新版论坛贴子", "新版论坛贴子");

    private String cType;
    private String cName;
    private String cDetail;
    private ContentType(String cType, String cName, String cDetail) {
        this.cType = cType;
        this.cName = cName;
        this.cDetail = cDetail;
    }

    public static String getDetailByType(String type){
        // This default is returned for a null, empty or unlisted code, so "99" yields "其他".
        String detail = "其他";
        ContentType[] contentTypes = values();
        for (ContentType nt : contentTypes) {
            if (TextUtils.isEmpty(type)){
                // Stops the scan at once on empty input, so equals is never called on null.
                break;
            }
            if (type.equals(nt.getType())){
                detail = nt.getDetail();
                break;
            }
        }
        return detail;
    }
    public static String getNameByType(String type) {
        ContentType[] contentTypes = values();
        for(ContentType nt : contentTypes){
            // There is no empty check here, so type must be non-null; an unlisted code returns ""
            // instead of the "其他" default used by getDetailByType.
            if(type.equals(nt.getType())){
                return nt.getName();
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
     * Setters mutate the shared constant for the whole process, which changes what both lookups
     * return.
     */
    public void setType(String cType) {
        this.cType = cType;
    }

    public void setName(String cName) {
        this.cName = cName;
    }

    public String getDetail() {
        return cDetail;
    }

    public void setDetail(String cDetail) {
        this.cDetail = cDetail;
    }
}
