// Stand-in for the Tencent IM SDK's TIMUserProfile: a member's public profile.
package com.tencent;

public class TIMUserProfile {

    private String nickName = "";

    public String getNickName() {
        return nickName;
    }
}
