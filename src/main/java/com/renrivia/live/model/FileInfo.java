package com.renrivia.live.model;

import java.util.ArrayList;

/**
 * The project's site videos in the four areas of the live screen, one list per area tab.
 */
public class FileInfo {

    private List1Bean list1;
    private List1Bean list2;
    private List1Bean list3;
    private List1Bean list4;

    public List1Bean getList1() {
        return list1;
    }

    public List1Bean getList2() {
        return list2;
    }

    public List1Bean getList3() {
        return list3;
    }

    public List1Bean getList4() {
        return list4;
    }

    /**
     * The video files of one area, each kept as the server sent it.
     */
    public static class List1Bean extends ArrayList<Object> {
    }
}
