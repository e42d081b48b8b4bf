// Stand-in for the Tencent AV SDK's TIMAvManager: the recording types and a recording's parameters.
package com.tencent.av;

public class TIMAvManager {

    public enum RecordType {
        VIDEO
    }

    public static class RecordParam {

        private String filename;

        public String filename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }
}
