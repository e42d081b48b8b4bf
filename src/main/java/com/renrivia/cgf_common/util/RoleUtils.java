/*
 * Maps integer status codes for building progress, navigation stages and training to Chinese text,
 * plus one mapping from training code to a display colour. The methods share no state and each
 * uses its own numbering, so the same number can mean different things: training code 3 is 未通过 in
 * setCGFTrain but 通过 in setTrainStatus. Unlisted codes give an empty string except in setCGNavText
 * and the colour method, which have their own fallbacks.
 */
package com.renrivia.cgf_common.util;

import android.graphics.Color;

public class RoleUtils {
    public static String setBuildStatus(int build) {
        String processNumber = "";
        // Code 3 has no case, so 3 returns the empty string, between 签约完成 (2) and 设计 (4).
        switch (build) {
            case 0:
                processNumber = "未提交";
                break;
            case 1:
                processNumber = "待签约";
                break;
            case 2:
                processNumber = "签约完成";
                break;
            case 4:
                processNumber = "设计";
                break;
            case 5:
                processNumber = "施工准备";
                break;
            case 6:
                processNumber = "施工";
                break;
            case 7:
                processNumber = "竣工";
                break;
        }
        return processNumber;
    }

    public static String setBrandStage(int projectStage) {
        String processNumber = "";
        // Only 3, 4, 6 and 7 are listed; 5 and values outside these give an empty string.
        switch (projectStage) {
            case 3:
                processNumber = "设计";
                break;
            case 4:
                processNumber = "施工准备";
                break;
            case 6:
                processNumber = "施工";
                break;
            case 7:
                processNumber = "竣工";
                break;
        }
        return processNumber;
    }

    public static String setCGFBuild(int build) {

        String processNumber = "";
        // Codes 0 and 1 both mean not started, split by the bracketed step; 2 to 5 follow design,
        // preparation, construction and completion.
        switch (build) {
            case 0:
                processNumber = "未开始(待预审)";
                break;
            case 1:
                processNumber = "未开始(签证)";
                break;
            case 2:
                processNumber = "设计";
                break;
            case 3:
                processNumber = "施工准备";
                break;
            case 4:
                processNumber = "施工";
                break;
            case 5:
                processNumber = "竣工";
                break;
        }
        return processNumber;
    }

    public static String setCGFTrain(int train) {

        String processNumber = "";
        // Several codes share a label: 0 and 1 give 未报名, 2 and 3 give 未通过, and only 4 gives 通过.
        switch (train) {
            case 0:
                processNumber = "未报名";
                break;
            case 1:
                processNumber = "未报名";
                break;
            case 2:
                processNumber = "未通过";
                break;
            case 3:
                processNumber = "未通过";
                break;
            case 4:
                processNumber = "通过";
                break;
        }
        return processNumber;
    }

    public static int setCGFTrainBackGroundColor(int train) {

        int processNumber = 0;
        // Only code 1 gets #ffff0000, opaque red with alpha ff; every other value, including the
        // default, gets #22ac38, which parseColor treats as fully opaque because it has six
        // digits. So codes 0 and 1 share a label in setCGFTrain but not a colour.
        switch (train) {
            case 0:
                processNumber = Color.parseColor("#22ac38");
                break;
            case 1:
                processNumber = Color.parseColor("#ffff0000");
                break;
            case 2:
                processNumber = Color.parseColor("#22ac38");
                break;
            case 3:
                processNumber = Color.parseColor("#22ac38");
                break;
            case 4:
                processNumber = Color.parseColor("#22ac38");
                break;
            default:
                processNumber = Color.parseColor("#22ac38");
                break;
        }
        return processNumber;
    }

    public static String setCGFBuildText(int build) {

        String processNumber = "";
        // Same table as setCGFBuild; the explicit default also yields the empty string, so both
        // methods return equal text for every code.
        switch (build) {
            case 0:
                processNumber = "未开始(待预审)";
                break;
            case 1:
                processNumber = "未开始(签证)";
                break;
            case 2:
                processNumber = "设计";
                break;
            case 3:
                processNumber = "施工准备";
                break;
            case 4:
                processNumber = "施工";
                break;
            case 5:
                processNumber = "竣工";
                break;
            default:
                processNumber = "";
                break;
        }
        return processNumber;
    }

    public static String setCGNavText(int nav) {

        String processNumber = "";
        // There is no case for 8; 8 and any unlisted code fall to the generic label 阶段 rather than
        // to an empty string.
        switch (nav) {
            case 2:
                processNumber = "待启动";
                break;
            case 3:
                processNumber = "设计";
                break;
            case 4:
                processNumber = "施工准备";
                break;
            case 5:
                processNumber = "施工";
                break;
            case 6:
                processNumber = "竣工";
                break;
            case 7:
                processNumber = "取消";
                break;
            case 9:
                processNumber = "开业";
                break;
            case 10:
                processNumber = "变更";
                break;
            case 11:
                processNumber = "待签约";
                break;
            default:
                processNumber = "阶段";
                break;
        }
        return processNumber;
    }

    public static String setTrainStatus(int trainStatus) {

        String status = "";
        // Here codes 0 to 3 each have their own label, 1 being 培训中; values outside 0 to 3 give the
        // empty string.
        switch (trainStatus) {
            case 0:
                status = "未报名";
                break;
            case 1:
                status = "培训中";
                break;
            case 2:
                status = "未通过";
                break;
            case 3:
                status = "通过";
                break;
            default:
                status = "";
        }

        return status;
    }

    public static String setCGFNav(int nv) {

        String processNumber = "";
        // Codes 2 to 7 and 9 are listed; 8, values below 2 and values above 9 return the empty
        // string.
        switch (nv) {
            case 2:
                processNumber = "待预审";
                break;
            case 3:
                processNumber = "已签未建";
                break;
            case 4:
                processNumber = "已签在建";
                break;
            case 5:
                processNumber = "竣工";
                break;
            case 6:
                processNumber = "取消";
                break;
            case 7:
                processNumber = "谢绝";
                break;
            case 9:
                processNumber = "开业";
                break;
        }

        return processNumber;
    }
}
