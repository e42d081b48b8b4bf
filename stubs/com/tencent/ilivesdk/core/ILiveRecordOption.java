// Stand-in for the Tencent iLive SDK's ILiveRecordOption: the settings of a room recording.
package com.tencent.ilivesdk.core;

import com.tencent.av.TIMAvManager;

/**
 * Only the file name can be read back, through getParam; classId and recordType are never read.
 */
public class ILiveRecordOption {

    private final TIMAvManager.RecordParam param = new TIMAvManager.RecordParam();
    private int classId;
    private TIMAvManager.RecordType recordType;

    public ILiveRecordOption fileName(String fileName) {
        param.setFilename(fileName);
        return this;
    }

    public ILiveRecordOption classId(int classId) {
        this.classId = classId;
        return this;
    }

    public ILiveRecordOption recordType(TIMAvManager.RecordType recordType) {
        this.recordType = recordType;
        return this;
    }

    public TIMAvManager.RecordParam getParam() {
        return param;
    }
}
