/*
 * Turns numeric or string codes into Chinese display labels through fixed switch tables for stage,
 * brand, branch type and role. The methods keep no state; three of them return the label 解析错误 for
 * an unknown code, while checkRoles returns an empty string.
 */
package com.renrivia.cgf_common.util;

/**
 * <p>Title:DistributorUtils.java</p>
 * <p>Description:字符串转换为对应的文字显示</p>
 *
 */
public class DistributorUtils {
    //转化为合同签订阶段
    public static String processCompose(int brandNumber) {
        String processNumber = "";
        // Codes 0 to 10 run from not submitted through signing, design, construction, completion
        // and two FED review levels to opening; for example 8 gives FED一级审核, and 11 or -1 give
        // 解析错误.
        switch (brandNumber) {
            case 0:
                processNumber = "未提交";
                break;
            case 1:
                processNumber = "待签约";
                break;
            case 2:
                processNumber = "签约完成";
                break;
            case 3:
                processNumber = "启动";
                break;
            case 4:
                processNumber = "设计";
                break;
            case 5:
                processNumber = "开工";
                break;
            case 6:
                processNumber = "施工";
                break;
            case 7:
                processNumber = "竣工";
                break;
            case 8:
                processNumber = "FED一级审核";
                break;
            case 9:
                processNumber = "FED二级审核";
                break;
            case 10:
                processNumber = "开业";
                break;
            default:
                processNumber = "解析错误";
                break;
        }

        return processNumber;
    }
    //转化为品牌名称
    public static String brandCompose(int brandNumber) {
        String brand_name = "";
        // Brand codes start at 1, so 0 falls to the default like any value above 7.
        switch (brandNumber) {
            case 1:
                brand_name = "车工坊";
                break;
            case 2:
                brand_name = "别克升级";
                break;
            case 3:
                brand_name = "雪佛兰升级";
                break;
            case 4:
                brand_name = "凯迪拉克升级";
                break;
            case 5:
                brand_name = "别克";
                break;
            case 6:
                brand_name = "雪佛兰";
                break;
            case 7:
                brand_name = "凯迪拉克";
                break;
            default:
                brand_name = "解析错误";
                break;
        }

        return brand_name;
    }

    public static String branchTypeCompose(String branchType) {
        String branch_name = "";
        // branchType must not be null, as a switch on a null String throws NullPointerException;
        // matching is exact, so " 1" is unknown.
        switch (branchType) {
            case "1":
                branch_name = "4S店";
                break;
            case "2":
                branch_name = "单一销售";
                break;
            case "3":
                branch_name = "单一售后";
                break;
            case "4":
                branch_name = "2s+车工坊";
                break;
            default:
                branch_name = "解析错误";
                break;
        }
        return branch_name;
    }

    public static String checkRoles(String roleId) {
        String rloesName = "";
        // Ids 1 to 3 and 5 to 9 are listed, with 5 and 9 giving the same label; 4, any other id
        // and a case mismatch leave the empty string. A null roleId throws NullPointerException.
        switch (roleId) {
            case "1":
                rloesName = "网发经理";
                break;
            case "2":
                rloesName = "FED";
                break;
            case "3":
                rloesName = "FED负责人";
                break;
            case "5":
                rloesName = "管理公司";
                break;
            case "6":
                rloesName = "经销商";
                break;
            case "7":
                rloesName = "网发后台";
                break;
            case "8":
                rloesName = "设计人员";
                break;
            case "9":
                rloesName = "管理公司";
                break;
        }
        return rloesName;
    }
}
