/*
 * Summary of one task for display: name, address, url, the train and build flags, and stageStatus,
 * which per its comment decides whether a pink label is shown. Values pass through the setters and
 * getters unchanged, with strings null and ints 0 until set.
 */
package com.renrivia.cgf_common.model.entity;

public class TaskInfoEntity {

    private String name;
    private String address;
    /**
     * train and build are ints that default to 0 when never set.
     */
    private int train;
    private int build;

    private String id;
    private String url;
    /**
     * Reads 0 when never set; nothing in this class maps its values to whether the label appears.
     */
    private int stageStatus;  //阶段状态，用来显示是否显示粉色标签

    public int getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(int stageStatus) {
        this.stageStatus = stageStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public int getTrain() {
        return train;
    }

    public void setTrain(int train) {
        this.train = train;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
