/*
 * Lists interaction kinds, each with an int code and a display name. getNameByType scans the
 * constants and returns the name whose code matches, or "" for any other value such as 18 or -1.
 */
package com.solmelio.gansu.common.types;

public enum InteractionType {
    TYPE_TO_NAME_0(0, "阅读"),
    TYPE_TO_NAME_1(1, "分享"),
    TYPE_TO_NAME_2(2, "点赞"),
    TYPE_TO_NAME_3(3, "评论/回复"),
    TYPE_TO_NAME_4(4, "投票"),
    TYPE_TO_NAME_5(5, "报名"),
    TYPE_TO_NAME_6(6, "问卷"),
    TYPE_TO_NAME_7(7, "问政"),
    TYPE_TO_NAME_8(8, "登录"),
    TYPE_TO_NAME_9(9, "论坛回答"),
    TYPE_TO_NAME_10(10, "问答围观"),
    TYPE_TO_NAME_11(11, "新人注册"),
    TYPE_TO_NAME_12(12, "连续登陆"),
    TYPE_TO_NAME_13(13, "开启指纹验证"),
    TYPE_TO_NAME_14(14, "拍拍上传"),
    TYPE_TO_NAME_15(15, "同城"),
    TYPE_TO_NAME_16(16, "问政留言"),
    TYPE_TO_NAME_17(17, "融合号手机发布");


    private int cType;
    private String cName;

    private InteractionType(int cType, String cName) {
        this.cType = cType;
        this.cName = cName;
    }

    /**
     * Codes run 0 to 17 in declaration order, so each equals its constant's ordinal, but the
     * lookup compares the stored code, which setType can change.
     */
    public static String getNameByType(int type) {
        InteractionType[] interactionTypes = values();
        for (InteractionType it : interactionTypes) {
            if (type == it.getType()) {
                return it.getName();
            }
        }
        return "";
    }

    public String getName() {
        return cName;
    }

    public int getType() {
        return cType;
    }

    public void setType(int cType) {
        this.cType = cType;
    }

    public void setName(String cName) {
        this.cName = cName;
    }
}
