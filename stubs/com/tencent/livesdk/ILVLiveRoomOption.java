// Stand-in for the Tencent live SDK's ILVLiveRoomOption: how a member enters a room.
package com.tencent.livesdk;

public class ILVLiveRoomOption {

    private final String hostId;
    private String controlRole;
    private boolean autoCamera;
    private boolean autoMic;

    public ILVLiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public ILVLiveRoomOption controlRole(String role) {
        controlRole = role;
        return this;
    }

    public ILVLiveRoomOption autoCamera(boolean auto) {
        autoCamera = auto;
        return this;
    }

    public ILVLiveRoomOption autoMic(boolean auto) {
        autoMic = auto;
        return this;
    }
}
